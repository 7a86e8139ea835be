/*
 * Holds the toolbar state for WebAct, whose title comes from the launch extras or, when those give
 * none, from the loaded page.
 */
package com.evtaro.base.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @ClassName: WebVM
 * @Description: 便捷式Web模块VM
 */
public class WebVM extends BaseViewModel {
    /** ToolBarVM */
    public ToolBarVM toolBarVM = new ToolBarVM(this);

    public WebVM(@NonNull Application application) {
        super(application);
    }
}
