/*
 * Shows a web page inside the app, started through goThisAct with a title and a URL in its extras.
 * initData applies initSettings, attaches the script bridge and three listeners, and then loads
 * the URL. Links that are not http(s) and downloads are passed to outside apps. A file input on
 * the page opens the system image picker, and its callback waits in a field until onActivityResult
 * answers it and clears it.
 */
package com.evtaro.base.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtaro.base.BR;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.R;
import com.evtaro.base.databinding.ActWebBinding;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebAct extends BaseActivity<ActWebBinding, WebVM> {
    /**
     * Both goThisAct overloads write these keys and initData reads them back, so changing only one
     * side loses the title or the URL.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    /** 图片选取Code */
    private static final int REQCODE_ALBUM = 102;

    /** 缓存文件最大值 */
    private static final int APPCACHE_MAX_SIZE = 1024 * 1024 * 16;
    private static final String APPCACHE = "/webviewAppCache";
    private static final String DATABASE = "/webviewDatabases";

    /** 下载文件监听器 */
    private DownloadListener mDownloadListener = new DownloadListener() {

        // Nothing is downloaded inside the app; the URL goes to whatever app views it, and if no
        // app can, the exception is printed and nothing else happens.
        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /** 图片点击选取回调(单选) */
    private ValueCallback<Uri> mUploadMsg;
    /** 图片点击选取回调(数组) */
    private ValueCallback<Uri[]> mUploadMsgPlus;
    /** 图片点击事件监听器 */
    private OpenFileChooserCallBack mOpenFileChooserCallBack = new OpenFileChooserCallBack() {
        // Stores the callback until onActivityResult answers it, then opens the picker.
        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            openAlbum();
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
            mUploadMsgPlus = filePathCallback;
            openAlbum();
        }
    };


    /** 网页相关事件回调 */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Only an empty title is filled, so a title from the extras wins. For example,
            // goThisAct(ctx, null, url) shows the page's own title, while "Help" stays as it is.
            if (TextUtils.isEmpty(viewModel.toolBarVM.titleText.get()) && !TextUtils.isEmpty(title)) {
                viewModel.toolBarVM.titleText.set(title);
            }
        }

        // Not an override; both other openFileChooser overloads lead here, and this one hands off
        // to mOpenFileChooserCallBack.
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (mOpenFileChooserCallBack != null) {
                mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
            }
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // No accept type is given; openAlbum asks for images whatever the type.
            openFileChooser(uploadMsg, "");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            // The capture hint is dropped, so the request always goes to openAlbum's image picker.
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (mOpenFileChooserCallBack != null) {
                mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
            }
            // Returning true tells the WebView that this code answers filePathCallback itself,
            // which onActivityResult does for every result code.
            return true;
        }

    };

    private WebViewClient mWebClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Empty, http and https URLs return false so the WebView loads them itself; any other
            // scheme, such as tel: or an app scheme, is offered to an outside app.
            if (TextUtils.isEmpty(url) || URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the start succeed even when the view's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webView.getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // If no app accepts the URL, returning false leaves it to the WebView.
                return false;
            }
        }
    };


    /********************************************
     *               OverRide方法                *
     ********************************************/
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void initData() {
        // Settings are applied before loadUrl below, so script and DOM storage are already on for
        // the first page.
        initSettings(this, binding.web);
        // Page script reaches the bridge as the global object news; for example,
        // news.pmap_closepage() closes this screen.
        binding.web.addJavascriptInterface(new SmiMovieJsInterface(this), "news");
        // 下载文件监听器
        binding.web.setDownloadListener(mDownloadListener);
        // 网页相关事件监听器
        binding.web.setWebChromeClient(mWebChromeClient);
        // 网页连接点击事件监听器
        binding.web.setWebViewClient(mWebClient);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The title is set before loading so that onReceivedTitle keeps it; a missing title
            // extra leaves it null, and the page title then fills it.
            viewModel.toolBarVM.titleText.set(bundle.getString(EXTRA_TITLE));
            binding.web.loadUrl(bundle.getString(EXTRA_URL));
        }
    }

    /**
     * 打开相册返回回调
     *
     * @param requestCode 请求码 {@link #REQCODE_ALBUM}
     * @param resultCode  结果码 成功：{@link android.app.Activity#RESULT_OK}
     * @param intent      消息通知
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQCODE_ALBUM) {
                // With no callback pending, there is nothing to answer.
                if (mUploadMsg == null && mUploadMsgPlus == null) {
                    return;
                }
                // A null Intent and a null Uri are both treated as a cancelled selection.
                Uri result = intent != null ? intent.getData() : null;
                if (result != null) {
                    // The single-Uri callback is answered first, and each callback is cleared
                    // after use so a later result cannot answer it again.
                    if (mUploadMsg != null) {
                        mUploadMsg.onReceiveValue(result);
                        mUploadMsg = null;
                    } else {
                        // The picker returns one image, so the array form gets an array with one
                        // element.
                        mUploadMsgPlus.onReceiveValue(new Uri[]{result});
                        mUploadMsgPlus = null;
                    }
                } else {
                    photoOptionDismiss();
                }
            }
        } else if (requestCode == REQCODE_ALBUM) {
            // 取消选择时也要回调，否则网页无法再次选图
            photoOptionDismiss();
        }
    }

    /**
     * 关闭图片选择回调
     */
    private void photoOptionDismiss() {
        // Answers null, meaning no file was chosen, to each pending callback and clears it so it
        // is answered only once.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadMsgPlus != null) {
            mUploadMsgPlus.onReceiveValue(null);
            mUploadMsgPlus = null;
        }
    }

    /********************************************
     *               WEB代码                   *
     ********************************************/
    public static void initSettings(Context context, WebView web) {
        // Keeps the view from saving its own state along with the activity's.
        web.setSaveEnabled(false);
        WebSettings webSettings = web.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode lays out the page at its declared width,
        // then zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);

        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // These deprecated calls are only made below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        // From API 17 on, audio and video can start without a tap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /** 打开相册 */
    private void openAlbum() {
        // Picks one image; the result comes back through onActivityResult under REQCODE_ALBUM.
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        startActivityForResult(albumIntent, REQCODE_ALBUM);
    }

    /**
     * Receives file-input requests from the chrome client; the activity's implementation stores
     * the callback and opens the album.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    /*************************
     * 初始化页面,可以单独调用，可以通过{@link #EXTRA_TITLE}传递标题，{@link #EXTRA_URL}传递请求地址
     *
     * @param viewModel 请求源VM
     * @param title 页面标题
     * @param url   请求地址
     */
    public static void goThisAct(BaseViewModel viewModel, String title, String url) {
        // Uses the same extras as the Context overload, but starts the activity through the
        // calling view model.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_URL, url);
        viewModel.startActivity(WebAct.class, bundle);
    }


    /*************************
     * 初始化页面,可以单独调用，可以通过{@link #EXTRA_TITLE}传递标题，{@link #EXTRA_URL}传递请求地址
     *
     * @param context 请求源Context
     * @param title   页面标题
     * @param url     请求地址
     */
    public static void goThisAct(Context context, String title, String url) {
        Intent intent = new Intent(context, WebAct.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /********************************************
     *               状态管理                    *
     ********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明背景
        getWindow().setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView and its bridge, which holds this activity.
        binding.web.destroy();
        super.onDestroy();
    }
}
