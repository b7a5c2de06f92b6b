/*
 * Declares the binding type for the promote-buy-ads layout: the four views with ids are public
 * final fields, the presenter and view model are bindable fields whose setters a subclass
 * supplies, and static inflate and bind factories all resolve through the fragment_promote_buy_ads
 * layout.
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

public abstract class FragmentPromoteBuyAdsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConsumer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final android.webkit.WebView tvWeb;
    /**
     * Null until setPresenter is called; getPresenter returns whatever was last set.
     */
    @Bindable
    protected com.syletro.tools.base.Presenter mPresenter;
    @Bindable
    protected com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel mVm;

    /**
     * Views arrive already resolved from the root, and the subclass must pass them in exactly this
     * parameter order.
     */
    protected FragmentPromoteBuyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iv
        , androidx.appcompat.widget.AppCompatTextView tvConsumer
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , android.webkit.WebView tvWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvConsumer = tvConsumer;
        this.tvSend = tvSend;
        this.tvWeb = tvWeb;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter);
    @Nullable
    public com.syletro.tools.base.Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setVm(@Nullable com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel Vm);
    @Nullable
    public com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPromoteBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoteBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoteBuyAdsBinding>inflateInternal(inflater, R.layout.fragment_promote_buy_ads, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPromoteBuyAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoteBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromoteBuyAdsBinding>inflateInternal(inflater, R.layout.fragment_promote_buy_ads, null, false, component);
    }
    public static FragmentPromoteBuyAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPromoteBuyAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the base bind returns a general
        // ViewDataBinding that is narrowed here by cast.
        return (FragmentPromoteBuyAdsBinding)bind(component, view, R.layout.fragment_promote_buy_ads);
    }
}
