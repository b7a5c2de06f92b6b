// Stand-in for umeng share: a share image from a bitmap, a drawable resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public final Bitmap bitmap;
    public final int resId;
    public final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(null, 0, url);
    }

    private UMImage(Bitmap bitmap, int resId, String url) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }
}
