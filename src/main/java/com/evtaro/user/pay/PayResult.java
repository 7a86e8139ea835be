/*
 * Copies the three entries of the raw map into fields when constructed; a missing key leaves its
 * field null, and a null map throws NullPointerException.
 */
package com.evtaro.user.pay;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2 (keys resultStatus, result, memo).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
