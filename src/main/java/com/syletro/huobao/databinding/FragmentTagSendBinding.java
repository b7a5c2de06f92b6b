/*
 * Declares the public face of the binding for fragment_tag_send. It holds four view fields (a
 * refresh container, a RecyclerView and two text views), a bindable TagSendViewModel and presenter
 * with getters and abstract setters, and static factories that inflate the layout or bind an
 * existing view. Every factory goes through the base class with this layout's id and casts the
 * result to this type.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.model.TagSendViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTagSendBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSel;

  @Bindable
  protected TagSendViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The four views arrive already resolved by the subclass. _localFieldCount is how many
   * observables that subclass may register.
   */
  protected FragmentTagSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout, RecyclerView rv, AppCompatTextView tvCancel,
      AppCompatTextView tvSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSel = tvSel;
  }

  /**
   * Subclasses implement the setters. The getters only return the protected fields, so they give
   * the last value set, or null before any value is set.
   */
  public abstract void setVm(@Nullable TagSendViewModel vm);

  @Nullable
  public TagSendViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSendBinding>inflateInternal(inflater, R.layout.fragment_tag_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentTagSendBinding>inflateInternal(inflater, R.layout.fragment_tag_send, null, false, component);
  }

  public static FragmentTagSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_tag_send; the layout id given here selects the
    // concrete binding.
    return (FragmentTagSendBinding)bind(component, view, R.layout.fragment_tag_send);
  }
}
