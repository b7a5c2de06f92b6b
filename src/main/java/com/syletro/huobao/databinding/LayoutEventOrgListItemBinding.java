/*
 * Declares the binding for layout_event_org_list_item. It holds a click presenter and an OrgEntity
 * item, which a subclass stores through the abstract setters and binds to views. Static factories
 * either inflate that layout or attach to a view already inflated from it.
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
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutEventOrgListItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemClickPresenter mPresenter;

    @Bindable
    protected OrgEntity mItem;

    /**
     * The local field count is passed through unchanged to ViewDataBinding.
     */
    protected LayoutEventOrgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable OrgEntity Item);
    @Nullable
    public OrgEntity getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutEventOrgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventOrgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEventOrgListItemBinding>inflateInternal(inflater, R.layout.layout_event_org_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEventOrgListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventOrgListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEventOrgListItemBinding>inflateInternal(inflater, R.layout.layout_event_org_list_item, null, false, component);
    }
    public static LayoutEventOrgListItemBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEventOrgListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here has to match the layout the view was inflated from.
        return (LayoutEventOrgListItemBinding)bind(component, view, R.layout.layout_event_org_list_item);
    }
}
