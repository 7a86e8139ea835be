// Replaces MVVMHabit's me.goldze.mvvmhabit.base.ItemViewModel (own code, written from the callers).
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * A list item's view model; viewModel is the page view model that owns it.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
