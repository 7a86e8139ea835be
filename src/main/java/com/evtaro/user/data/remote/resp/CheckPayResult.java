package com.evtaro.user.data.remote.resp;

/**
 * Reply of api/pay/checkpay; pstatus SUCCESS_PAY means the server holds the order as paid.
 */
public class CheckPayResult {
    public static final int SUCCESS_PAY = 1;

    /**
     * Stays 0 unless set, and 0 is not SUCCESS_PAY, so an unset status reads as unpaid.
     */
    private int pstatus;

    public int getPstatus() {
        return pstatus;
    }
}
