/*
 * Draws a filled circle centred in the view, sized to its shorter side, in a color set by
 * setPaintColor.
 */
package com.evtaro.work.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形圆点
 */
public class CircleView extends View{
    /**
     * Until setPaintColor is called, the circle uses the default Paint color, which is black.
     */
    private final Paint mPaint = new Paint();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int radius;
        // The radius is half the shorter side, so the circle always fits. For example, 100 by 60
        // pixels gives radius 30 with the centre at (50, 30).
        if (width < height) {
            radius = width / 2;
        } else {
            radius = height / 2;
        }
        canvas.drawCircle(width / 2, height / 2, radius, mPaint);
    }

    /**
     * The view is not invalidated here, so the new color shows at the next draw.
     */
    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }


}
