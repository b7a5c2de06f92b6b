/*
 * Defines the typed binding for one notice-template row in the bulk-notification list. The row has
 * two bindable variables: a NoticeTemplateEntity item and an ItemClickPresenter. The static
 * factories pass R.layout.layout_item_bulknotification to ViewDataBinding, which inflates or binds
 * the layout and returns the matching concrete subclass. The setters are abstract, so the subclass
 * controls dirty tracking and rebinding. The getters read the protected fields shared with that
 * subclass.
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
import com.syletro.lib_base.entity.NoticeTemplateEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutItemBulknotificationBinding extends ViewDataBinding {
  /**
   * The subclass reads the item's sel and title fields from here during binding, and passes the
   * item on when the row is clicked.
   */
  @Bindable
  protected NoticeTemplateEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The local field count sizes the observable-field tracking; the subclass passes 0.
   */
  protected LayoutItemBulknotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NoticeTemplateEntity item);

  @Nullable
  public NoticeTemplateEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutItemBulknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBulknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<LayoutItemBulknotificationBinding>inflateInternal(inflater, R.layout.layout_item_bulknotification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBulknotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBulknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<LayoutItemBulknotificationBinding>inflateInternal(inflater, R.layout.layout_item_bulknotification, null, false, component);
  }

  /**
   * Creates a binding over a view that already exists, using the default component.
   */
  public static LayoutItemBulknotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBulknotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from this layout, so that the result can be cast to this
    // binding type.
    return (LayoutItemBulknotificationBinding) bind(component, view, R.layout.layout_item_bulknotification);
  }
}
