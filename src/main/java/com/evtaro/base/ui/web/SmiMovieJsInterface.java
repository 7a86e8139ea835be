/*
 * Declares the methods that page script can call through the WebView bridge; only members marked
 * @JavascriptInterface can be reached from script. WebAct registers one instance under the name
 * "news" and passes in the hosting activity.
 */
package com.evtaro.base.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * @ClassName: SmiMovieJsInterface
 * @Description: Smi JS 交互接口
 */
public class SmiMovieJsInterface {
    /**
     * The hosting activity, held so that script can close the page.
     */
    private final Activity mActivity;

    public SmiMovieJsInterface(Activity activity) {
        mActivity = activity;
    }

    /**
     * Return values reach the calling script as JavaScript strings.
     */
    @JavascriptInterface
    public String getUserInfo() {
        return "";
    }

    @JavascriptInterface
    public String pmap_getutoken() {
        return "";
    }

    @JavascriptInterface
    public void pmap_uph5statistic(String event, String statisticParams) {
    }

    @JavascriptInterface
    public String pmap_userinfo() {
        return "";
    }

    @JavascriptInterface
    public void pmap_closepage() {
        // When script calls this, WebAct finishes, and its onDestroy then destroys the WebView.
        mActivity.finish();
    }

    @JavascriptInterface
    public void pmap_sharepage(boolean share, String text, String desc, String imgUrl, String shareUrl) {
    }

    @JavascriptInterface
    public void pmap_share(String text, String desc, String imgUrl, String shareUrl) {
    }

    @JavascriptInterface
    public void pmap_openkefu() {
    }

    @JavascriptInterface
    public void pmap_hidetop() {
    }

    @JavascriptInterface
    public String pushToLoginView() {
        return "";
    }

    @JavascriptInterface
    public void pmap_loginpage() {
    }

    @JavascriptInterface
    public void pmap_navigation(int type, String endLocation, double bdLon, double bdLat, String unitName) {
    }

}
