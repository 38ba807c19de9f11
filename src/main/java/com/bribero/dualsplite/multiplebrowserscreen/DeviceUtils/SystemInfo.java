/*
 * Static getters that return android.os.Build fields and a few system properties as strings. The
 * class keeps no state, and every call reads the current value.
 */
package com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils;

import android.os.Build;

import java.util.Date;

/**
 * The device's, its build's and its system's details, from android.os.Build and the system
 * properties.
 */
public class SystemInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getType() {
        return Build.TYPE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getCodeName() {
        return Build.VERSION.CODENAME;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * os.arch and os.version come from the runtime's system properties; on Android, os.version
     * holds the kernel version string.
     */
    public static String getArch() {
        return System.getProperty("os.arch");
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version");
    }

    public static String getAPILevel() {
        // SDK_INT is an int and is converted here, so every getter returns a String.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getUser() {
        return Build.USER;
    }

    public static String getHost() {
        return Build.HOST;
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public static String getBootloader() {
        return Build.BOOTLOADER;
    }

    /**
     * Build.TIME is milliseconds since the epoch; Date.toString formats it in the default time
     * zone.
     */
    public static String getDate() {
        return new Date(Build.TIME).toString();
    }
}
