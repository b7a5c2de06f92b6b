/*
 * Holds 13 view slots for the event top screen, with no included layouts and no observed fields.
 * The constructor maps the views, passes them to the superclass and calls invalidateAll. The one
 * resulting executeBindings pass sets up the rvTopVip list. setVm stores the model without marking
 * anything dirty, so changing it updates no view.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEventTopBindingImpl extends ActivityEventTopBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so every slot holds a plain view.
        sIncludes = null;
        // Slots 2 to 12 are found by resource id. Slot 0 (root) and slot 1 (rvTopVip) come from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.sl_layout, 2);
        sViewsWithIds.put(com.syletro.huobao.R.id.ll_code, 3);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_num, 4);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_event_state, 5);
        sViewsWithIds.put(com.syletro.huobao.R.id.bt_send, 6);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_desc, 7);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_help, 8);
        sViewsWithIds.put(com.syletro.huobao.R.id.ll_top, 9);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_time, 10);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_web, 11);
        sViewsWithIds.put(com.syletro.huobao.R.id.ep_state_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 13 slots, one per view listed above plus the tagged root and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEventTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can never react.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.syletro.lib_base.widget.PromoteProgressbarStateView) bindings[12]
            , (com.syletro.huobao.ui.widget.LCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTopVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only flag this binding uses, and it drives the single block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, as there is no nested binding.
     */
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
     * Only variable id 4 is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.event.model.EventTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. No flag is set and no rebind is requested.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.event.model.EventTopViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * The switch has no cases, so every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, as the other bindings do.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list setup depends on no variable and runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rvTopVip, 2);
            com.syletro.tools.bind.NormalBindKt.setItemDecoration(this.rvTopVip, 2, 0x14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
