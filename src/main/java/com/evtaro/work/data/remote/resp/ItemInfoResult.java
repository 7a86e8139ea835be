/*
 * Plain serializable holder for one item record from a remote response: an id, a type, a web URL,
 * a string, two integer times, a status and a list of QDataItem entries. Each field has a getter
 * and setter with no checks, so unset values keep Java defaults (0 for the ints, null for the
 * strings and the list).
 */
package com.evtaro.work.data.remote.resp;

import com.evtaro.base.data.entity.QDataItem;

import java.io.Serializable;
import java.util.List;

public class ItemInfoResult implements Serializable {

    private int qid;
    private int qtype;
    private String weburl;
    private String pwdstr;
    private int lasttime;//最后更新
    private int addtime;

    /**
     * getDatainfo returns this same list reference, so callers share it and can change it; Java
     * serialization of this object also needs every element to be serializable.
     */
    private List<QDataItem> datainfo;
    private int status;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public List<QDataItem> getDatainfo() {
        return datainfo;
    }

    public void setDatainfo(List<QDataItem> datainfo) {
        this.datainfo = datainfo;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getLasttime() {
        return lasttime;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }

    public String getPwdstr() {
        return pwdstr;
    }

    public void setPwdstr(String pwdstr) {
        this.pwdstr = pwdstr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
