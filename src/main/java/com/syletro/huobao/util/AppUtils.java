package com.syletro.huobao.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.syletro.huobao.Cacheable;
import com.syletro.huobao.image.ImageCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide parts of the old image loading: the bitmap cache and the loader threads.
 */
public class AppUtils {

    private static AppUtils instance;
    private static ImageCache imageCache;
    private static ExecutorService executor;

    private final List<Cacheable> caches = new ArrayList<>();

    public static synchronized AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public static synchronized ImageCache getImageCache(Context context) {
        if (imageCache == null) {
            imageCache = new ImageCache(context.getApplicationContext());
        }
        return imageCache;
    }

    public static synchronized ExecutorService getExecutor(Context context) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }
        return executor;
    }

    public synchronized void register(Cacheable cache) {
        caches.add(cache);
    }

    /**
     * A loaded picture of this URL from the image cache, or null.
     */
    public Bitmap getBitmap(String url) {
        return imageCache == null ? null : imageCache.getBitmap(url);
    }

    /**
     * A server date-time ("yyyy-MM-dd HH:mm:ss") shown to the minute; other text is returned as it is.
     */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
