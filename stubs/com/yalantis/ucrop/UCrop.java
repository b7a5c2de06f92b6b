// Stand-in for uCrop: start() does no cropping; it copies the source file to the destination Uri, records the request in lastRequest and puts the output Uri in EXTRA_OUTPUT_URI of resultIntent.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static volatile UCrop lastRequest;

    public final Uri source;
    public final Uri destination;
    public float aspectX;
    public float aspectY;
    public Options options;
    public int requestCode;
    public Intent resultIntent;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop useSourceImageAspectRatio() {
        aspectX = 0;
        aspectY = 0;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * uCrop opens its crop screen and returns the cropped image through onActivityResult. This
     * stub opens no screen and copies the bytes unchanged, so the aspect ratio and options have no
     * effect. The caller's onActivityResult is never called, and the outcome is left only in
     * resultIntent.
     */
    public void start(Activity activity, int requestCode) {
        this.requestCode = requestCode;
        resultIntent = new Intent();
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                : activity.getContentResolver().openInputStream(source);
             OutputStream out = openOutput(activity, destination)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            resultIntent.putExtra(EXTRA_OUTPUT_URI, destination);
        } catch (IOException | RuntimeException e) {
            Log.w("UCrop", "copy " + source + " -> " + destination + " failed", e);
            resultIntent.putExtra(EXTRA_ERROR, e);
        }
        lastRequest = this;
    }

    private static OutputStream openOutput(Activity activity, Uri uri) throws IOException {
        if (!"file".equals(uri.getScheme())) return activity.getContentResolver().openOutputStream(uri);
        File file = new File(uri.getPath());
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        public int[] allowedGestures;
        public int statusBarColor;
        public int toolbarColor;
        public int toolbarWidgetColor;

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            allowedGestures = new int[]{tabScale, tabRotate, tabAspectRatio};
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }
    }
}
