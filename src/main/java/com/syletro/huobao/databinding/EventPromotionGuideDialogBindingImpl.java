/*
 * Concrete binding for the event promotion guide dialog. It locates the seven named views by id,
 * hands them to the parent constructor and keeps the root ConstraintLayout. The layout has no
 * variables and no expressions, so setVariable, onFieldChange and executeBindings do nothing
 * beyond clearing dirty state. The constructor still starts one dirty-flag cycle by calling
 * invalidateAll.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.lib_base.widget.NoPaddingTextView;

public class EventPromotionGuideDialogBindingImpl extends EventPromotionGuideDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id goes to a fixed slot from 1 to 7 of the bindings array. Slot 0 holds the root,
        // giving the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.tv_browse, 2);
        sViewsWithIds.put(R.id.tv_yesterday_browse, 3);
        sViewsWithIds.put(R.id.v_progress_total, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.rv_activities, 6);
        sViewsWithIds.put(R.id.ll2, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventPromotionGuideDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventPromotionGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observed fields, since no expression watches any object.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (NoPaddingTextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that was used to find the root, leaving it free for other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
