package com.evtaro.user.data.remote.req;

/**
 * Body of api/pay/createorder; ptype 1 is WeChat, 2 Alipay.
 */
public class CreateOrderPayReq {
    private int proid;
    /**
     * Only 1 and 2 are defined; the constructor accepts any int unchecked.
     */
    private int ptype;

    public CreateOrderPayReq(int proid, int ptype) {
        this.proid = proid;
        this.ptype = ptype;
    }
}
