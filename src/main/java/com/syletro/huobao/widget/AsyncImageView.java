package com.syletro.huobao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syletro.huobao.Styleable;
import com.syletro.huobao.image.ImageListener;
import com.syletro.huobao.image.ImageLoadListener;
import com.syletro.huobao.image.ImageLoadTask;
import com.syletro.huobao.util.AppUtils;

/**
 * An ImageView that shows an image by URL. It tries the AppUtils cache first and otherwise loads
 * through an ImageLoadTask, showing a placeholder meanwhile.
 */
public class AsyncImageView extends ImageView implements ImageLoadListener {

    private String imageUrl;

    /**
     * -1 means no placeholder. 0, 1 and 2 select the resource, drawable and bitmap fields in
     * applyPlaceholder.
     */
    private int placeholderType = -1;
    private int placeholderResId;
    private Drawable placeholderDrawable;
    private Bitmap placeholderBitmap;

    private boolean cacheOnly = false;
    private ImageLoadTask loadTask;
    private Bitmap bitmap;
    private OnImageViewLoadListener loadListener;
    private ImageListener processor;
    private BitmapFactory.Options decodeOptions;

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Styled attribute indexes used below: 0 is the placeholder drawable, 1 the image URL, 2
        // the source density.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.AsyncImageView, defStyle, 0);

        // Set up placeholder
        final Drawable placeholderDrawable = array.getDrawable(0);
        if (placeholderDrawable != null) {
            placeholderType = 1;
            this.placeholderDrawable = placeholderDrawable;
            applyPlaceholder();
        }

        // Set dynamic density to keep ratio between bitmap and screen density
        int sourceDensity = array.getInt(2, -1);
        // decodeOptions is only created when a density is given. Otherwise null is passed to
        // ImageLoadTask.
        if (sourceDensity != -1) {
            if (decodeOptions == null) {
                decodeOptions = new BitmapFactory.Options();
                decodeOptions.inDither = true;
                // Scales the decoded bitmap by target/source density. A 160 source on a 320 dpi
                // screen doubles its width and height.
                decodeOptions.inScaled = true;
                decodeOptions.inTargetDensity = getContext().getResources().getDisplayMetrics().densityDpi;
            }

            decodeOptions.inDensity = sourceDensity;
        }

        // Prepare for loading the image
        String imageUrl = array.getString(1);
        loadImage(imageUrl);

        array.recycle();
    }

    /**
     * Sets the image to display.
     * <p>
     * If the image is already loaded in the memory cache, the image is displayed. If the image is not loaded in the memory
     * cache, the loading of the image is delegated to a background task.
     *
     * @param url the URL source of the image to load.
     */
    private void loadImage(String url) {
        // The same URL with a bitmap already shown is a no-op. A failed or never-finished load of
        // that URL still retries.
        if (bitmap != null && url != null && url.equals(imageUrl)) {
            return;
        }

        // Any pending load for the previous URL is cancelled before the new URL is recorded.
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }

        imageUrl = url;

        if (TextUtils.isEmpty(imageUrl)) {
            // An empty URL clears the image and shows the placeholder
            bitmap = null;
        } else if (cacheOnly) {
            // In cache-only mode no task is ever started. A cache miss falls through to the
            // placeholder.
            bitmap = AppUtils.getInstance(getContext()).getBitmap(imageUrl);
            if (bitmap != null) {
                setImageBitmap(bitmap);
                return;
            }
        } else if (loadTask == null && imageUrl != null) {
            bitmap = null;
            // Check cache first
            bitmap = AppUtils.getInstance(getContext()).getBitmap(imageUrl);
            if (bitmap != null) {
                setImageBitmap(bitmap);
                return;
            }

            // Show the placeholder while the image loads
            applyPlaceholder();

            // Load image in worker
            loadTask = new ImageLoadTask(imageUrl, this, processor, decodeOptions);
            loadTask.start(getContext());
            return;
        } else {
            // A load is already in progress
            return;
        }

        applyPlaceholder();
    }

    /**
     * Does nothing once a bitmap is set, so a loaded image is never replaced by the placeholder.
     */
    private void applyPlaceholder() {
        if (bitmap == null) {
            switch (placeholderType) {
                case 0: // Resource
                    setImageResource(placeholderResId);
                    break;
                case 1: // Drawable
                    setImageDrawable(placeholderDrawable);
                    break;
                case 2: // Bitmap
                    setImageBitmap(placeholderBitmap);
                    break;
                default: // Fallback
                    setImageDrawable(null);
                    break;
            }
        }
    }

    @Override
    public final void onImageLoadCancelled() {
        if (loadListener != null) {
            OnImageViewLoadListener listener = loadListener;
        }
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap) {
        // Kept so a later loadImage with the same URL returns early.
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        if (loadListener != null) {
            OnImageViewLoadListener listener = loadListener;
        }
        // Cleared so the next loadImage is not treated as busy.
        loadTask = null;
    }

    public final void setProcessor(ImageListener processor) {
        this.processor = processor;
    }

    @Override
    public final void onImageLoadFailed() {
        // Reset task so if another request comes in we'll try to load it again (and not think that we're already busy
        // loading an image.
        loadTask = null;

        if (loadListener != null) {
            OnImageViewLoadListener listener = loadListener;
        }
    }

    @Override
    public final void onImageLoadStarted() {
        // Reset task so if another request comes in we'll try to load it again (and not think that we're already busy
        // loading an image.
        loadTask = null;

        if (loadListener != null) {
            OnImageViewLoadListener listener = loadListener;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Only the URL survives, so restoring reloads from the cache or a new task.
        loadImage(ss.imageUrl);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.imageUrl = imageUrl;

        return ss;
    }

    /**
     * Persists only the image URL, not the bitmap.
     */
    static class SavedState extends BaseSavedState {
        String imageUrl;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            imageUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Must stay in the same order as the reads in the Parcel constructor: super state
            // first, then the URL.
            out.writeString(imageUrl);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
