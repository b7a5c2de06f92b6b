/*
 * Declares the binding type for the refund-setting layout: 18 views with ids are public final
 * fields assigned once in the constructor, a Presenter and a TicketSettingViewModel are held as
 * bindable fields whose setters a subclass supplies, and static inflate and bind factories resolve
 * everything through the fragment_refund_setting layout. Callers get typed references to the views
 * and set the two variables, while the subclass decides how those variables reach the views.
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

public abstract class FragmentRefundSettingBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once, so a reference read from it stays the same for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llAvRefund;
    @NonNull
    public final android.widget.LinearLayout llOrgInvoicing;
    @NonNull
    public final android.widget.LinearLayout llPaymentSettings;
    @NonNull
    public final android.widget.LinearLayout llSetRefund;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRefund;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSlot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEndTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrgInvoicing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaymentSettings;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecharge;
    /**
     * tvRefund is typed as a plain TextView while the other text views are AppCompatTextView, so
     * the object passed in only has to be a TextView.
     */
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefund4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefundHint0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefundHint1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSure;
    /**
     * Null until setPresenter is called; getPresenter returns the value last set.
     */
    @Bindable
    protected com.syletro.tools.base.Presenter mPresenter;
    /**
     * Null until setVm is called; getVm returns the value last set.
     */
    @Bindable
    protected com.syletro.huobao.activity.ticket.model.TicketSettingViewModel mVm;

    /**
     * Parameters follow the alphabetical order of the fields; a subclass must pass the views in
     * exactly this order, because neighbouring parameters share types and a swap would compile but
     * bind the wrong view.
     */
    protected FragmentRefundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAvRefund
        , android.widget.LinearLayout llOrgInvoicing
        , android.widget.LinearLayout llPaymentSettings
        , android.widget.LinearLayout llSetRefund
        , androidx.recyclerview.widget.RecyclerView rvRefund
        , androidx.recyclerview.widget.RecyclerView rvSlot
        , androidx.appcompat.widget.AppCompatTextView tvAddTime
        , androidx.appcompat.widget.AppCompatTextView tvEndTime
        , androidx.appcompat.widget.AppCompatTextView tvHint4
        , androidx.appcompat.widget.AppCompatTextView tvOrgInvoicing
        , androidx.appcompat.widget.AppCompatTextView tvPaymentSettings
        , androidx.appcompat.widget.AppCompatTextView tvRecharge
        , android.widget.TextView tvRefund
        , androidx.appcompat.widget.AppCompatTextView tvRefund4
        , androidx.appcompat.widget.AppCompatTextView tvRefundHint0
        , androidx.appcompat.widget.AppCompatTextView tvRefundHint1
        , androidx.appcompat.widget.AppCompatTextView tvStartTime
        , androidx.appcompat.widget.AppCompatTextView tvSure
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAvRefund = llAvRefund;
        this.llOrgInvoicing = llOrgInvoicing;
        this.llPaymentSettings = llPaymentSettings;
        this.llSetRefund = llSetRefund;
        this.rvRefund = rvRefund;
        this.rvSlot = rvSlot;
        this.tvAddTime = tvAddTime;
        this.tvEndTime = tvEndTime;
        this.tvHint4 = tvHint4;
        this.tvOrgInvoicing = tvOrgInvoicing;
        this.tvPaymentSettings = tvPaymentSettings;
        this.tvRecharge = tvRecharge;
        this.tvRefund = tvRefund;
        this.tvRefund4 = tvRefund4;
        this.tvRefundHint0 = tvRefundHint0;
        this.tvRefundHint1 = tvRefundHint1;
        this.tvStartTime = tvStartTime;
        this.tvSure = tvSure;
    }
    /**
     * The subclass implements this and decides how the presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter);
    @Nullable
    public com.syletro.tools.base.Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setVm(@Nullable com.syletro.huobao.activity.ticket.model.TicketSettingViewModel Vm);
    @Nullable
    public com.syletro.huobao.activity.ticket.model.TicketSettingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentRefundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here or in the overload below with the same layout resource,
        // so the result is always the binding for fragment_refund_setting.
        return ViewDataBinding.<FragmentRefundSettingBinding>inflateInternal(inflater, R.layout.fragment_refund_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRefundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false: the root comes back detached, and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<FragmentRefundSettingBinding>inflateInternal(inflater, R.layout.fragment_refund_setting, null, false, component);
    }
    public static FragmentRefundSettingBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_refund_setting, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRefundSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which is narrowed here by cast to this
        // type.
        return (FragmentRefundSettingBinding)bind(component, view, R.layout.fragment_refund_setting);
    }
}
