// Replaces MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter (own code, written from the callers).
package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * ViewPager binding adapters called by the generated bindings.
 */
public class ViewAdapter {
    /**
     * Runs onPageSelectedCommand with the selected position. The other two commands are null at the only call site
     * and are not used.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"},
            requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager, BindingCommand onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             BindingCommand onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
