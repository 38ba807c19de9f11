/*
 * Builds a list of label/value rows describing the device (system build, CPU, JVM, locale, time
 * zone, display) and shows it in a RecyclerView. The battery rows are added with empty values. The
 * same list and its adapter are then handed to a BatteryInfo whose receiver is registered for as
 * long as this activity lives. The order in setView matters: the list must exist before the
 * adapter is built, and the adapter must exist before BatteryInfo receives it.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribero.dualsplite.multiplebrowserscreen.Adapter.InfoItem;
import com.bribero.dualsplite.multiplebrowserscreen.Adapter.InfoItemsAdapter;
import com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils.BatteryInfo;
import com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils.CPUInfo;
import com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils.DisplayInfo;
import com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils.JVMInfo;
import com.bribero.dualsplite.multiplebrowserscreen.DeviceUtils.SystemInfo;
import com.bribero.dualsplite.multiplebrowserscreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.prefs.Preferences;

public class DeviceInfoActivity extends AppCompatActivity {


    Context context;
    ArrayList<InfoItem> dataList;
    RecyclerView recyclerView;
    /**
     * Filled by addInformationToList and shared by reference with the adapter and with
     * BatteryInfo, so the order of rows here is the order on screen.
     */
    List<InfoItem> infoItems;
    CPUInfo cpuInfo;
    JVMInfo jvmInfo;
    DisplayInfo displayInfo;
    Preferences preferences;
    BatteryInfo batteryInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView();
    }

    public void setView() {
        context = this;
        recyclerView = findViewById(R.id.recyclerview);
        cpuInfo = new CPUInfo(context);
        displayInfo = new DisplayInfo(DeviceInfoActivity.this);
        jvmInfo = new JVMInfo(context);
        // This must run before the adapter is created, since it is the step that assigns
        // infoItems; otherwise the adapter would receive null.
        addInformationToList();
        InfoItemsAdapter infoItemsAdapter = new InfoItemsAdapter(infoItems);
        recyclerView.setAdapter(infoItemsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Created only after the adapter exists, so it holds the same list and adapter instances
        // that the RecyclerView displays.
        batteryInfo = new BatteryInfo(context, infoItems, infoItemsAdapter);
        // The receiver is registered on the application context and not on this activity, and is
        // unregistered in onDestroy.
        getApplicationContext().registerReceiver(batteryInfo.batteryReceiver, batteryInfo.batteryIntentFilter());
        // The back icon behaves exactly like the system back action.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy releases the receiver that setView put on the
        // application context, which outlives this activity.
        getApplicationContext().unregisterReceiver(batteryInfo.batteryReceiver);
        super.onDestroy();
    }

    /**
     * Each call starts from a new list, so calling it again replaces the rows instead of adding to
     * them. A row whose label and value are both the common_empty string serves as a blank
     * separator between groups.
     */
    private void addInformationToList() {

        infoItems = new ArrayList<>();
        // If any getter throws, the rows after it are skipped; the rows added so far stay in the
        // list and are still shown.
        try {
            /* Getting device/product/os information */
            infoItems.add(new InfoItem(getString(R.string.title_model), SystemInfo.getModel()));
            infoItems.add(new InfoItem(getString(R.string.title_product), SystemInfo.getProduct()));
            infoItems.add(new InfoItem(getString(R.string.title_brand), SystemInfo.getBrand()));
            infoItems.add(new InfoItem(getString(R.string.title_type), SystemInfo.getType()));
            infoItems.add(new InfoItem(getString(R.string.title_manufacturer), SystemInfo.getManufacturer()));
            infoItems.add(new InfoItem(getString(R.string.common_empty), getString(R.string.common_empty)));

            /* Getting platform/hardware information */
            infoItems.add(new InfoItem(getString(R.string.title_board), SystemInfo.getBoard()));
            infoItems.add(new InfoItem(getString(R.string.title_hardware), SystemInfo.getHardware()));
            // The core count is an int, so it is converted to text for the row value.
            infoItems.add(new InfoItem(getString(R.string.title_cpu_cores), String.valueOf(cpuInfo.getNumberOfCores())));
            infoItems.add(new InfoItem(getString(R.string.title_cpu_clock_speed), cpuInfo.readCpuFreq()));
            infoItems.add(new InfoItem(getString(R.string.common_empty), getString(R.string.common_empty)));

            /* Getting system specific information */
            infoItems.add(new InfoItem(getString(R.string.common_empty), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_os), SystemInfo.getCodeName()));
            infoItems.add(new InfoItem(getString(R.string.title_release), SystemInfo.getReleaseVersion()));
            infoItems.add(new InfoItem(getString(R.string.title_arch), SystemInfo.getArch()));
            infoItems.add(new InfoItem(getString(R.string.title_kernel_version), SystemInfo.getKernelVersion()));
            infoItems.add(new InfoItem(getString(R.string.title_jvm), jvmInfo.getJVM()));
            infoItems.add(new InfoItem(getString(R.string.title_api_level), SystemInfo.getAPILevel()));
            infoItems.add(new InfoItem(getString(R.string.title_user), SystemInfo.getUser()));
            infoItems.add(new InfoItem(getString(R.string.title_host), SystemInfo.getHost()));
            // This is the name of the default locale's language, shown in that same locale, for
            // example "English".
            infoItems.add(new InfoItem(getString(R.string.title_locale), Locale.getDefault().getDisplayLanguage()));
            // The time zone ID of the default zone, for example "Europe/Paris".
            infoItems.add(new InfoItem(getString(R.string.title_timezone), TimeZone.getDefault().getID()));
            infoItems.add(new InfoItem(getString(R.string.title_fingerprint), SystemInfo.getFingerprint()));
            infoItems.add(new InfoItem(getString(R.string.title_bootloader), SystemInfo.getBootloader()));
            infoItems.add(new InfoItem(getString(R.string.title_date), SystemInfo.getDate()));

            /* Getting screen/display information */
            infoItems.add(new InfoItem(getString(R.string.title_display), displayInfo.getDisplay()));
            infoItems.add(new InfoItem(getString(R.string.common_empty), getString(R.string.common_empty)));
            // The value is assembled from string resources: width, space, the common_x text,
            // space, height, then common_empty and common_pixels joined directly after it. Width
            // 1080 and height 2340 give "1080", space, x, space, "2340", then the two suffix
            // strings.
            infoItems.add(new InfoItem(getString(R.string.title_resolution_pixel), displayInfo.getWidthPixels() + getString(R.string.common_space) + getString(R.string.common_x) + getString(R.string.common_space) + displayInfo.getHeightPixels() + getString(R.string.common_empty) + getString(R.string.common_pixels)));
            infoItems.add(new InfoItem(getString(R.string.title_resolution_dpi), displayInfo.getXDPI() + getString(R.string.common_space) + getString(R.string.common_x) + getString(R.string.common_space) + displayInfo.getYDPI() + getString(R.string.common_dpi)));
            // The density values are numbers, so String.valueOf turns them into row text.
            infoItems.add(new InfoItem(getString(R.string.title_destiny), String.valueOf(displayInfo.getDensity())));
            infoItems.add(new InfoItem(getString(R.string.title_destiny_dpi), String.valueOf(displayInfo.getDensityDPI())));
            infoItems.add(new InfoItem(getString(R.string.title_scaled_destiny), String.valueOf(displayInfo.getScaledDensity())));
            infoItems.add(new InfoItem(getString(R.string.common_empty), getString(R.string.common_empty)));
            // The battery rows begin with common_empty as their value. No code in this activity
            // writes to them afterwards; the list and adapter holding them are passed to
            // BatteryInfo in setView.
            infoItems.add(new InfoItem(getString(R.string.title_technology), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_health), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_level), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_plugged), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_status), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_temperature), getString(R.string.common_empty)));
            infoItems.add(new InfoItem(getString(R.string.title_voltage), getString(R.string.common_empty)));

        } catch (Exception e) {
            // Failures are only printed, so the screen still opens, showing whatever rows were
            // collected.
            e.printStackTrace();
        }

    }
}
