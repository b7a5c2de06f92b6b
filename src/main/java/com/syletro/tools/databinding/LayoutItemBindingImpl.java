/*
 * Binds an item layout whose only mapped view is its root LinearLayout, and holds a presenter and
 * an EventCmdEntity item passed in through setVariable or the typed setters. The public
 * constructor maps one view from the root, tags the root, then calls invalidateAll, which sets a
 * dirty bit and asks the data binding runtime to rebind. executeBindings only clears the flags.
 * mDirtyFlags is state shared by these methods, guarded by synchronizing on the instance, and
 * hasPendingBindings reads it.
 */
package com.syletro.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.BR;

public class LayoutItemBindingImpl extends LayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings is given no includes or ID table to fill, so only the
        // root is recorded.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array to a single slot, which the private constructor reads as
        // index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapping step read, then setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Returns true only for the two known variable IDs, and false for any other ID so the
        // caller can tell it was ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.syletro.tools.bean.EventCmdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
    	// Only stores the value; this setter sets no dirty bit and requests no rebind.
    	this.mPresenter = Presenter;
    }
    @Override
    public void setItem(@Nullable com.syletro.tools.bean.EventCmdEntity Item) {
    	this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock clears the pending state; no views are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
