/*
 * Gives each fragment built on this base one lazily created loading dialog, shown and hidden
 * through MVVMHabit's showDialog and dismissDialog hooks.
 */
package com.evtaro.base;

import androidx.databinding.ViewDataBinding;

import com.evtaro.base.ui.dialog.LoadingDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the tab fragments: MVVMHabit's fragment with the app's loading dialog.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends me.goldze.mvvmhabit.base.BaseFragment<V, VM> {
    private LoadingDialog loadingDialog;

    @Override
    public void showDialog(String title) {
        if (loadingDialog == null) {
            // Built on the first show with the host activity and reused afterwards; the title
            // argument is not passed on.
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
