/*
 * Finds the share dialog's views by id and hands them to the parent constructor. Because the
 * layout binds no variables, the dirty-flag methods only keep the required bookkeeping. The static
 * id table maps each R.id to a slot in the array that mapBindings fills; slot 0 is the root. The
 * constructor reads the slots in the parent's parameter order, and executeBindings only resets the
 * flags.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class LayoutShareEventDialogBindingImpl extends LayoutShareEventDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to a fixed slot. For example, R.id.rl_wechat goes to slot 2, and
        // bindings[2] is passed as the rlWechat argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_pop_layout, 1);
        sViewsWithIds.put(R.id.rl_wechat, 2);
        sViewsWithIds.put(R.id.rl_wechat_c, 3);
        sViewsWithIds.put(R.id.rl_applets, 4);
        sViewsWithIds.put(R.id.rl_poster, 5);
        sViewsWithIds.put(R.id.rl_other, 6);
        sViewsWithIds.put(R.id.rl_webo, 7);
        sViewsWithIds.put(R.id.bt_share_cancel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutShareEventDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutShareEventDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // bindings[8] (bt_share_cancel) comes first as btShareCancel.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is a bound view without an id, so only its tag is cleared; the id-mapped
        // views are found through the table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just marks a pending pass that executeBindings will
                // clear.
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
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags so that hasPendingBindings returns
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false, because the count of observable fields is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
