/*
 * Backs the page that edits the text and text color shown with the QR code. setCodeCreateVM must
 * run first: it keeps the shared CodeCreateVM and copies its current text and color into the bound
 * fields. Confirm writes the edited values back, rebuilds the code image on a new thread and
 * closes the page. The color button only publishes the current color so that a dialog can be
 * shown.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文字
 *
 */
public class ToolTextVM extends BaseViewModel implements ToolVMIt {
    //最大字数
    public static final int MAX_LENGTH = 36;

    public ObservableField<String> contentText = new ObservableField<>("");

    public ObservableField<Integer> textColor = new ObservableField<>();

    //生成二维码的页面数据
    protected CodeCreateVM codeCreateVM;

    //请求输入颜色弹窗
    public SingleLiveEvent<Integer> selectColorDlgEvent = new SingleLiveEvent<>();


    //构造器
    public ToolTextVM(@NonNull Application application) {
        // The constructor sends this instance under the token token_set_bitmap to whatever is
        // registered for it.
        super(application);
        //设置生成图片
        Messenger.getDefault().send(this, "token_set_bitmap");
    }


    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        // codeCreateVM is used without a null check in confirmClick, so this has to run before the
        // user can confirm.
        this.codeCreateVM = codeCreateVM;
        contentText.set(codeCreateVM.codeInfo.text);
        textColor.set(codeCreateVM.codeInfo.textColor);
    }

    /**
     * 返回
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * 确认
     */
    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String value = contentText.get();
            // Leading and trailing spaces are removed, and a null field value is stored as null.
            codeCreateVM.codeInfo.text = value==null ? null : value.trim();
            codeCreateVM.codeInfo.textColor = textColor.get();

            // The image is built off the calling thread, so finish runs right away without waiting
            // for it.
            new Thread() {
                @Override
                public void run() {
                    codeCreateVM.codeIv.set(ToolColorVM.createQRCode(codeCreateVM.codeInfo));
                }
            }.start();

            //关闭页面
            finish();
        }
    });

    /**
     * 颜色选择
     */
    public BindingCommand selectColorClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts from the current color, which may be null if codeInfo had none.
            selectColorDlgEvent.setValue(textColor.get());
        }
    });



}
