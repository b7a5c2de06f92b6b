/*
 * Binds a KeyEntity to one choice row: the name fills a text view, the select flag is passed to
 * setGONE with the image view, and a click on the row root reaches the ItemClickPresenter with the
 * current item. Each setter sets its own dirty bit and requests a rebind, and executeBindings
 * copies and clears the bits under the lock before refreshing only the parts they cover. The click
 * listener is installed once, on full invalidation, and reads mPresenter and mItem at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseLayoutMultipleChoiceStrBindingImpl extends BaseLayoutMultipleChoiceStrBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Built once in the constructor with source id 1; clicks on the root arrive at
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback201;

    public BaseLayoutMultipleChoiceStrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseLayoutMultipleChoiceStrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback201 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the full-rebind bit, is set; it is part of both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Presenter is id 2 and item id 1; other ids return false and store nothing.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.huobao.model.KeyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.syletro.huobao.model.KeyEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter called while binding runs sets its bit after this clear and so triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.model.KeyEntity item = mItem;
        java.lang.String itemName = null;
        boolean itemSelect = false;

        // Example: setItem gives dirtyFlags 0x2, which passes the 0x6 test, so the name and select
        // flag are pushed again; 0x2 & 0x4 is zero, so the listener stays as installed. Changes
        // inside an already set KeyEntity are not observed, since onFieldChange returns false, so
        // setItem must be called again to show them.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, the name stays null and the select flag false.
                if (item != null) {
                    itemName = item.getName();
                    itemSelect = item.isSelect();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback201);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // setGONE receives the image view and the select flag read above.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, itemSelect);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.huobao.model.KeyEntity item = mItem;
        // A null item is still passed; only a missing presenter skips the call.
        if ((presenter) != (null)) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
