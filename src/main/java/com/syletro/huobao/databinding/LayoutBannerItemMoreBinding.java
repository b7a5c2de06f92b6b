/*
 * Declares the binding for layout_banner_item_more, which exposes the single image view iv. Its
 * static factories either inflate that layout or bind a view that is already inflated, and each
 * returns the binding object for it. The implementing subclass supplies the view through the
 * constructor.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class LayoutBannerItemMoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv;

    protected LayoutBannerItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static LayoutBannerItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the deprecated variant.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBannerItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout resource and attaches it to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<LayoutBannerItemMoreBinding>inflateInternal(inflater, R.layout.layout_banner_item_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBannerItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBannerItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated without being attached.
        return androidx.databinding.ViewDataBinding.<LayoutBannerItemMoreBinding>inflateInternal(inflater, R.layout.layout_banner_item_more, null, false, bindingComponent);
    }
    public static LayoutBannerItemMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBannerItemMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was inflated elsewhere; the layout id tells the base class which
        // binding to produce.
        return (LayoutBannerItemMoreBinding)bind(bindingComponent, view, R.layout.layout_banner_item_more);
    }
}
