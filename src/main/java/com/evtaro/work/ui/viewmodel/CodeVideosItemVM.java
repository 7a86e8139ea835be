/*
 * A single row of the video list, holding its Uri, a selection flag and a corner radius. Taps are
 * forwarded to the parent `CodeVideosVM`, either to request playback or to refresh the toolbar
 * after the selection changes.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeVideosItemVM extends ItemViewModel<CodeVideosVM> {

    /**
     * Mutable because `CodeVideosVM` replaces a local Uri with the uploaded file's http URL after
     * each upload.
     */
    public Uri path;
    public ObservableField<Boolean> check = new ObservableField<>(false);
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public CodeVideosItemVM(@NonNull CodeVideosVM viewModel, Uri path) {
        super(viewModel);
        this.path = path;
        // 4 dp converted to pixels once, when the row is created.
        roundingRadius.set(ConvertUtils.dp2px(4));
    }

    /**
     * item点击
     */
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.playItemOnClickCommand(path);
        }
    });

    /**
     * item点击选中
     */
    public BindingCommand itemOnClickCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first because `switchDeleOrSave` reads every row's check state
            // to choose the toolbar label.
            check.set(!check.get());
            viewModel.switchDeleOrSave();
        }
    });

    public BindingCommand playItemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.playItemOnClickCommand(path);
        }
    });
}
