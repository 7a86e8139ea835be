/*
 * Password screen for a saved code. initData reads the item from the launching Intent and fills
 * pwdText with its stored password or a generated one, and the user may regenerate it. Confirm
 * sends qid and password through WorkRepository.setpwd under a progress dialog. Success posts the
 * password on setPwdResult for the view; failure shows a toast.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.utils.PwdGen;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToolEncrypVM extends BaseViewModel implements ToolVMIt {
    protected CodeCreateVM codeCreateVM;
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    public ObservableField<String> pwdText = new ObservableField<>("");
    public ObservableField<Integer> textColor = new ObservableField<>();
    public SingleLiveEvent<String> setPwdResult = new SingleLiveEvent<>();

    private ItemInfoResult itemInfoResult;

    //返回的监听
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //完成的监听
    public BindingCommand confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setCodePwd();
        }
    });

    //生成密码的监听
    public BindingCommand pwdOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pwdText.set(PwdGen.gen());
        }
    });

    public ToolEncrypVM(@NonNull Application application) {
        super(application);

        // codeIv stays empty until setCodeCreateVM runs.
        Messenger.getDefault().send(ToolEncrypVM.this, "token_set_bitmap");
    }

    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        this.codeCreateVM = codeCreateVM;
        this.codeIv.set(codeCreateVM.codeIv.get());
    }

    public void initData(Intent data) {
        // Expects a Serializable ItemInfoResult under the "data" extra, and a missing one fails on
        // the next line. setCodePwd also needs it, so this must run before confirm.
        itemInfoResult = (ItemInfoResult) data.getSerializableExtra("data");

        if (!TextUtils.isEmpty(itemInfoResult.getPwdstr())) {
            pwdText.set(itemInfoResult.getPwdstr());
        } else {
            pwdText.set(PwdGen.gen());
        }
    }

    private void setCodePwd() {
        showDialog();
        SetpwdReq setpwdReq = new SetpwdReq();
        setpwdReq.setQid(itemInfoResult.getQid());
        setpwdReq.setPwdstr(pwdText.get());

        WorkRepository.getInstance().setpwd(setpwdReq).subscribe(new RespObserver<VoidResult>() {
            @Override
            public void onSuccess(MovieBaseResp<VoidResult> resp) {
                super.onSuccess(resp);
                dismissDialog();
                // Reads pwdText when the response arrives, so it reports the field's value at that
                // moment, not at send time.
                setPwdResult.setValue(pwdText.get());
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is posted on setPwdResult here, so the view hears only of success.
                ToastUtils.showShort("设置密码失败，请重试！");
                dismissDialog();
            }
        });
    }
}
