package com.evtaro.base.utils;

public class Constants {
    /** Logs the requests and replies of the network layer. */
    public static final boolean DEBUG = false;
}
