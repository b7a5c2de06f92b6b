/*
 * Declares a row layout type bound to a FunctionEntity and an ItemClickPresenter. It keeps no view
 * fields, so the subclass holds its views privately. Both values are bindable and read back
 * through getters, while the subclass implements the setters and the binding. All inflate and bind
 * overloads resolve R.layout.layout_function_item3, and the ones without a component use
 * DataBindingUtil's default.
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

@SuppressWarnings("unchecked")
public abstract class LayoutFunctionItem3Binding extends ViewDataBinding {

    /**
     * Set by the subclass's setItem; the click handler passes this value on to the presenter.
     */
    @Bindable
    protected FunctionEntity mItem;

    /**
     * The subclass reads this at click time, not during binding.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * Only the local observable field count is passed, and the subclass passes 0.
     */
    protected LayoutFunctionItem3Binding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FunctionEntity item);

    @Nullable
    public FunctionEntity getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LayoutFunctionItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFunctionItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads call inflateInternal directly, and the non-deprecated ones forward
     * to them with the default component.
     */
    @NonNull
    @Deprecated
    public static LayoutFunctionItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_item3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutFunctionItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_function_item3, null, false, component);
    }

    public static LayoutFunctionItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the view must come from layout_function_item3.
     */
    @Deprecated
    public static LayoutFunctionItem3Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutFunctionItem3Binding)bind(component, view, R.layout.layout_function_item3);
    }
}
