package com.syletro.huobao.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class SimpleUtils {

    /**
     * Draws a measured and laid-out view into a new bitmap of its size.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
