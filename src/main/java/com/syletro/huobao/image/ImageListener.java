package com.syletro.huobao.image;

import android.graphics.Bitmap;

/**
 * Processes a freshly decoded bitmap (for example to round or scale it) before it is cached and
 * shown.
 */
public interface ImageListener {
    Bitmap processImage(Bitmap bitmap);
}
