/*
 * Typed binding for R.layout.layout_send_notice_item that carries a SendNoticeEntity and an
 * ItemClickPresenter for one row. The getters read the protected @Bindable fields, and the
 * abstract setters leave dirty tracking and rebind scheduling to the concrete subclass. The
 * inflate and bind overloads either add the default DataBindingComponent and delegate, or pass the
 * layout id straight to ViewDataBinding.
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
import com.syletro.lib_base.entity.SendNoticeEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSendNoticeItemBinding extends ViewDataBinding {

	/**
	 * Read by the subclass during binding and when a click arrives. Writing these fields directly
	 * bypasses the dirty flags that the setters maintain.
	 */
	@Bindable
    protected ItemClickPresenter mPresenter;

	@Bindable
    protected SendNoticeEntity mItem;

    /**
     * Passes the observable-field count through to ViewDataBinding; the concrete subclass supplies
     * 0.
     */
    protected LayoutSendNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    public SendNoticeEntity getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable SendNoticeEntity item);

  @NonNull
  public static LayoutSendNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // The root must be non-null here, unlike the deprecated overload below, which accepts a null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LayoutSendNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendNoticeItemBinding>inflateInternal(inflater, R.layout.layout_send_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSendNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's root view is created without parent layout parameters and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static LayoutSendNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendNoticeItemBinding>inflateInternal(inflater, R.layout.layout_send_notice_item, null, false, component);
  }

  /**
   * Works only on a view inflated from layout_send_notice_item, since the bound result is cast to
   * this type.
   */
  public static LayoutSendNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static LayoutSendNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSendNoticeItemBinding)bind(component, view, R.layout.layout_send_notice_item);
  }
}
