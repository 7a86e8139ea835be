package com.evtaro.user.data.remote.req;

/**
 * Body of api/pay/pricelist; vtype 0 is the normal VIP table, 1 the HiVIP one.
 */
public class GetPriceListReq {
    /**
     * Only 0 and 1 are described; any other int is sent unchanged.
     */
    private int vtype;

    public GetPriceListReq(int vtype) {
        this.vtype = vtype;
    }
}
