/*
 * Takes the activity's default display once, at construction, and serves its name and real metrics
 * from that snapshot. Real metrics include areas such as the system bars, which the app window may
 * not cover. Later rotation or resizing does not change the stored values.
 */
package com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The activity's display and its real size and densities.
 */
public class DisplayInfo {
    private final Display display;
    private final DisplayMetrics metrics = new DisplayMetrics();

    public DisplayInfo(Activity activity) {
        display = activity.getWindowManager().getDefaultDisplay();
        // Fills the single metrics object that every getter reads.
        display.getRealMetrics(metrics);
    }

    public String getDisplay() {
        return display.getName();
    }

    public int getWidthPixels() {
        return metrics.widthPixels;
    }

    public int getHeightPixels() {
        return metrics.heightPixels;
    }

    public float getXDPI() {
        return metrics.xdpi;
    }

    public float getYDPI() {
        return metrics.ydpi;
    }

    public float getDensity() {
        return metrics.density;
    }

    public int getDensityDPI() {
        return metrics.densityDpi;
    }

    public float getScaledDensity() {
        return metrics.scaledDensity;
    }
}
