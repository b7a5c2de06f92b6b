/*
 * Fills the guide row from a FunctionEntity: title goes to tvName, res goes to ivLogo through
 * setImageUri, and click goes to llContent through setINVISIBLE. setItem marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings uses one 0x3 mask for both, so any change
 * rebinds all three views. There is no presenter and no click handling.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFunctionGuideItemBindingImpl extends LayoutFunctionGuideItemBinding  {

    /**
     * There are no includes and no id-only views, so mapBindings fills four indexed slots, 0 to 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFunctionGuideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFunctionGuideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 2 goes to ivLogo, 1 to llContent and 3
        // to tvName, while slot 0 is the root and is kept privately.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivLogo.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass binds every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it; 0x2 still meets the 0x3 test.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 1 is known, and any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.syletro.huobao.model.FunctionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set, so the next pass reads the new value.
     */
    public void setItem(@Nullable com.syletro.huobao.model.FunctionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so bits set during the pass wait for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.model.FunctionEntity item = mItem;
        java.lang.String itemTitle = null;
        int itemRes = 0;
        boolean itemClick = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title null, res 0 and click false, and these defaults are
                // still pushed, so setImageUri receives 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.res
                    itemRes = item.getRes();
                    // read item.click
                    itemClick = item.isClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.ivLogo, itemRes);
            com.syletro.tools.bind.NormalBindKt.setINVISIBLE(this.llContent, itemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
