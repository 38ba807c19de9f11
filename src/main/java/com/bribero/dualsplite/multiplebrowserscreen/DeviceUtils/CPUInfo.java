/*
 * Reports processor facts: the number of cores the runtime sees, and cpu0's maximum frequency read
 * from sysfs.
 */
package com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The processor's core count and its highest clock speed.
 */
public class CPUInfo {

    public CPUInfo(Context context) {
    }

    public int getNumberOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads the first core's highest frequency (in kHz) from cpufreq and gives it in MHz.
     */
    public String readCpuFreq() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // Converts kHz to MHz by integer division, so 1804800 becomes 1804 MHz. If the file is
            // empty, readLine returns null and trim throws; that exception and a non-numeric line
            // both end in Unknown.
            return Long.parseLong(reader.readLine().trim()) / 1000 + " MHz";
        } catch (IOException | RuntimeException e) {
            return "Unknown";
        }
    }
}
