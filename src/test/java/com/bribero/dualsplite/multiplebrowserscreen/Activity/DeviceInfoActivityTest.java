/*
 * Builds DeviceInfoActivity and checks three things. Its rows must match the device, a battery
 * broadcast must rewrite the last seven rows, and after back and destroy the receiver must no
 * longer update them.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.bribero.dualsplite.multiplebrowserscreen.Adapter.InfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    @Test
    public void rowsShowTheDeviceAndTheBatteryBroadcast() {
        ActivityController<DeviceInfoActivity> controller = Robolectric.buildActivity(DeviceInfoActivity.class).setup();
        DeviceInfoActivity activity = controller.get();
        // The adapter must show exactly the activity's own list.
        assertEquals(activity.infoItems.size(), activity.recyclerView.getAdapter().getItemCount());
        assertEquals(Build.MODEL, value(activity, "Model"));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Resolution is width x height taken from the real metrics, the same source DisplayInfo
        // uses.
        assertEquals(metrics.widthPixels + " x " + metrics.heightPixels + " pixels", value(activity, "Resolution"));

        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 60)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        // Broadcasts are delivered on the main looper, so the looper is drained before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> battery = new ArrayList<>();
        for (InfoItem item : activity.infoItems.subList(activity.infoItems.size() - 7, activity.infoItems.size())) {
            battery.add(item.getTitle() + "=" + item.getValue());
        }
        // Expected values traced through BatteryInfo: level 30 of scale 60 gives 30 * 100 / 60 =
        // 50%, a temperature of 305 tenths gives 30.5 °C, and voltage 4100 is shown as it is.
        assertEquals(Arrays.asList("Technology=Li-ion", "Health=Good", "Level=50%", "Plugged=USB", "Status=Charging",
                "Temperature=30.5 °C", "Voltage=4100 mV"), battery);

        activity.findViewById(com.bribero.dualsplite.multiplebrowserscreen.R.id.back).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // If the receiver were still registered, a broadcast with level 10 would show 10%. Level
        // staying at 50% shows that destroy unregistered it.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50%", value(activity, "Level"));
    }

    /**
     * Finds a row by its title and returns null if no row has it, so a missing row fails the
     * comparison instead of throwing.
     */
    private static String value(DeviceInfoActivity activity, String title) {
        for (InfoItem item : activity.infoItems) {
            if (item.getTitle().equals(title)) {
                return item.getValue();
            }
        }
        return null;
    }
}
