package com.evtaro.work.data.remote.req;

/**
 * Names one server item, for iteminfo and delitem.
 */
public class ItemInfoReq {
    /**
     * Names the server item; a qid left unset stays 0.
     */
    private int qid;

    public void setQid(int qid) {
        this.qid = qid;
    }
}
