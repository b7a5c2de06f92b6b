/*
 * Binding base for the event_manager_fragment layout. It exposes fourteen views, among them an app
 * bar, a collapsing toolbar, a banner, a pull-to-refresh container, a list and an empty-state
 * image, plus two data variables: an EventManagementViewModel and a Presenter. The views are
 * assigned once in the constructor. The variables live in protected fields that subclasses fill
 * through the abstract setVm and setPresenter, and the getters read those fields back. The static
 * inflate and bind overloads create or wrap the view tree through the ViewDataBinding base, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.EventManagementViewModel;
import com.syletro.huobao.ui.xbanner.XBanner;
import com.syletro.tools.base.Presenter;

/**
 * Abstract because how the two variables are applied to the views is left to a subclass.
 */
public abstract class EventManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout llRecharge;

  @NonNull
  public final LinearLayout lyEventType;

  @NonNull
  public final TextView mineLikenum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvAuth;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvSortTime;

  @Bindable
  protected EventManagementViewModel mVm;

  /**
   * The presenter is held the same way as the model. getPresenter returns null until setPresenter
   * stores a value.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The fourteen views are stored in the order they are passed, and each is declared non-null.
   */
  protected EventManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, XBanner banner, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView ivEmpty, LinearLayout linearLayout, RelativeLayout llRecharge, LinearLayout lyEventType, TextView mineLikenum, RecyclerView rv, SmartRefreshLayout smartRefresh, AppCompatTextView tvAuth, TextView tvEventType, AppCompatTextView tvRecharge, AppCompatTextView tvSortTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.ivEmpty = ivEmpty;
    this.linearLayout = linearLayout;
    this.llRecharge = llRecharge;
    this.lyEventType = lyEventType;
    this.mineLikenum = mineLikenum;
    this.rv = rv;
    this.smartRefresh = smartRefresh;
    this.tvAuth = tvAuth;
    this.tvEventType = tvEventType;
    this.tvRecharge = tvRecharge;
    this.tvSortTime = tvSortTime;
  }

  /**
   * How a new model is stored and applied is left to the subclass. A null argument is permitted.
   */
  public abstract void setVm(@Nullable EventManagementViewModel vm);

  @Nullable
  public EventManagementViewModel getVm() {
    // Returns exactly what was last stored, without copying it or building anything.
    return mVm;
  }

  /**
   * As with setVm, the subclass decides how the presenter is kept and used. A null argument is
   * permitted.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static EventManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the fragment's tree stays detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<EventManagerFragmentBinding>inflateInternal(inflater, R.layout.event_manager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<EventManagerFragmentBinding>inflateInternal(inflater, R.layout.event_manager_fragment, null, false, component);
  }

  @NonNull
  public static EventManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base creates for a view that was already
    // inflated.
    return (EventManagerFragmentBinding)bind(component, view, R.layout.event_manager_fragment);
  }
}
