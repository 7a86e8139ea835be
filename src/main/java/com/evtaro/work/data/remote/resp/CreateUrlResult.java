package com.evtaro.work.data.remote.resp;

/**
 * The saved item: its id and the web address its QR code points to.
 */
public class CreateUrlResult {
    private String weburl;
    /**
     * The same id that ItemInfoReq, SetValidityReq and SetpwdReq take.
     */
    private int qid;

    public String getWeburl() {
        return weburl;
    }

    public int getQid() {
        return qid;
    }
}
