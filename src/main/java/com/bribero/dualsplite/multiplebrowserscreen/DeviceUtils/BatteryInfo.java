/*
 * Turns battery broadcasts into text for the device information list. The owner registers the
 * receiver with batteryIntentFilter. Each broadcast writes the shared list's last seven InfoItem
 * rows in a fixed order and then tells the adapter to redraw. Rows are addressed by their offset
 * from the end, not by title, so the list must already end with those seven rows in that order.
 */
package com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.bribero.dualsplite.multiplebrowserscreen.Adapter.InfoItem;
import com.bribero.dualsplite.multiplebrowserscreen.Adapter.InfoItemsAdapter;

import java.util.List;

/**
 * Fills the last seven rows of the list (technology, health, level, plugged, status, temperature,
 * voltage) from each ACTION_BATTERY_CHANGED broadcast.
 */
public class BatteryInfo {
    private final List<InfoItem> infoItems;
    private final InfoItemsAdapter adapter;

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Counting from the end keeps the battery rows addressable whatever rows come before
            // them. With fewer than seven items this index is negative, and get throws.
            int first = infoItems.size() - 7;
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // Defaults to 100, so a broadcast without a scale reads the level directly as a
            // percentage.
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            infoItems.get(first).setValue(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
            infoItems.get(first + 1).setValue(health(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)));
            // Integer arithmetic truncates. Level 30 on scale 60 gives 3000 / 60 = 50%, and level
            // 1 on scale 3 gives 33%. A temperature of 305 shows as 30.5 °C because the division
            // is by the float 10f.
            infoItems.get(first + 2).setValue(level * 100 / scale + "%");
            infoItems.get(first + 3).setValue(plugged(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
            infoItems.get(first + 4).setValue(status(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)));
            // Temperature comes in tenths of a degree Celsius, voltage in millivolts.
            infoItems.get(first + 5).setValue(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C");
            infoItems.get(first + 6).setValue(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
            // Runs once after all seven values are written, so a single refresh covers them.
            adapter.notifyDataSetChanged();
        }
    };

    public BatteryInfo(Context context, List<InfoItem> infoItems, InfoItemsAdapter adapter) {
        this.infoItems = infoItems;
        this.adapter = adapter;
    }

    /**
     * Returns a fresh filter for the sticky battery action, so registering with it delivers the
     * current battery state at once as well as later changes.
     */
    public IntentFilter batteryIntentFilter() {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Maps BatteryManager health codes to labels. Any unlisted code, including the default 0 for a
     * missing extra, gives Unknown.
     */
    private static String health(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }

    /**
     * The default 0 for a missing extra and any unlisted source both read as Unplugged.
     */
    private static String plugged(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC: return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB: return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless";
            default: return "Unplugged";
        }
    }

    private static String status(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING: return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL: return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "Not charging";
            default: return "Unknown";
        }
    }
}
