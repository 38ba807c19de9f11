/*
 * Sizes a view as a fraction of the current screen and replaces its layout params.
 */
package com.bribero.dualsplite.multiplebrowserscreen;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class Utils {


    // Sizes are given relative to a 1080x1920 reference screen
    public static void SetUILinear(Context ctx, View v, int width, int height, int margins) {
        // Multiplying before dividing keeps integer precision; for example width 890 on a 1440px
        // screen gives 1440*890/1080 = 1186px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((ctx.getResources().getDisplayMetrics().widthPixels * width / 1080), (ctx.getResources().getDisplayMetrics().heightPixels * height / 1920));
        // Only the top margin is set; left, right and bottom are 0.
        lp.setMargins(0, (ctx.getResources().getDisplayMetrics().heightPixels * margins / 1920), 0, 0);

        v.setLayoutParams(lp);
    }

}
