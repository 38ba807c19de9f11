/*
 * Launches the package's launcher activity under Robolectric, then prints its class name and the
 * text of every visible TextView in its window, found by a depth-first walk of the view tree.
 */
package com.bribero.dualsplite.multiplebrowserscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, with Robolectric as the host: resolves the manifest's
 * MAIN/LAUNCHER activity, starts it and prints the words its screen shows. Not part of the tests;
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If no activity matches the launcher intent, resolveActivity gives null and this line
        // throws.
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // setup() drives the activity through create, start, resume and visible, so its layout is
        // attached before printing.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        System.out.println(name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A TextView is printed, not descended into; a hidden one prints nothing.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
