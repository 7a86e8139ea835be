package com.evtaro.work.data.remote.req;

/**
 * lasttime is the expiry in epoch seconds; 0 means forever.
 */
public class SetValidityReq {
    private int qid;
    /**
     * For example, now plus 86400 expires the item one day later.
     */
    private int lasttime;

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }
}
