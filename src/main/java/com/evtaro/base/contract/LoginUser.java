package com.evtaro.base.contract;

/**
 * Login reply and stored login state; uinfo is never null on a new object.
 */
public class LoginUser {
    private String utoken;
    /**
     * setUinfo can still replace this with null.
     */
    private User uinfo = new User();

    public String getUtoken() {
        return utoken;
    }

    public User getUinfo() {
        return uinfo;
    }

    public void setUinfo(User uinfo) {
        this.uinfo = uinfo;
    }
}
