package com.syletro.huobao.image;

import android.graphics.Bitmap;

/**
 * Told on the main thread how an ImageLoader load went.
 */
public interface ImageRequest {
    void onImageLoadingStarted(ImageLoader loader);

    void onImageLoadingEnded(ImageLoader loader, Bitmap bitmap);

    void onImageLoadingFailed(ImageLoader loader, Throwable exception);
}
