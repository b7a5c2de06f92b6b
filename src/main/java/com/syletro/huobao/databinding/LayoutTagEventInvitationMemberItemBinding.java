/*
 * Declares the binding type for a member row in the tag-event invitation list. It holds two
 * bindable variables, an HdxUserBean item and a click presenter, and returns them through plain
 * getters. The setters are abstract, so the concrete subclass decides how a change marks the row
 * for rebinding. The static inflate overloads build the row layout with its binding, and the bind
 * overloads attach a binding to an existing view of that layout. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart.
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
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutTagEventInvitationMemberItemBinding extends ViewDataBinding {
  /**
   * May be null; the implementation then fills the row from default values (null strings, status
   * 0).
   */
  @Bindable
  protected HdxUserBean mItem;

  /**
   * May be null; the implementation then drops clicks on the row.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected LayoutTagEventInvitationMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HdxUserBean item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public HdxUserBean getItem() {
    return mItem;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutTagEventInvitationMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that both overloads inflate the same layout id in the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagEventInvitationMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagEventInvitationMemberItemBinding>inflateInternal(inflater, R.layout.layout_tag_event_invitation_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagEventInvitationMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagEventInvitationMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that the caller attaches
    // later.
    return ViewDataBinding.<LayoutTagEventInvitationMemberItemBinding>inflateInternal(inflater, R.layout.layout_tag_event_invitation_member_item, null, false, component);
  }

  public static LayoutTagEventInvitationMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagEventInvitationMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout id, cast to this type.
    return (LayoutTagEventInvitationMemberItemBinding)bind(component, view, R.layout.layout_tag_event_invitation_member_item);
  }
}
