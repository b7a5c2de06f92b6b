/*
 * Typed binding for R.layout.layout_single_fx that carries a FunctionEntity item and an
 * ItemClickPresenter. The getters read the protected @Bindable fields, and the abstract setters
 * leave dirty tracking and rebinding to a subclass. The inflate overloads and bind either add the
 * default DataBindingComponent and delegate, or pass layout_single_fx straight to ViewDataBinding.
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
import com.syletro.huobao.model.FunctionEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSingleFxBinding extends ViewDataBinding {

	/**
	 * A subclass reads these fields while binding. Assigning them directly skips the setters'
	 * dirty flags and the rebind request.
	 */
	@Bindable
    protected ItemClickPresenter mPresenter;

	@Bindable
    protected FunctionEntity mItem;

    /**
     * _localFieldCount is the number of observable fields tracked, and it is passed through to
     * ViewDataBinding unchanged.
     */
    protected LayoutSingleFxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FunctionEntity getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable FunctionEntity item);

    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @NonNull
  public static LayoutSingleFxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // The root must be non-null here. The deprecated four-argument overload is the one that
    // accepts a null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LayoutSingleFxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleFxBinding>inflateInternal(inflater, R.layout.layout_single_fx, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static LayoutSingleFxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleFxBinding>inflateInternal(inflater, R.layout.layout_single_fx, null, false, component);
  }

  /**
   * The view must come from layout_single_fx, because the bound result is cast to this type.
   */
  public static LayoutSingleFxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static LayoutSingleFxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching binding, and the cast narrows the
    // result to this type.
    return (LayoutSingleFxBinding)bind(component, view, R.layout.layout_single_fx);
  }
}
