/*
 * Serializable holder for one datainfo entry, with plain getters and setters and no logic. Fields
 * that are never set stay null or 0.
 */
package com.evtaro.base.data.entity;

import java.io.Serializable;

/**
 * One entry of a server item's datainfo: a file (fileurl, fname, ftype, vtime, mvface), a text (txtstr) or an
 * article part (mcontent, mtype).
 */
public class QDataItem implements Serializable {
    /**
     * All fields are String or int, so Java serialization of an entry needs no custom handling.
     */
    private String fileurl;
    private String fname;
    private int ftype;
    private int vtime;
    private String mvface;
    private String txtstr;
    private String mcontent;
    private int mtype;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getVtime() {
        return vtime;
    }

    public void setVtime(int vtime) {
        this.vtime = vtime;
    }

    public void setMvface(String mvface) {
        this.mvface = mvface;
    }

    public String getTxtstr() {
        return txtstr;
    }

    public void setTxtstr(String txtstr) {
        this.txtstr = txtstr;
    }

    public String getMcontent() {
        return mcontent;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }
}
