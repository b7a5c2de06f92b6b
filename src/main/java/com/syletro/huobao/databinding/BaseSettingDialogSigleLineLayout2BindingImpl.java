/*
 * Concrete binding for the single-line setting dialog. The constructor locates the views, hands
 * them to the abstract parent and schedules a first binding pass. The layout has no bound
 * variables, so its only dirty bit is 0x1. executeBindings applies setLayoutManagerHorizontal to
 * the wheel list whenever that bit is present. mDirtyFlags is read and cleared under the object's
 * lock, so a flag set by another thread between passes carries over to the next pass.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class BaseSettingDialogSigleLineLayout2BindingImpl extends BaseSettingDialogSigleLineLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the array slots that mapBindings fills. tv_title goes to slot 2 and
        // tv_sex_dismiss to slot 3. Slot 0 is the root, and slot 1 is the wheel list, which is
        // found by its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sex_dismiss, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseSettingDialogSigleLineLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3. A smaller size would leave no room for tv_sex_dismiss
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseSettingDialogSigleLineLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the wheel list, which
        // leaves getTag free for other use.
        this.mboundView0.setTag(null);
        this.wheelview.setTag(null);
        // setRootTag links the root view back to this binding, which is how
        // DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has. Setting it makes the next
                // executeBindings apply the layout manager again.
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
            // The layout declares no variables, so nothing is stored, yet the method still reports
            // true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a flag set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // On the first pass mDirtyFlags still holds its all-ones start value, and
            // 0xffffffffffffffff & 0x1 is 1, so this line runs. After that it runs only when
            // invalidateAll sets the bit again.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.wheelview, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
