package com.evtaro.work.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An image with circles rippling out from its centre while started: each circle grows from the
 * initial radius to the view's half size times the max radius rate and fades over the duration.
 */
public class WaveView extends ImageView {
    // a new circle every SPEED ms
    private static final long SPEED = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in ms of the circles still drawn, oldest first.
     */
    private final List<Long> mCircles = new ArrayList<>();
    private long mDuration = 2000;
    private float mInitialRadius;
    private float mMaxRadiusRate = 0.85f;
    private boolean mIsRunning;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // stop clears this flag, so a run that was already posted adds nothing and does not
            // post again.
            if (mIsRunning) {
                mCircles.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, SPEED);
            }
        }
    };

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // The first circle starts at once and then one follows every SPEED ms. The guard keeps
            // a second start from running a second chain.
            mCreateCircle.run();
        }
    }

    /**
     * No new circles; those under way fade out.
     */
    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x300 view at rate 0.85 gives 200 * 0.85 / 2 = 85 px.
        float maxRadius = Math.min(getWidth(), getHeight()) * mMaxRadiusRate / 2f;
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            // A circle 1000 ms old with a 2000 ms duration has fraction 0.5: alpha 127, radius
            // halfway from initial to max.
            float fraction = (now - iterator.next()) / (float) mDuration;
            if (fraction >= 1f) {
                // Finished circles are dropped, so while running the list holds about mDuration /
                // SPEED circles (2000 / 500 = 4).
                iterator.remove();
                continue;
            }
            mPaint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mInitialRadius + (maxRadius - mInitialRadius) * fraction, mPaint);
        }
        // the image above the ripples
        super.onDraw(canvas);
        if (!mCircles.isEmpty()) {
            // Redraws about every 16 ms while circles remain. After stop the last circles fade and
            // the loop ends.
            postInvalidateDelayed(16);
        }
    }
}
