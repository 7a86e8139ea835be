/*
 * Wraps the price table the server returns for one vtype as a list of PayPrice entries.
 */
package com.evtaro.user.data.remote.resp;

import com.evtaro.user.entity.PayPrice;

import java.util.List;

/**
 * Reply of api/pay/pricelist.
 */
public class PriceListResult {
    private List<PayPrice> pricelist;

    public List<PayPrice> getPricelist() {
        return pricelist;
    }
}
