/*
 * Shows a rating prompt and sizes its panel, buttons and five rating faces as fractions of the
 * screen, measured against a 1080 by 1920 design. Tapping any face marks it pressed and the other
 * four unpressed. It then opens the app's Play Store listing and leaves this screen through
 * onBackPressed. Cancel also just goes back. Submit calls finishAffinity, which finishes this
 * activity together with the activities below it in the same task that share its affinity.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.R;

public class ExitActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout mainLay = findViewById(R.id.mainLay);

        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;
        // Scales the panel from its 984 by 926 design size. On a 720 by 1280 screen this gives
        // 720*984/1080 = 656 and 1280*926/1920 = 617 pixels, because integer division drops the
        // fraction. Multiplying before dividing keeps that rounding to a single step.
        mainLay.setLayoutParams(new RelativeLayout.LayoutParams((width * 984 / 1080), (height * 926 / 1920)));

        ImageView cancel = findViewById(R.id.cancel);
        ImageView submit = findViewById(R.id.submit);

        ImageView bad = findViewById(R.id.bad);
        ImageView great = findViewById(R.id.great);
        ImageView oky = findViewById(R.id.oky);
        ImageView good = findViewById(R.id.good);
        ImageView terrible = findViewById(R.id.terrible);


        // One params object of 325 by 130 design pixels, centred in its parent, is shared by
        // cancel and submit, so changing it resizes both buttons.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((width * 325 / 1080), (height * 130 / 1920));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        cancel.setLayoutParams(layoutParams);
        submit.setLayoutParams(layoutParams);



        // The five faces share one params object of 129 by 166 design pixels; on a 1080 by 1920
        // screen they keep exactly those sizes.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((width * 129 / 1080), (height * 166 / 1920));

        bad.setLayoutParams(layoutParams1);
        great.setLayoutParams(layoutParams1);
        oky.setLayoutParams(layoutParams1);
        good.setLayoutParams(layoutParams1);
        terrible.setLayoutParams(layoutParams1);


        // Each face listener sets all five images, so only the tapped face shows its pressed
        // drawable, whatever was selected before.
        terrible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_press);
                bad.setImageResource(R.drawable.bad_unpress);
                oky.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);
                // The listing URL is built from getPackageName, so it follows the package the app
                // is installed under. The activity then goes back right away, without waiting for
                // the store to return.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                onBackPressed();


            }
        });
        // Same flow as terrible, with bad shown pressed; the other three faces differ only in
        // which drawable is pressed.
        bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_press);
                oky.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                onBackPressed();

            }
        });
        oky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                oky.setImageResource(R.drawable.okay_press);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_unpress);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                onBackPressed();

            }
        });
        good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                oky.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_unpress);
                good.setImageResource(R.drawable.good_press);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                onBackPressed();

            }
        });
        great.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terrible.setImageResource(R.drawable.terrible_unpress);
                bad.setImageResource(R.drawable.bad_unpress);
                oky.setImageResource(R.drawable.okay_unpress);
                great.setImageResource(R.drawable.great_press);
                good.setImageResource(R.drawable.good_unpress);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                onBackPressed();

            }
        });


        // Cancel leaves only this screen.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen together with the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });


    }
}
