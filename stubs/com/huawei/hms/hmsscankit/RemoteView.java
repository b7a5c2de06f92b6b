// Stand-in for the HMS Scan Kit scanning view: there is no camera; decodeFile(path) reads a code from an image file with zxing,
// and onResume decodes (once) the file named by the system property standin.scan.image.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Collections;

public class RemoteView extends FrameLayout {
    public static final String IMAGE_PROPERTY = "standin.scan.image";

    /**
     * Kept but never read, so decoding is not limited to this box or to these formats, as it is in
     * Scan Kit.
     */
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback callback;
    private boolean paused;
    private boolean light;

    private RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public HmsScan[] decodeFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.w("RemoteView", "cannot read image " + path);
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        HmsScan[] scans;
        try {
            Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            scans = new HmsScan[]{new HmsScan(r.getText(), r.getBarcodeFormat().name())};
        } catch (NotFoundException e) {
            Log.i("RemoteView", "no code in " + path);
            return null;
        }
        if (!paused && callback != null) callback.onResult(scans);
        return scans;
    }

    /**
     * Empty, as are onStart, onPause and onStop, whereas Scan Kit drives its camera through these
     * lifecycle calls.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path != null) {
            System.clearProperty(IMAGE_PROPERTY);
            decodeFile(path);
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    /**
     * Only flips a flag, whereas Scan Kit's switchLight turns the camera flashlight on or off.
     */
    public void switchLight() {
        light = !light;
    }

    public boolean getLightStatus() {
        return light;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int[] formats;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... more) {
            formats = new int[more.length + 1];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
