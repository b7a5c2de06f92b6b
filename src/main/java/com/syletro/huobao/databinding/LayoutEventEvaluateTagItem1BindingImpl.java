/*
 * Binds a FunctionEntity to a FrameLayout that wraps a single text view: the item's title goes
 * into the text, and the text view is passed to setGONE with true when the item is not selected.
 * Pending work is held in the mDirtyFlags bit field. setItem sets bit 0x2 and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags under the object lock, then reapplies both
 * view properties when either bit is set. setPresenter only stores the presenter and does not mark
 * anything dirty.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutEventEvaluateTagItem1BindingImpl extends LayoutEventEvaluateTagItem1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutEventEvaluateTagItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two untagged views (root frame and text) into an array indexed
        // 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEventEvaluateTagItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the view after it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit
                // 0x4.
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
        // 2: presenter, 1: item
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.huobao.model.FunctionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setItem(@Nullable com.syletro.huobao.model.FunctionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the item id checked in setVariable.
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
            // The flags are copied and zeroed together, so a setItem that arrives during binding
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.syletro.huobao.model.FunctionEntity item = mItem;
        boolean itemIsSelect = false;
        boolean isGONEMboundView1 = false;

        // 0x6 combines item (0x2) and full refresh (0x4). After the constructor the flags are 0x4,
        // and 0x4 & 0x6 = 4, so the views bind; a presenter-only bit 0x1 would give 0 and skip.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, title stays null and the selection flag stays false, so the
                // text is cleared and setGONE receives true.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }


                // read !item.isSelect()
                isGONEMboundView1 = !itemIsSelect;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, isGONEMboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
