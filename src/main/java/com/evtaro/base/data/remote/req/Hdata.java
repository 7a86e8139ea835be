/*
 * Plain data object for request headers: every field is a String set through its own setter, with
 * no getters and no checks, so any field left unset stays null.
 */
package com.evtaro.base.data.remote.req;

/**
 * Device and user data sent as "_hdata" with every request.
 */
public class Hdata {
    private String utoken;
    private String andid;
    private String andserial;
    private String mac;
    private String imei;
    private String imsi;
    private String channo;
    private String mfrs;
    private String model;
    private String oscode;
    private String pkgname;
    private String devcode;
    private String noncestr;

    /**
     * Each setter stores the value as given; an empty string is kept and not turned into null.
     */
    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setAndid(String andid) {
        this.andid = andid;
    }

    public void setAndserial(String andserial) {
        this.andserial = andserial;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setChanno(String channo) {
        this.channo = channo;
    }

    public void setMfrs(String mfrs) {
        this.mfrs = mfrs;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOscode(String oscode) {
        this.oscode = oscode;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setDevcode(String devcode) {
        this.devcode = devcode;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }
}
