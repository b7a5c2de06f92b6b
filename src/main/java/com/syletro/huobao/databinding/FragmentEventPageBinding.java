/*
 * Declares the view references and bindable variables for the fragment_event_page layout, plus the
 * static entry points that inflate or bind it. A subclass fills the three view fields through the
 * constructor. It also implements setVm and setPresenter, which write the protected fields the
 * getters return. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.fragment_event_page. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEventPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager contentVp;
    @NonNull
    public final com.syletro.tools.widget.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUp;
    // variables
    @Nullable
    @Bindable
    protected com.syletro.tools.base.Presenter mPresenter;
    @Nullable
    @Bindable
    protected com.syletro.huobao.activity.home.model.EventPageViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding before the view fields are assigned; the page
     * implementation passes 0 because it observes no fields.
     */
    protected FragmentEventPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager contentVp
        , com.syletro.tools.widget.tablayout.CommonTabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentVp = contentVp;
        this.tabLayout = tabLayout;
        this.tvUp = tvUp;
    }
    //getters
    @Nullable
    public com.syletro.tools.base.Presenter getPresenter() {
        // Returns whatever setPresenter last stored, or null if it has not been called.
        return mPresenter;
    }
    public abstract void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter);
    @Nullable
    public com.syletro.huobao.activity.home.model.EventPageViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable com.syletro.huobao.activity.home.model.EventPageViewModel Vm);
    //static

    @NonNull
    public static FragmentEventPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads accept the component as a plain Object and pass it
        // through unchanged.
        return androidx.databinding.ViewDataBinding.<FragmentEventPageBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.fragment_event_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, supplying the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return androidx.databinding.ViewDataBinding.<FragmentEventPageBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.fragment_event_page, null, false, component);
    }

    @NonNull
    public static FragmentEventPageBinding bind(@NonNull View view) {
        // Uses the default component, the same way the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view, and the result is cast to this type.
        return (FragmentEventPageBinding)bind(component, view, com.syletro.huobao.R.layout.fragment_event_page);
    }
}
