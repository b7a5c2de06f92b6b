/*
 * Defines the typed binding for one invitation-record list row. The row has two bindable
 * variables: an InvitationRecordListEntity item and an ItemClickPresenter. The static inflate and
 * bind methods hand R.layout.layout_invitation_record_list_item to ViewDataBinding, which returns
 * the concrete subclass for that layout. The abstract setters let the subclass mark its own dirty
 * bits and schedule a rebind. The getters return the protected fields that the subclass fills.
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
import com.syletro.huobao.model.InvitationRecordListEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutInvitationRecordListItemBinding extends ViewDataBinding {
  /**
   * The subclass reads this field to build six text labels and also passes it to the presenter on
   * click.
   */
  @Bindable
  protected InvitationRecordListEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass passes 0 here, because it watches no observable fields.
   */
  protected LayoutInvitationRecordListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable InvitationRecordListEntity item);

  @Nullable
  public InvitationRecordListEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies the default binding component from DataBindingUtil, so the deprecated overload below
   * does the inflation.
   */
  @NonNull
  public static LayoutInvitationRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits list adapters
    // that add the row themselves.
    return ViewDataBinding.<LayoutInvitationRecordListItemBinding>inflateInternal(inflater, R.layout.layout_invitation_record_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters until a container adds it.
    return ViewDataBinding.<LayoutInvitationRecordListItemBinding>inflateInternal(inflater, R.layout.layout_invitation_record_list_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating a new one.
   */
  public static LayoutInvitationRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationRecordListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, so that the library's lookup yields
    // this binding type.
    return (LayoutInvitationRecordListItemBinding) bind(component, view, R.layout.layout_invitation_record_list_item);
  }
}
