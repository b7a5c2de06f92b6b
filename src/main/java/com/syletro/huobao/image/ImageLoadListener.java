package com.syletro.huobao.image;

import android.graphics.Bitmap;

/**
 * Told the progress of an ImageLoadTask started with start().
 */
public interface ImageLoadListener {
    void onImageLoadStarted();

    void onImageLoaded(Bitmap bitmap);

    void onImageLoadFailed();

    void onImageLoadCancelled();
}
