/*
 * Declares the binding type for the fragment_business_cooperation layout. It holds eight view
 * references and two bindable variables, a BusinessCooperationViewModel and a Presenter. Static
 * inflate and bind factories produce instances, and every factory resolves to the same layout id.
 * Factories without a component argument pass DataBindingUtil's default component. Storing the
 * variables is left to the abstract setters; the getters only read the protected fields.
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

public abstract class FragmentBusinessCooperationBinding extends ViewDataBinding {

    @NonNull
    public final com.syletro.huobao.ui.widget.LCardView llCooperation3;
    @NonNull
    public final com.syletro.huobao.ui.widget.LCardView llCooperation4;
    @NonNull
    public final android.widget.LinearLayout llMarketing;
    @NonNull
    public final android.widget.LinearLayout llOnsite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollegenews;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDemandSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDemandType;
    /**
     * mVm is protected so a subclass can write it in setVm and read it while binding. It is null
     * until it is set.
     */
    @Bindable
    protected com.syletro.huobao.activity.home.model.BusinessCooperationViewModel mVm;
    /**
     * mPresenter is stored the same way as mVm and is also null until set.
     */
    @Bindable
    protected com.syletro.tools.base.Presenter mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
     * tracks. The view arguments arrive already mapped from the root.
     */
    protected FragmentBusinessCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syletro.huobao.ui.widget.LCardView llCooperation3
        , com.syletro.huobao.ui.widget.LCardView llCooperation4
        , android.widget.LinearLayout llMarketing
        , android.widget.LinearLayout llOnsite
        , androidx.recyclerview.widget.RecyclerView rvAction
        , androidx.recyclerview.widget.RecyclerView rvCollegenews
        , androidx.appcompat.widget.AppCompatTextView tvDemandSubmit
        , androidx.appcompat.widget.AppCompatTextView tvDemandType
    ) {
        // super must run first, so the final view fields are assigned only after the base binding
        // has been set up on the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCooperation3 = llCooperation3;
        this.llCooperation4 = llCooperation4;
        this.llMarketing = llMarketing;
        this.llOnsite = llOnsite;
        this.rvAction = rvAction;
        this.rvCollegenews = rvCollegenews;
        this.tvDemandSubmit = tvDemandSubmit;
        this.tvDemandType = tvDemandType;
    }

    public com.syletro.huobao.activity.home.model.BusinessCooperationViewModel getVm() {
        return mVm;
    }
    public com.syletro.tools.base.Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setVm(@Nullable com.syletro.huobao.activity.home.model.BusinessCooperationViewModel Vm);
    public abstract void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter);

    @NonNull
    public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentBusinessCooperationBinding>inflateInternal(inflater, R.layout.fragment_business_cooperation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the layout is not attached and its root layout params are
        // not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentBusinessCooperationBinding>inflateInternal(inflater, R.layout.fragment_business_cooperation, null, false, component);
    }
    @NonNull
    public static FragmentBusinessCooperationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentBusinessCooperationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view, and the result
        // is cast to this type.
        return (FragmentBusinessCooperationBinding)bind(component, view, R.layout.fragment_business_cooperation);
    }
}
