/*
 * Checks that the manifest makes MainActivity the launcher entry, that its three controls start
 * the dual, private and device information screens in turn, and that back starts the exit screen.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bribero.dualsplite.multiplebrowserscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachScreenAndBackOpensExit() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent through the package manager tests the manifest entry, not
        // just the class.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] controls = {R.id.dualview, R.id.privateview, R.id.deviceinfo};
        Class<?>[] screens = {DualviewActivity.class, PrivateviewActivity.class, DeviceInfoActivity.class};
        for (int i = 0; i < controls.length; i++) {
            activity.findViewById(controls[i]).performClick();
            // Each click must start exactly its paired screen; started intents are taken one at a
            // time, in order.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
