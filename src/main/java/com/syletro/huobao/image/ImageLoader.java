/*
 * Sets up decoding state that every instance shares: the image cache, the executor and the bitmap
 * decode options. It then queues each image load as an ImageLoadTask on that executor. The first
 * construction fills these static fields and later ones reuse them, except the asset manager,
 * which every construction overwrites.
 */
package com.syletro.huobao.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import com.syletro.huobao.util.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ImageLoader {

    static BitmapFactory.Options decodeOptions;
    private static ExecutorService executor;
    static AssetManager assets;
    static ImageCache imageCache;

    public ImageLoader(Context context) {
        if (imageCache == null)
            imageCache = AppUtils.getImageCache(context);
        if (executor == null)
            executor = AppUtils.getExecutor(context);
        if (decodeOptions == null) {
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inDither = true;
            decodeOptions.inScaled = true;
            // Source images count as 160 dpi and are scaled to the screen density. On a 320 dpi
            // screen, a 10-pixel-wide asset decodes 20 pixels wide.
            decodeOptions.inDensity = 160;
            decodeOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
        }
        assets = context.getAssets();
    }

    public final Future<?> loadImage(String s, ImageRequest imagerequest, ImageListener imagelistener, BitmapFactory.Options options) {
        // The returned Future lets the caller cancel the load or wait for it.
        return executor.submit(new ImageLoadTask(this, s, imagerequest, imagelistener, options));
    }
}
