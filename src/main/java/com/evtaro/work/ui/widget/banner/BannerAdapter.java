package com.evtaro.work.ui.widget.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * A pager that goes round: with more than one banner it repeats them LOOPS times.
 */
public class BannerAdapter extends BindingViewPagerAdapter<BannerItemVM> {
    static final int LOOPS = 1000;

    @Override
    public int getCount() {
        int count = super.getCount();
        // For example, 3 banners give 3000 pages. A single banner gives one page and does not
        // loop.
        return count > 1 ? count * LOOPS : count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page 3001 with 3 banners shows banner 3001 % 3 = 1.
        return super.instantiateItem(container, position % super.getCount());
    }

    // Pages repeat, so a page's banner does not tell its position: rebuild them on any change.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
