/*
 * Declares the bound views and the view model and presenter variables for the bulk notification
 * layout. It also provides factory methods that inflate that layout or attach to an existing view.
 * Subclasses supply setVm and setPresenter, while the getters return the protected mVm and
 * mPresenter fields. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind with the activity_bulk_notification
 * layout id.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.notification.model.BulkNotificationActViewModel;
import com.syletro.tools.base.Presenter;

public abstract class ActivityBulkNotificationBinding extends ViewDataBinding {
    public final LinearLayout llAuthWarn;

    public final RecyclerView rvTags;

    public final RecyclerView rvTemplates;

    public final RecyclerView rvTextLine;

    public final RecyclerView rvType;

    public final AppCompatTextView tvAuthWarn;

    public final AppCompatTextView tvRecharge;

    public final AppCompatTextView tvRz;

    public final AppCompatTextView tvSend;

    /**
     * Both variables are bindable, so changes to them can be announced as binding properties.
     */
    @Bindable
    protected BulkNotificationActViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    protected ActivityBulkNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAuthWarn, RecyclerView rvTags, RecyclerView rvTemplates, RecyclerView rvTextLine,
            RecyclerView rvType, AppCompatTextView tvAuthWarn, AppCompatTextView tvRecharge, AppCompatTextView tvRz,
            AppCompatTextView tvSend) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAuthWarn = llAuthWarn;
        this.rvTags = rvTags;
        this.rvTemplates = rvTemplates;
        this.rvTextLine = rvTextLine;
        this.rvType = rvType;
        this.tvAuthWarn = tvAuthWarn;
        this.tvRecharge = tvRecharge;
        this.tvRz = tvRz;
        this.tvSend = tvSend;
    }

    /**
     * getVm returns mVm, so it reflects only what an implementation of this setter stores there.
     */
    public abstract void setVm(BulkNotificationActViewModel vm);

    public BulkNotificationActViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(Presenter presenter);

    public Presenter getPresenter() {
        return mPresenter;
    }

    public static ActivityBulkNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBulkNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityBulkNotificationBinding>inflateInternal(inflater, R.layout.activity_bulk_notification, root, attachToRoot, component);
    }

    public static ActivityBulkNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBulkNotificationBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the view detached, with no layout params
        // from a parent.
        return ViewDataBinding.<ActivityBulkNotificationBinding>inflateInternal(inflater, R.layout.activity_bulk_notification, null, false, component);
    }

    public static ActivityBulkNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBulkNotificationBinding bind(View view, Object component) {
        // Looks up the binding for the view by the activity_bulk_notification layout id and casts
        // it to this type.
        return (ActivityBulkNotificationBinding)bind(component, view, R.layout.activity_bulk_notification);
    }
}
