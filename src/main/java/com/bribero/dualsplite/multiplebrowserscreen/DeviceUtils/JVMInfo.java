/*
 * Names the running virtual machine by joining the java.vm.name and java.vm.version properties
 * with a space.
 */
package com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils;

import android.content.Context;

/**
 * The virtual machine that runs the app.
 */
public class JVMInfo {

    public JVMInfo(Context context) {
    }

    public String getJVM() {
        return System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version");
    }
}
