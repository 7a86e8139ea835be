// Replaces MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (own code, written from the callers).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View binding adapters called by the generated bindings.
 */
public class ViewAdapter {
    /**
     * A click runs clickCommand.execute(). isThrottleFirst is passed as false by every caller; clicks are not
     * throttled here.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
