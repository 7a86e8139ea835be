// Plain stand-in for ZXingLite's ViewfinderView (com.king.zxing): a plain view, as nothing is scanned.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
