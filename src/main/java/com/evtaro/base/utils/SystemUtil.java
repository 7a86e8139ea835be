/*
 * Reads device identifiers and the screen width from Android system services, turning null results
 * and thrown exceptions into "" so callers can always concatenate them. Each method stands alone,
 * takes a Context on every call and keeps no state.
 */
package com.evtaro.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device ids sent with each request. An id the system does not give (no permission, no SIM, no Wi-Fi) is "".
 */
public class SystemUtil {

    public static String getAndroidId(Context context) {
        // ANDROID_ID comes from the settings provider and needs no permission; a null from the
        // provider still becomes "" through orEmpty.
        return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            // The application context is used for the Wi-Fi service; if the service or its
            // connection info is null, the resulting NullPointerException is caught below like any
            // other failure.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return orEmpty(wifi.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            // Any exception from the service lookup or the read ends in the catch below and yields
            // "".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return orEmpty(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A device without a SIM can give null here, which orEmpty turns into "".
            return orEmpty(tm.getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the current display metrics of this context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
