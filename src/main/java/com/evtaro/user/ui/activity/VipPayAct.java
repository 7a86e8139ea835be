/*
 * Membership purchase screen, routed as /user/VipPay. The user picks a plan and a payment type,
 * then starts payment through a PayManager owned by this activity. The view model's pay event
 * starts the payment, and onResume hands control back to the manager so it can confirm the payment
 * after the user returns from WeChat.
 */
package com.evtaro.user.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActVipPayBinding;
import com.evtaro.user.pay.PayManager;
import com.evtaro.user.ui.viewmodel.VipPayVM;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/user/VipPay")
public class VipPayAct extends BaseActivity<UserActVipPayBinding, VipPayVM> {

    /**
     * Intent extra; when true, showHiVip is called on the view model during setup.
     */
    public static final String SHOW_HIVIP = "show_hivip";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_vip_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor2));
    }

    @Override
    public void initViewObservable() {
        viewModel.toolBarVM.bgImg.set(new ColorDrawable(ContextCompat.getColor(this, R.color.bgColor2)));

        viewModel.payType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Value 2 highlights the Alipay choice and any other value highlights WeChat,
                // which matches PayManager's branch.
                if (viewModel.payType.get() == 2) {
                    binding.choiceZfb.setSelected(true);
                    binding.choiceWx.setSelected(false);
                } else {
                    binding.choiceWx.setSelected(true);
                    binding.choiceZfb.setSelected(false);
                }
            }
        });
        // Runs the callback once now, so the highlight matches the initial payType before any
        // change.
        viewModel.payType.notifyChange();

        // onResume calls into mPayManager, so it depends on this assignment having run first.
        mPayManager = new PayManager(this);
        viewModel.payEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // -1 means no plan is selected yet, so the user is asked to pick one.
                if (viewModel.getProid() == -1) {
                    ToastUtils.showShort("请选择一个套餐价格");
                } else {
                    mPayManager.createOrderPay(viewModel.getProid(), viewModel.payType.get());
                }
            }
        });

        if (getIntent().getBooleanExtra(SHOW_HIVIP, false)) {
            viewModel.showHiVip();
        }
    }

    private PayManager mPayManager;

    @Override
    protected void onResume() {
        super.onResume();
        mPayManager.onResume();
    }
}
