/*
 * Runs a paid order through Alipay or WeChat Pay and then asks the server whether the order was
 * paid. createOrderPay creates the order through UserRepository and keeps its order number. It
 * then passes the returned payment data to alipay() when ptype is 2, or to wxPay() for any other
 * value. An Alipay result comes back through mHandler, and a WeChat payment is checked when the
 * host activity resumes and calls onResume. Both routes end in checkPaySuccess, which makes the
 * final decision. The loading dialog opened in createOrderPay stays up until one of these paths
 * dismisses it.
 */
package com.evtaro.user.pay;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayManager {
    /**
     * Host screen: it supplies the SDK context, shows the dialog and toasts, and is finished after
     * a confirmed payment.
     */
    private BaseActivity mActivity;
    /**
     * Tag for the Alipay result message; mHandler ignores any message with a different what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Static, so every PayManager instance shares it. wxPay sets it after opening WeChat, onResume
     * reads it, and both callbacks of checkPaySuccess clear it.
     */
    public static boolean payStatus;

    private IWXAPI mIWXAPI;

    public PayManager(BaseActivity activity) {
        mActivity = activity;
        // One WeChat API handle per manager, used only by wxPay.
        mIWXAPI = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
    }

    /**
     * Only ptype 1 checks that WeChat is installed. ptype 2 goes to Alipay and every other value
     * goes to WeChat once the order exists.
     */
    public void createOrderPay(final int proid, final int ptype) {
        if (ptype == 1 && !UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.install_wx);
            return;
        }
        // The success callback below does not close this dialog. It stays open until the payment
        // result, a failure, or onResume dismisses it.
        mActivity.showDialog("");
        UserRepository.getInstance().createOrderPay(new CreateOrderPayReq(proid, ptype))
                .subscribe(new RespObserver<CreateOrderPayResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<CreateOrderPayResult> resp, CreateOrderPayResult data) {
                        // Stored for checkPaySuccess. A newer order replaces it.
                        ordeNo = data.getOrderno();
                        if (ptype == 2) {
                            alipay(data.getAlinfo().getPaystr());
                        } else {
                            wxPay(data.getWxinfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.dismissDialog();
                        ToastUtils.showLong(R.string.user_pay_fail);
                    }
                });
    }

    /**
     * Order number of the last created order; null until an order has been created.
     */
    private String ordeNo;

    private void alipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the Alipay flow ends and returns the result fields as a map.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the map to mHandler, so the result is handled on that handler's thread and
                // not on this worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed prepay fields into a PayReq and opens WeChat. The outcome is not
     * read here; it is checked by querying the server when the activity resumes.
     */
    private void wxPay(CreateOrderPayResult.WXInfo wxInfo) {
        PayReq req = new PayReq();
        req.appId = wxInfo.getAppid();
        req.partnerId = wxInfo.getPartnerid();
        req.prepayId = wxInfo.getPrepayid();
        req.nonceStr = wxInfo.getNoncestr();
        req.timeStamp = wxInfo.getTimestamp();
        req.packageValue = wxInfo.getPkgnameval();
        req.sign = wxInfo.getSign();
        mIWXAPI.sendReq(req);
        // Set after sendReq so that the next onResume runs checkPaySuccess.
        payStatus = true;
    }

    /**
     * Asks the server for the status of ordeNo. Only SUCCESS_PAY leads to the success path: flag
     * user info for update, dismiss the dialog, show a toast and finish the activity.
     */
    private void checkPaySuccess() {
        UserRepository.getInstance().checkPay(new CheckPayReq(ordeNo)).subscribe(new RespObserver<CheckPayResult>() {
            @Override
            public void onSuccess(MovieBaseResp<CheckPayResult> resp, CheckPayResult object) {
                payStatus = false;
                if (object.getPstatus() == CheckPayResult.SUCCESS_PAY) {
                    UserRepository.getInstance().needUpdateUInfo();
                    mActivity.dismissDialog();
                    ToastUtils.showLong(R.string.user_pay_success);
                    mActivity.finish();
                } else {
                    // Sends every other status through the same failure handling; onError does not
                    // read its argument.
                    onError(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                payStatus = false;
                mActivity.dismissDialog();
                ToastUtils.showLong(R.string.user_pay_fail);
            }
        });
    }

    /**
     * Tied to the looper of the thread that builds this manager. It returns false, which lets
     * Handler's own empty handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map posted by the alipay runnable.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // A client-side success is still confirmed with the server before the user
                        // is told.
                        checkPaySuccess();
                    } else {
                        mActivity.dismissDialog();
                        // For any other status, shows the memo text from the Alipay result.
                        ToastUtils.showLong(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Called from the host activity's onResume. After WeChat, it checks the order. Otherwise, for
     * example on the first resume or after returning from Alipay, it only closes the dialog.
     */
    public void onResume() {
        if (payStatus) {
            checkPaySuccess();
        } else {
            mActivity.dismissDialog();
        }
    }
}
