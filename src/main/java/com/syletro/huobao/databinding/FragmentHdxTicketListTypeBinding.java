/*
 * Holds typed references to the three views of the fragment_hdx_ticket_list_type layout: an
 * empty-state image, a SmartRefreshLayout and a SlideRecyclerView. It declares no bindable
 * variables, so it only provides view access. The static inflate overloads without a component
 * pass the default component on to the ones that take one. Those inflate through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract only so that the subclass can provide the binding lifecycle; callers use this type.
 */
public abstract class FragmentHdxTicketListTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final SlideRecyclerView rvTickets;

    /**
     * The subclass must pass the views in parameter order, which is not the order of the slots it
     * maps them from.
     */
    protected FragmentHdxTicketListTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivEmpty, SmartRefreshLayout refreshlayout,
        SlideRecyclerView rvTickets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.refreshlayout = refreshlayout;
        this.rvTickets = rvTickets;
    }

    @NonNull
    public static FragmentHdxTicketListTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides whether root also becomes the parent; with false, only its layout
        // parameters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHdxTicketListTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHdxTicketListTypeBinding>inflateInternal(inflater, R.layout.fragment_hdx_ticket_list_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHdxTicketListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHdxTicketListTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentHdxTicketListTypeBinding>inflateInternal(inflater, R.layout.fragment_hdx_ticket_list_type, null, false, component);
    }

    public static FragmentHdxTicketListTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHdxTicketListTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects this binding's class in the base lookup; the result is cast to
        // this type.
        return (FragmentHdxTicketListTypeBinding)bind(component, view, R.layout.fragment_hdx_ticket_list_type);
    }
}
