/*
 * Backs the sort screen: it sets up a toolbar with a visible right-hand text button, and tapping
 * that button fires gotSortFinishEvent with true for the observing view.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CodeArticleSortVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    /**
     * A SingleLiveEvent hands each value on once, so the view gets one notification per tap.
     */
    public SingleLiveEvent<Boolean> gotSortFinishEvent = new SingleLiveEvent<>();
    public FilesToolBarVM filesToolBarVM;

    public CodeArticleSortVM(@NonNull Application application) {
        super(application);
        filesToolBarVM = new FilesToolBarVM(this, this);

        filesToolBarVM.rightText.set(application.getString(R.string.work_enter));
        filesToolBarVM.titleText.set(application.getString(R.string.work_sort));
        filesToolBarVM.rightTextVisible.set(true);
    }

    @Override
    public void onRightClick() {
        gotSortFinishEvent.setValue(true);
    }
}
