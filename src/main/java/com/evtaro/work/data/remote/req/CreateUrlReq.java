package com.evtaro.work.data.remote.req;

import com.evtaro.base.data.entity.QDataItem;

import java.util.List;

/**
 * Body of saveitem; qid 0 creates a new item, any other qid updates that item.
 */
public class CreateUrlReq {
    private int qtype;
    private int qid;
    private List<QDataItem> datainfo;

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    /**
     * The list is stored as given. Null or empty is not checked here.
     */
    public void setDatainfo(List<QDataItem> datainfo) {
        this.datainfo = datainfo;
    }
}
