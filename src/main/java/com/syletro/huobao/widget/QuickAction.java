package com.syletro.huobao.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One entry of a QuickActionBar: an icon, a title and (once shown) a weak reference to its view.
 */
public class QuickAction {
    public Drawable drawable;
    public CharSequence title;
    public WeakReference<View> viewRef;

    public QuickAction(Drawable drawable, CharSequence title) {
        this.drawable = drawable;
        this.title = title;
    }
}
