package com.selvirel.util;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    /**
     * Uses the system display metrics, so it needs no context.
     */
    public static int dip2px(float dp) {
        // Adding 0.5f rounds to the nearest pixel. For example, 1.5 dp at density 3 is 4.5, giving
        // 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
