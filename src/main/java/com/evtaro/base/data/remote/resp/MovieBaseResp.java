/*
 * Generic envelope that splits a reply into a status header and a typed data part; success is
 * judged only from the header code.
 */
package com.evtaro.base.data.remote.resp;

/**
 * Decrypted server reply: {"_hdata": {"code", "msg"}, "_ddata": {"data"}}; code 0 is success.
 */
public class MovieBaseResp<T> {
    public static final int RIGHT_CODE = 0;

    private RespHdata _hdata = new RespHdata();
    private RespDdata<T> _ddata = new RespDdata<>();

    public RespDdata<T> get_ddata() {
        return _ddata;
    }

    /**
     * A header whose code was never set holds 0 and counts as success; a null header counts as
     * failure.
     */
    public boolean isRightCodeResponse() {
        return _hdata != null && _hdata.code == RIGHT_CODE;
    }

    public String getErrorCodeMsg() {
        return _hdata == null ? null : _hdata.msg;
    }

    public static class RespHdata {
        private int code;
        private String msg;
    }

    public static class RespDdata<T> {
        private T data;

        public T getData() {
            return data;
        }
    }
}
