/*
 * Concrete binding for item_picture that has no variables. The public constructor asks mapBindings
 * to gather the layout's views into a four-slot array and passes them to the superclass fields.
 * The dirty-flag methods track a single bit that executeBindings clears without updating any view.
 */
package com.syletro.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.R;
import com.syletro.tools.widget.longimage.SubsamplingScaleImageView;
import com.syletro.tools.widget.photoviewerlibrary.photoview.PhotoView;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    /**
     * Stays null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is left for the root, so slot 0 is
        // rootF, 1 is mIv, 2 is longImg and 3 is loading, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIv, 1);
        sViewsWithIds.put(R.id.longImg, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: one slot each for the three mapped ids, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (SubsamplingScaleImageView) bindings[2]
            , (PhotoView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tag the inflated root carried before setRootTag records this binding on the
        // view.
        this.rootF.setTag(null);
        setRootTag(root);
        // mDirtyFlags has already been set by its initializer by this point. This call replaces it
        // with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones and is set to 1 by invalidateAll, so this reports true
        // until executeBindings sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable id is stored, and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole work of a rebind, since no view takes values from
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
