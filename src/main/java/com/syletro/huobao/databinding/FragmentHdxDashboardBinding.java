/*
 * Holds references to every view of the fragment_hdx_dashboard layout, plus an
 * HdxDashBoardViewModel and a Presenter as bindable variables, and offers static inflate and bind
 * entry points. A subclass supplies the views through the constructor, which assigns each argument
 * to the final field of the same name. The subclass also implements setVm and setPresenter, which
 * write the protected fields the getters return. All four inflate overloads and both bind
 * overloads end in ViewDataBinding calls keyed on R.layout.fragment_hdx_dashboard. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHdxDashboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton btnTitleEdit;
    @NonNull
    public final android.widget.ImageButton btnTitleRefresh;
    /**
     * Declared as AppCompatImageView, so the constructor argument in the same position must have
     * this exact type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dashToactivitylist;
    /**
     * Four MPAndroidChart LineChart views; this class holds them but sets no data, axes or
     * styling.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lcEventCount;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lcEventCount1;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lcViewCount;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lcViewCount1;
    /**
     * Container views typed as plain LinearLayout; only their references are kept here.
     */
    @NonNull
    public final android.widget.LinearLayout llAuth;
    @NonNull
    public final android.widget.LinearLayout llBrowse;
    @NonNull
    public final android.widget.LinearLayout llNetwork;
    @NonNull
    public final android.widget.LinearLayout llSign;
    @NonNull
    public final android.widget.LinearLayout lv1;
    @NonNull
    public final android.widget.LinearLayout lv2;
    /**
     * The radio buttons are held as separate fields, and this class does not link any of them to
     * rgBrowse or rgEvent.
     */
    @NonNull
    public final android.widget.RadioButton rbBrowse30;
    @NonNull
    public final android.widget.RadioButton rbBrowse7;
    @NonNull
    public final android.widget.RadioButton rbEvent30;
    @NonNull
    public final android.widget.RadioButton rbEvent7;
    /**
     * A SmartRefreshLayout; no refresh listener or state is set by this class.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout;
    @NonNull
    public final android.widget.RadioGroup rgBrowse;
    @NonNull
    public final android.widget.RadioGroup rgEvent;
    /**
     * Four RecyclerViews with no adapter or layout manager set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConsult;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEventEvaluation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTickets;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTicketsStat;
    @NonNull
    public final android.widget.ProgressBar titleRefreshProgress;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAllConsult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAllEventEvaluation;
    /**
     * tvApply and titleText are plain TextView, while most text fields are AppCompatTextView; the
     * field type decides which cast the subclass must make.
     */
    @NonNull
    public final android.widget.TextView tvApply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuthDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCopyEvent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescApply1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescApply2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescPrivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventPostponed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPromote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPubRejected2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSetPrivate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShare1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShare2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdraw;
    /**
     * vRb1 to vRb4 are typed only as View, so callers see no widget-specific methods on them
     * without a cast.
     */
    @NonNull
    public final android.view.View vRb1;
    @NonNull
    public final android.view.View vRb2;
    @NonNull
    public final android.view.View vRb3;
    @NonNull
    public final android.view.View vRb4;
    // variables
    @Nullable
    @Bindable
    protected com.syletro.huobao.fragment.model.HdxDashBoardViewModel mVm;
    @Nullable
    @Bindable
    protected com.syletro.tools.base.Presenter mPresenter;

    /**
     * Parameters follow the field order, which is alphabetical by name. Many share a type; there
     * are eighteen AppCompatTextView arguments, for example. So swapping two of them still
     * compiles but stores the wrong view in each field.
     */
    protected FragmentHdxDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnTitleEdit
        , android.widget.ImageButton btnTitleRefresh
        , androidx.appcompat.widget.AppCompatImageView dashToactivitylist
        , com.github.mikephil.charting.charts.LineChart lcEventCount
        , com.github.mikephil.charting.charts.LineChart lcEventCount1
        , com.github.mikephil.charting.charts.LineChart lcViewCount
        , com.github.mikephil.charting.charts.LineChart lcViewCount1
        , android.widget.LinearLayout llAuth
        , android.widget.LinearLayout llBrowse
        , android.widget.LinearLayout llNetwork
        , android.widget.LinearLayout llSign
        , android.widget.LinearLayout lv1
        , android.widget.LinearLayout lv2
        , android.widget.RadioButton rbBrowse30
        , android.widget.RadioButton rbBrowse7
        , android.widget.RadioButton rbEvent30
        , android.widget.RadioButton rbEvent7
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout
        , android.widget.RadioGroup rgBrowse
        , android.widget.RadioGroup rgEvent
        , androidx.recyclerview.widget.RecyclerView rvConsult
        , androidx.recyclerview.widget.RecyclerView rvEventEvaluation
        , androidx.recyclerview.widget.RecyclerView rvTickets
        , androidx.recyclerview.widget.RecyclerView rvTicketsStat
        , android.widget.ProgressBar titleRefreshProgress
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvAllConsult
        , androidx.appcompat.widget.AppCompatTextView tvAllEventEvaluation
        , android.widget.TextView tvApply
        , androidx.appcompat.widget.AppCompatTextView tvAuth
        , androidx.appcompat.widget.AppCompatTextView tvAuthDesc
        , androidx.appcompat.widget.AppCompatTextView tvCopyEvent
        , androidx.appcompat.widget.AppCompatTextView tvDescApply1
        , androidx.appcompat.widget.AppCompatTextView tvDescApply2
        , androidx.appcompat.widget.AppCompatTextView tvDescPrivate
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvEdit1
        , androidx.appcompat.widget.AppCompatTextView tvEventCancel
        , androidx.appcompat.widget.AppCompatTextView tvEventPostponed
        , androidx.appcompat.widget.AppCompatTextView tvPromote
        , androidx.appcompat.widget.AppCompatTextView tvPubRejected2
        , androidx.appcompat.widget.AppCompatTextView tvSetPrivate
        , androidx.appcompat.widget.AppCompatTextView tvShare1
        , androidx.appcompat.widget.AppCompatTextView tvShare2
        , androidx.appcompat.widget.AppCompatTextView tvWithdraw
        , android.view.View vRb1
        , android.view.View vRb2
        , android.view.View vRb3
        , android.view.View vRb4
    ) {
        // The observable count goes to ViewDataBinding first; the view fields are filled only
        // after the super constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored unchanged, one per field, in declaration order.
        this.btnTitleEdit = btnTitleEdit;
        this.btnTitleRefresh = btnTitleRefresh;
        this.dashToactivitylist = dashToactivitylist;
        this.lcEventCount = lcEventCount;
        this.lcEventCount1 = lcEventCount1;
        this.lcViewCount = lcViewCount;
        this.lcViewCount1 = lcViewCount1;
        this.llAuth = llAuth;
        this.llBrowse = llBrowse;
        this.llNetwork = llNetwork;
        this.llSign = llSign;
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.rbBrowse30 = rbBrowse30;
        this.rbBrowse7 = rbBrowse7;
        this.rbEvent30 = rbEvent30;
        this.rbEvent7 = rbEvent7;
        this.refreshlayout = refreshlayout;
        this.rgBrowse = rgBrowse;
        this.rgEvent = rgEvent;
        this.rvConsult = rvConsult;
        this.rvEventEvaluation = rvEventEvaluation;
        this.rvTickets = rvTickets;
        this.rvTicketsStat = rvTicketsStat;
        this.titleRefreshProgress = titleRefreshProgress;
        this.titleText = titleText;
        this.tvAllConsult = tvAllConsult;
        this.tvAllEventEvaluation = tvAllEventEvaluation;
        this.tvApply = tvApply;
        this.tvAuth = tvAuth;
        this.tvAuthDesc = tvAuthDesc;
        this.tvCopyEvent = tvCopyEvent;
        this.tvDescApply1 = tvDescApply1;
        this.tvDescApply2 = tvDescApply2;
        this.tvDescPrivate = tvDescPrivate;
        this.tvEdit = tvEdit;
        this.tvEdit1 = tvEdit1;
        this.tvEventCancel = tvEventCancel;
        this.tvEventPostponed = tvEventPostponed;
        this.tvPromote = tvPromote;
        this.tvPubRejected2 = tvPubRejected2;
        this.tvSetPrivate = tvSetPrivate;
        this.tvShare1 = tvShare1;
        this.tvShare2 = tvShare2;
        this.tvWithdraw = tvWithdraw;
        this.vRb1 = vRb1;
        this.vRb2 = vRb2;
        this.vRb3 = vRb3;
        this.vRb4 = vRb4;
    }
    //getters
    @Nullable
    public com.syletro.huobao.fragment.model.HdxDashBoardViewModel getVm() {
        // Returns the view model last stored by the subclass's setVm, or null.
        return mVm;
    }
    /**
     * Left to the subclass, which decides what storing a new view model triggers.
     */
    public abstract void setVm(@Nullable com.syletro.huobao.fragment.model.HdxDashBoardViewModel Vm);
    @Nullable
    public com.syletro.tools.base.Presenter getPresenter() {
        // Returns the presenter last stored by setPresenter, or null.
        return mPresenter;
    }
    public abstract void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter);
    //static

    @NonNull
    public static FragmentHdxDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHdxDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, together with the dashboard layout id.
        return androidx.databinding.ViewDataBinding.<FragmentHdxDashboardBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.fragment_hdx_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHdxDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, supplying the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHdxDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentHdxDashboardBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.fragment_hdx_dashboard, null, false, component);
    }

    @NonNull
    public static FragmentHdxDashboardBinding bind(@NonNull View view) {
        // Uses the default component, the same way the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHdxDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the dashboard layout id with the view and casts the result to this type.
        return (FragmentHdxDashboardBinding)bind(component, view, com.syletro.huobao.R.layout.fragment_hdx_dashboard);
    }
}
