/*
 * Reads this package's PackageInfo and ApplicationInfo through the context from Utils.
 * getPackageInfo turns a missing package into null, and the two version getters map that null to
 * their defaults.
 */
package com.evtaro.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * This app's version and channel; an unreadable value gives "" (or 0), never an exception.
 */
public class AppUtils {

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // versionCode is an int field widened to long.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The manifest meta-data UMENG_CHANNEL.
     */
    public static String getChannel() {
        try {
            Context context = Utils.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData bundle or key gives "". A non-String value such as the number 5
            // becomes "5" through String.valueOf.
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static PackageInfo getPackageInfo() {
        try {
            Context context = Utils.getContext();
            // Flags 0 is enough, since only the basic package fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
