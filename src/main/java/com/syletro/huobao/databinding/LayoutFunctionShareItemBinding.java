/*
 * Declares a type for the layout_function_share_item layout that holds a bindable FunctionEntity
 * and ItemClickPresenter but no view fields. A subclass must supply setItem, setPresenter and the
 * binding, and the getters return the stored values. Every inflate and bind overload resolves
 * R.layout.layout_function_share_item, and the overloads without a component go through
 * DataBindingUtil's default component.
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
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

@SuppressWarnings("unchecked")
public abstract class LayoutFunctionShareItemBinding extends ViewDataBinding {

    /**
     * Null until setItem runs, and getItem returns it as stored.
     */
    @Bindable
    protected FunctionEntity mItem;

    /**
     * Null until setPresenter runs, and getPresenter returns it as stored.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * Passes only the local observable field count on to ViewDataBinding.
     */
    protected LayoutFunctionShareItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FunctionEntity item);

    @Nullable
    public FunctionEntity getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Forwards with the default component and no parent view.
     */
    @NonNull
    public static LayoutFunctionShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFunctionShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the three-argument overload forwards here, so root and attachToRoot apply
     * as given.
     */
    @NonNull
    @Deprecated
    public static LayoutFunctionShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_share_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutFunctionShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_share_item, null, false, component);
    }

    public static LayoutFunctionShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast needs view to have been inflated from layout_function_share_item.
     */
    @Deprecated
    public static LayoutFunctionShareItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutFunctionShareItemBinding)bind(component, view, R.layout.layout_function_share_item);
    }
}
