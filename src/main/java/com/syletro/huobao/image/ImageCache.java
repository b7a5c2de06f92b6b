/*
 * Keeps decoded bitmaps in memory by string key, holding each one through a soft reference so the
 * garbage collector may reclaim it. The constructor registers the cache with AppUtils as a
 * Cacheable, which gives it the clear method.
 */
package com.syletro.huobao.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.syletro.huobao.Cacheable;
import com.syletro.huobao.util.AppUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageCache implements Cacheable {

    private final HashMap<String, SoftReference<Bitmap>> imageMap;

    public ImageCache(Context context) {
        imageMap = new HashMap<String, SoftReference<Bitmap>>();
        AppUtils.getInstance(context).register(this);
    }

    public final Bitmap getBitmap(String s) {
        Bitmap bitmap = null;
        SoftReference<Bitmap> softreference = imageMap.get(s);
        if (softreference != null) {
            bitmap = softreference.get();
            // A reclaimed bitmap leaves an empty reference behind. Removing the entry keeps dead
            // keys out of the map, and the caller gets null, the same as a miss.
            if (bitmap == null) {
                imageMap.remove(s);
            }
        }
        return bitmap;
    }

    @Override
    public final void clear() {
        imageMap.clear();
    }

    public final void putBitmap(String s, Bitmap bitmap) {
        imageMap.put(s, new SoftReference<Bitmap>(bitmap));
    }
}
