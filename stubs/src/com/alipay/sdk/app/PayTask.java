// Billing stand-in for the Alipay SDK's PayTask: answers unpaid (resultStatus 6001) unless a
// test's own setNextPaid(true) made the next payV2 answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sNextPaid;

    public PayTask(Activity activity) {
    }

    /** Test-only: the next payV2 answers paid (9000). */
    public static void setNextPaid(boolean paid) {
        sNextPaid = paid;
    }

    /**
     * orderInfo is ignored; the SDK pays with it.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = sNextPaid;
        sNextPaid = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "支付未完成");
        return result;
    }
}
