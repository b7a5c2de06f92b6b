/*
 * Concrete binding for the event-map-address dialog. The constructor maps the inflated tree into
 * an array, hands the list and close views to the base class and schedules a first pass. That pass
 * has one step, calling setLayoutManagerHorizontal on the list with false.
 */
package com.syletro.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.lib_base.R;

public class BaseDialogEventMapAddressBindingImpl extends BaseDialogEventMapAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views matched by id need an entry here: tv_close goes to index 2, while the list at
        // index 1 is found by its binding tag.
        sViewsWithIds.put(R.id.tv_close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseDialogEventMapAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3: root at 0, list at 1, close button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseDialogEventMapAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapping relied on, so those views' tags are free for other code.
        this.rvList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set and requests a rebind, so the first executeBindings runs the
        // list setup.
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
            // Any nonzero bit, including the initial all-ones value, means a pass is still due.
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
        // The layout has no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit that invalidateAll sets during this pass
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1; after the first pass the flags are 0 and this step is
        // skipped until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
