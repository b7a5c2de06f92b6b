/*
 * Loads one bitmap by URL in two roles. A task built with an ImageLoadListener is a handle:
 * start() has a new ImageLoader load the URL, and the task passes that loader's callbacks on until
 * cancel() sets the flag. A task built with a loader and an ImageRequest is the Runnable that does
 * the work. Its run() reads the shared cache, the assets or the network, and then posts the
 * outcome to the main thread.
 */
package com.syletro.huobao.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

/**
 * Loads one image by URL. Built with a listener, start() hands the work to an ImageLoader and
 * cancel() stops it. Built by an ImageLoader, it is the work itself: it reads the image (from the
 * loader's cache, the app's assets for file:///android_asset/ URLs, or the network), decodes and
 * processes it, caches it and reports back on the main thread.
 */
public class ImageLoadTask implements Runnable {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * One handler is shared by all tasks. Both posts in run() come from the same thread to this
     * handler, so the started post runs before the outcome post.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final ImageListener processor;
    private final BitmapFactory.Options options;
    private ImageLoader loader;
    private ImageRequest callback;
    private ImageLoadListener listener;
    private Future<?> future;
    /**
     * cancel() writes this flag and the callbacks in start() read it; volatile makes a write from
     * one thread visible to the others.
     */
    private volatile boolean cancelled;

    public ImageLoadTask(String url, ImageLoadListener listener, ImageListener processor, BitmapFactory.Options options) {
        this.url = url;
        this.listener = listener;
        this.processor = processor;
        this.options = options;
    }

    public ImageLoadTask(ImageLoader loader, String url, ImageRequest callback, ImageListener processor, BitmapFactory.Options options) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
        this.processor = processor;
        this.options = options;
    }

    public final void start(Context context) {
        // A second start() on the same task returns here and does nothing; the first load keeps
        // running.
        if (future != null) {
            return;
        }
        ImageLoader imageLoader = new ImageLoader(context);
        future = imageLoader.loadImage(url, new ImageRequest() {
            @Override
            public void onImageLoadingStarted(ImageLoader loader) {
                if (!cancelled) listener.onImageLoadStarted();
            }

            @Override
            public void onImageLoadingEnded(ImageLoader loader, Bitmap bitmap) {
                if (!cancelled) listener.onImageLoaded(bitmap);
            }

            @Override
            public void onImageLoadingFailed(ImageLoader loader, Throwable exception) {
                if (!cancelled) listener.onImageLoadFailed();
            }
        }, processor, options);
    }

    public final void cancel() {
        cancelled = true;
        // Before start() this method only sets the flag, so a later start() still loads but
        // reports nothing. cancel(false) does not interrupt a load that is already running; the
        // flag is what keeps its late callbacks from reaching the listener.
        if (future != null && !future.isDone()) {
            future.cancel(false);
            if (listener != null) {
                listener.onImageLoadCancelled();
            }
        }
    }

    @Override
    public void run() {
        // This post is made before the cache lookup, so a cache hit still reports started and then
        // ended.
        MAIN.post(() -> callback.onImageLoadingStarted(loader));
        Bitmap bitmap = ImageLoader.imageCache == null ? null : ImageLoader.imageCache.getBitmap(url);
        Throwable error = null;
        if (bitmap == null) {
            try {
                InputStream in = url.startsWith(ASSET_PREFIX)
                        ? ImageLoader.assets.open(url.substring(ASSET_PREFIX.length()))
                        : new URL(url).openStream();
                try {
                    // BitmapFactory returns null rather than throwing for data it cannot decode;
                    // the loader-wide decodeOptions apply when this task was given no options.
                    bitmap = BitmapFactory.decodeStream(in, null, options != null ? options : ImageLoader.decodeOptions);
                } finally {
                    in.close();
                }
                if (bitmap != null && processor != null) {
                    bitmap = processor.processImage(bitmap);
                }
                // The processed bitmap is cached, so a later cache hit for this URL skips the
                // processor.
                if (bitmap != null && ImageLoader.imageCache != null) {
                    ImageLoader.imageCache.putBitmap(url, bitmap);
                }
            } catch (Exception e) {
                error = e;
            }
        }
        final Bitmap result = bitmap;
        // A null result with no exception, such as undecodable data, still fails, with an
        // IllegalStateException that names the URL.
        final Throwable failure = error != null ? error : new IllegalStateException("Cannot decode " + url);
        MAIN.post(() -> {
            if (result != null) {
                callback.onImageLoadingEnded(loader, result);
            } else {
                callback.onImageLoadingFailed(loader, failure);
            }
        });
    }
}
