/*
 * Declares the typed binding for one function entry. It holds a bindable FunctionEntity item and
 * an ItemClickPresenter and has no view references of its own. The setters are abstract, so the
 * concrete subclass flags its own rebinding, while the getters return the stored fields. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout_more_hint_function id, and the short overloads add the default component.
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

public abstract class LayoutMoreHintFunctionBinding extends ViewDataBinding {
    /**
     * Read by the subclass for the title and passed on each click; may be null.
     */
    @Bindable
    protected FunctionEntity mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * Only the root and the observed-field count reach the base class, since this layout exposes
     * no named views.
     */
    protected LayoutMoreHintFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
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
    @NonNull
    public static LayoutMoreHintFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMoreHintFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMoreHintFunctionBinding)ViewDataBinding.<LayoutMoreHintFunctionBinding>inflateInternal(inflater, R.layout.layout_more_hint_function, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMoreHintFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMoreHintFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutMoreHintFunctionBinding)ViewDataBinding.<LayoutMoreHintFunctionBinding>inflateInternal(inflater, R.layout.layout_more_hint_function, null, false, component);
    }
    @NonNull
    public static LayoutMoreHintFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMoreHintFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMoreHintFunctionBinding)bind(component, view, R.layout.layout_more_hint_function);
    }
}
