/*
 * View model for the about screen: it sets the toolbar title from user_about_me and exposes two
 * commands, each opening a fixed web page through WebAct with an empty title.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.ui.web.WebAct;
import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutVM extends BaseViewModel {

    public BindingCommand serviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WebAct.goThisAct(AboutVM.this, "",
                    "http://h5.example/h5app/content/11/userservice");
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WebAct.goThisAct(AboutVM.this, "",
                    "http://h5.example/h5app/content/11/privacy");
        }
    });
    /**
     * Built in a field initializer with this view model as owner, so it exists before the
     * constructor body runs and can have its titleText set there.
     */
    public ToolBarVM toolBarVM = new ToolBarVM(this);

    public AboutVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.user_about_me));
    }
}
