// Plain stand-in for ZXingLite's CaptureHelper (com.king.zxing): the camera is a device, so it takes
// the callback and the lifecycle calls but never scans.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

public class CaptureHelper {
    public static final String TAG = CaptureHelper.class.getSimpleName();

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
    }

    /**
     * The callback is dropped, so never called.
     */
    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
