// Stand-in for the Matisse image picker: the selection builder; it keeps every option so a test can read the recorded request.
package com.zhihu.matisse;

import android.app.Activity;
import android.util.Log;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    public final Activity activity;
    public final Set<MimeType> mimeTypes;
    public final boolean mediaTypeExclusive;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public int gridExpectedSize;
    public int orientation;
    public float thumbnailScale = 0.5f;
    public int themeId;
    public GlideEngine imageEngine;
    public boolean showSingleMediaType;
    public boolean originalEnable;
    public int maxOriginalSize;
    public boolean autoHideToolbarOnSingleTap;
    public int requestCode;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean v) { countable = v; return this; }

    public SelectionCreator capture(boolean v) { capture = v; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy v) { captureStrategy = v; return this; }

    public SelectionCreator maxSelectable(int v) {
        if (v < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        maxSelectable = v;
        return this;
    }

    public SelectionCreator gridExpectedSize(int v) { gridExpectedSize = v; return this; }

    public SelectionCreator restrictOrientation(int v) { orientation = v; return this; }

    public SelectionCreator thumbnailScale(float v) {
        if (v <= 0f || v > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        thumbnailScale = v;
        return this;
    }

    public SelectionCreator theme(int v) { themeId = v; return this; }

    public SelectionCreator imageEngine(GlideEngine v) { imageEngine = v; return this; }

    public SelectionCreator showSingleMediaType(boolean v) { showSingleMediaType = v; return this; }

    public SelectionCreator originalEnable(boolean v) { originalEnable = v; return this; }

    public SelectionCreator maxOriginalSize(int v) { maxOriginalSize = v; return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean v) { autoHideToolbarOnSingleTap = v; return this; }

    /**
     * Matisse starts its picker screen here and returns the chosen paths through onActivityResult.
     * This stub starts nothing and only stores the request in Matisse.lastRequest, so the caller
     * gets no result from it.
     */
    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        Matisse.lastRequest = this;
        Log.i("Matisse", "forResult " + requestCode + " max=" + maxSelectable + " types=" + mimeTypes);
    }
}
