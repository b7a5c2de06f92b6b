/*
 * Declares the typed binding for one photo slot: a bindable presenter, a String item and the
 * ivDelete image view, plus static inflate and bind factories. The setters are abstract, so the
 * concrete subclass marks its own rebinding, while the getters return the stored fields. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout_photos_item id.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutPhotosItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemClickPresenter mPresenter;
    /**
     * The subclass tests this string for emptiness to switch views and hands it to the image
     * loader; may be null.
     */
    @Bindable
    protected String mItem;

    /**
     * Set from the subclass's mapped view array and final for the life of the binding.
     */
    public final AppCompatImageView ivDelete;
    protected LayoutPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setItem(@Nullable String item);
    @Nullable
    public String getItem() {
        return mItem;
    }
    @NonNull
    public static LayoutPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPhotosItemBinding)ViewDataBinding.<LayoutPhotosItemBinding>inflateInternal(inflater, R.layout.layout_photos_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPhotosItemBinding)ViewDataBinding.<LayoutPhotosItemBinding>inflateInternal(inflater, R.layout.layout_photos_item, null, false, component);
    }
    @NonNull
    public static LayoutPhotosItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPhotosItemBinding)bind(component, view, R.layout.layout_photos_item);
    }
}
