/*
 * Converts dp to px with Math.round: 3 dp at density 1.5 is 4.5, which rounds up to 5.
 */
package com.syletro.tools.widget.bottomnavigation.utils;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
