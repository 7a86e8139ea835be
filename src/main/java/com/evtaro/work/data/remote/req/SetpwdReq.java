/*
 * Request body carrying an item id and a password string.
 */
package com.evtaro.work.data.remote.req;

public class SetpwdReq {
    private int qid;
    private String pwdstr;

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setPwdstr(String pwdstr) {
        this.pwdstr = pwdstr;
    }
}
