/*
 * Home screen that sends taps to the other screens. onCreate sets the layout and then runs
 * setClick once, which attaches a listener to each of three views, and each listener starts one
 * activity through the context field. Back never finishes this screen itself; it always starts the
 * exit screen instead.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.R;

/**
 * Home screen: opens the dual view, the private view and the device information. Back opens the
 * exit screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Holds this activity and is set in onCreate before setClick runs, so the anonymous listeners
     * can build their intents from it.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //show the activity in full screen
        context = this;
        // Must come after setContentView, because findViewById only finds views in the inflated
        // layout.
        setClick();
    }

    public void setClick() {
        findViewById(R.id.dualview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DualviewActivity.class));
            }
        });
        findViewById(R.id.privateview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, PrivateviewActivity.class));
            }
        });
        findViewById(R.id.deviceinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DeviceInfoActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, ExitActivity.class));
    }
}
