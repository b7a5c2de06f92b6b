/*
 * Base binding for layout_dash_ticket_item. It holds one TicketTypeBean variable, item, and
 * provides the factories that inflate or bind that layout. The concrete class implements setItem
 * so that storing the bean also schedules a refresh of the views, and getItem returns the stored
 * field.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.TicketTypeBean;

public abstract class LayoutDashTicketItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TicketTypeBean mItem;
    //getters and abstract setters
    public abstract void setItem(@Nullable TicketTypeBean Item);
    /**
     * Returns the value setItem last stored, or null until it has been called.
     */
    @Nullable
    public TicketTypeBean getItem() {
        return mItem;
    }

    protected LayoutDashTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view references are kept here; all the views belong privately to the implementation.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutDashTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDashTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the view and its binding in one step and attaches to root only
        // when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<LayoutDashTicketItemBinding>inflateInternal(inflater, R.layout.layout_dash_ticket_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDashTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDashTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return androidx.databinding.ViewDataBinding.<LayoutDashTicketItemBinding>inflateInternal(inflater, R.layout.layout_dash_ticket_item, null, false, bindingComponent);
    }
    public static LayoutDashTicketItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDashTicketItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view of this layout that is already inflated.
        return (LayoutDashTicketItemBinding)bind(bindingComponent, view, R.layout.layout_dash_ticket_item);
    }
}
