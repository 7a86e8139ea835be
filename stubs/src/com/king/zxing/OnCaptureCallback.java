// Replaces ZXingLite's OnCaptureCallback (com.king.zxing): receives a scan result.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
