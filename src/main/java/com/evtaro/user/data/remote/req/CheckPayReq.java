package com.evtaro.user.data.remote.req;

/**
 * Body of api/pay/checkpay: the order to ask about.
 */
public class CheckPayReq {
    /**
     * Takes the orderno from a CreateOrderPayResult to name the order being checked.
     */
    private String orderno;

    public CheckPayReq(String orderno) {
        this.orderno = orderno;
    }
}
