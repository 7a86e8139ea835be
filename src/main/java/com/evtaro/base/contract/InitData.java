package com.evtaro.base.contract;

/**
 * Reply of the device-code request.
 */
public class InitData {
    /**
     * Filled by Gson from the reply; there is no setter.
     */
    private String devcode;

    public String getDevcode() {
        return devcode;
    }
}
