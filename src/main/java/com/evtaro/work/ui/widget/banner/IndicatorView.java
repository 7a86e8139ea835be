/*
 * Draws one 6 dp CircleView dot per banner, spaced 3 dp on each side, and paints the dot at the
 * current index white and all others half-transparent white. mCurrent is kept so that rebuilding
 * the dots with setScreenCount keeps the same dot highlighted.
 */
package com.evtaro.work.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.evtaro.work.ui.widget.CircleView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * A row of dots, one per banner; the current banner's dot is white.
 */
public class IndicatorView extends LinearLayout {
    private int mCurrent;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setScreenCount(int count) {
        // Clears the old dots so repeated calls don't add to them.
        removeAllViews();
        int size = ConvertUtils.dp2px(6);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new CircleView(getContext()), params);
        }
        // If the stored index is not below the new count, no dot is white.
        onScreenChange(mCurrent);
    }

    public void onScreenChange(int index) {
        mCurrent = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((CircleView) getChildAt(i)).setPaintColor(i == index ? Color.WHITE : 0x80FFFFFF);
            // Redraws each dot so its new paint colour shows.
            getChildAt(i).invalidate();
        }
    }
}
