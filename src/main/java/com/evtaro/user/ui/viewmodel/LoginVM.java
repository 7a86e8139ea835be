/*
 * Drives the login screen: a two-part privacy notice with clickable links, an agreement toggle,
 * and the sign-in flow. A login click only fires loginEvent. login(LoginManager) runs the
 * third-party sign-in and passes the returned user to UserRepository.oAuthLogin. When the backend
 * accepts it, login stores the result, broadcasts user_info_refresh and closes the screen.
 */
package com.evtaro.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.ui.web.WebAct;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.umeng.login.OnUMengLoginListener;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.SPKey;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginVM extends BaseViewModel {

    /**
     * Carries no value; call() only signals the observer that the login button was pressed.
     */
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> agreedEvent = new SingleLiveEvent<>();


    public BindingCommand loginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loginEvent.call();
        }
    });
    public BindingCommand agreeOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the stored flag. Unboxing getValue is safe only because the constructor sets
            // false before any click can arrive.
            agreedEvent.setValue(!agreedEvent.getValue());
        }
    });


    public ToolBarVM toolBarVM = new ToolBarVM(this);
    public SpannableStringBuilder privacyText;

    public LoginVM(@NonNull Application application) {
        super(application);
        SpannableString termsText = new SpannableString(application.getString(R.string.user_login_privacy));
        // This span covers characters 7 up to 15, end exclusive, of user_login_privacy. The string
        // must have at least 15 characters or setSpan throws IndexOutOfBoundsException.
        termsText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebAct.goThisAct(LoginVM.this,"",
                        "http://h5.example/h5app/content/11/userservice");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then replaces the color with tvColor6 and drops
                // the underline so the link shows as colored text only.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(application,R.color.tvColor6));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString policyText = new SpannableString(application.getString(R.string.user_agreement_privacy));
        // This span covers characters 0 up to 6 of user_agreement_privacy, so that string needs at
        // least 6 characters.
        policyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebAct.goThisAct(LoginVM.this,"",
                        "http://h5.example/h5app/content/11/privacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(application,R.color.tvColor6));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Appending keeps both spans, and the policy span is shifted by the length of termsText.
        // For example, if termsText has 20 characters, the policy link lands on 20 to 26 of
        // privacyText.
        privacyText = new SpannableStringBuilder(termsText)
                .append(policyText);

        agreedEvent.setValue(false);
    }

    @SuppressLint("CheckResult")
    public void login(LoginManager loginManager) {
        loginManager.login(new OnUMengLoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UMengUser user, SHARE_MEDIA platform) {
                // The third-party uid is stored before the backend call, so it is kept even when
                // oAuthLogin does not succeed.
                SPKey.setWXUserId(user.getUid());
                // The observer overrides only onSuccess, so the user update, toast, broadcast and
                // finish all happen only when the backend accepts the login.
                UserRepository.getInstance()
                        .oAuthLogin(user)
                        .subscribe(new RespObserver<LoginUser>() {
                            @Override
                            public void onSuccess(MovieBaseResp<LoginUser> resp, LoginUser data) {
                                UserRepository.getInstance().updateLoginUser(data);
                                ToastUtils.showShort("登录成功");
                                // MeVM listens on this token and reloads its header fields from
                                // the user just stored.
                                Messenger.getDefault().sendNoMsg("user_info_refresh");
                                LoginVM.this.finish();
                            }
                        });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
