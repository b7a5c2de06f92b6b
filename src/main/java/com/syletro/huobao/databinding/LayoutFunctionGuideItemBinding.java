/*
 * Declares the row layout type that exposes an image, a linear container and a text view as public
 * fields and holds one bindable FunctionEntity. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_function_guide_item, and the overloads without a component
 * use DataBindingUtil's default one. A subclass supplies setItem and the logic that pushes the
 * item into the views.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.FunctionEntity;

@SuppressWarnings("unchecked")
public abstract class LayoutFunctionGuideItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivLogo;

    public final android.widget.LinearLayout llContent;

    public final androidx.appcompat.widget.AppCompatTextView tvName;

    /**
     * Written by the subclass's setItem; getItem returns this field as it is.
     */
    @Bindable
    protected FunctionEntity mItem;

    /**
     * The subclass passes the three views in the order image, container, text, and this order
     * decides which view lands in which field.
     */
    protected LayoutFunctionGuideItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivLogo,
        android.widget.LinearLayout llContent, androidx.appcompat.widget.AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable FunctionEntity item);

    @Nullable
    public FunctionEntity getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutFunctionGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFunctionGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; root and attachToRoot are passed to inflateInternal exactly as given.
     */
    @NonNull
    @Deprecated
    public static LayoutFunctionGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_guide_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutFunctionGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_guide_item, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static LayoutFunctionGuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFunctionGuideItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from layout_function_guide_item.
        return (LayoutFunctionGuideItemBinding)bind(component, view, R.layout.layout_function_guide_item);
    }
}
