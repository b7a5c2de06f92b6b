/*
 * Declares the typed binding for one notice-template row. It holds a bindable presenter and a
 * NoticeTemplateEntity item, exposes the et and etText views, and offers static inflate and bind
 * factories. The setters are abstract, so a concrete subclass must flag its own state for
 * rebinding when either value changes, while the getters only return the stored fields. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * so each caller gets an instance tied to layout_item_bulknotification_line.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.entity.NoticeTemplateEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutItemBulknotificationLineBinding extends ViewDataBinding {
    /**
     * Returned by getPresenter and assigned only through the subclass's setPresenter, which also
     * records the change for the next binding pass.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;
    /**
     * May be null; the subclass then binds null text and hints and a false type.
     */
    @Bindable
    protected NoticeTemplateEntity mItem;

    /**
     * Handed in by the subclass constructor from its mapped view array and final, so both views
     * stay fixed for the life of the binding.
     */
    public final AppCompatEditText et;
    public final AppCompatTextView etText;
    protected LayoutItemBulknotificationLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText et
        , AppCompatTextView etText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.etText = etText;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setItem(@Nullable NoticeTemplateEntity item);
    @Nullable
    public NoticeTemplateEntity getItem() {
        return mItem;
    }
    @NonNull
    public static LayoutItemBulknotificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBulknotificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutItemBulknotificationLineBinding)ViewDataBinding.<LayoutItemBulknotificationLineBinding>inflateInternal(inflater, R.layout.layout_item_bulknotification_line, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemBulknotificationLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBulknotificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutItemBulknotificationLineBinding)ViewDataBinding.<LayoutItemBulknotificationLineBinding>inflateInternal(inflater, R.layout.layout_item_bulknotification_line, null, false, component);
    }
    @NonNull
    public static LayoutItemBulknotificationLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBulknotificationLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemBulknotificationLineBinding)bind(component, view, R.layout.layout_item_bulknotification_line);
    }
}
