/*
 * Abstract binding for the layout_event_list_item layout that exposes ten of its views as public
 * final fields, plus two bindable variables: an ActivityContentBean item and an
 * ItemClickPresenter. The protected constructor receives the already-found views from a subclass
 * and only stores them. The setters are abstract, so the subclass decides how the item and
 * presenter reach those views. The static inflate and bind overloads all use this layout id and
 * fall back to DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutEventListItemBinding extends ViewDataBinding {
  /**
   * Views are public and final so callers can reach them directly, for example to attach
   * listeners, without looking them up by id.
   */
  @NonNull
  public final AppCompatTextView tvApplyPub;

  @NonNull
  public final AppCompatTextView tvApplyPub1;

  @NonNull
  public final AppCompatImageView tvEdit;

  @NonNull
  public final AppCompatImageView tvManage;

  @NonNull
  public final AppCompatImageView tvPromote;

  /**
   * Unlike the other tvPubRejected fields, this one is a LinearLayout container rather than a text
   * view.
   */
  @NonNull
  public final LinearLayout tvPubRejected;

  @NonNull
  public final AppCompatTextView tvPubRejected0;

  @NonNull
  public final AppCompatTextView tvPubRejected2;

  @NonNull
  public final AppCompatImageView tvShare;

  @NonNull
  public final AppCompatImageView tvShowNote;

  /**
   * Current list entry; null until setItem runs.
   */
  @Bindable
  protected ActivityContentBean mItem;

  /**
   * Presenter held for click handling; getPresenter returns whatever was last stored.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass supplies each view in this exact parameter order, and each is assigned to the
   * field of the same name.
   */
  protected LayoutEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvApplyPub, AppCompatTextView tvApplyPub1, AppCompatImageView tvEdit,
      AppCompatImageView tvManage, AppCompatImageView tvPromote, LinearLayout tvPubRejected,
      AppCompatTextView tvPubRejected0, AppCompatTextView tvPubRejected2,
      AppCompatImageView tvShare, AppCompatImageView tvShowNote) {
    // The base class must be set up with the component, root and local field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyPub = tvApplyPub;
    this.tvApplyPub1 = tvApplyPub1;
    this.tvEdit = tvEdit;
    this.tvManage = tvManage;
    this.tvPromote = tvPromote;
    this.tvPubRejected = tvPubRejected;
    this.tvPubRejected0 = tvPubRejected0;
    this.tvPubRejected2 = tvPubRejected2;
    this.tvShare = tvShare;
    this.tvShowNote = tvShowNote;
  }

  public abstract void setItem(@Nullable ActivityContentBean item);

  @Nullable
  public ActivityContentBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params and the view is not added
    // to it.
    return ViewDataBinding.<LayoutEventListItemBinding>inflateInternal(inflater, R.layout.layout_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutEventListItemBinding>inflateInternal(inflater, R.layout.layout_event_list_item, null, false, component);
  }

  public static LayoutEventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on that view having been inflated from
    // layout_event_list_item.
    return (LayoutEventListItemBinding)bind(component, view, R.layout.layout_event_list_item);
  }
}
