/*
 * Shows a FunctionEntity's image, title and desc in one clickable row, and forwards clicks on the
 * root to the ItemClickPresenter together with the current item. Here presenter owns bit 0x1, item
 * owns 0x2 and invalidateAll owns 0x4. executeBindings rebinds views only for 0x6 and attaches
 * mCallback1 through onClickFirst only for 0x4. The constructor builds mCallback1 before
 * invalidateAll so the first pass has a listener to attach.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFunctionItem3BindingImpl extends LayoutFunctionItem3Binding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views; the four views come from slots 0 to 3 of the
     * bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutFunctionItem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the image, 2 the title and 3 the desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFunctionItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is built, since the 0x4 pass it schedules hands that
        // listener to onClickFirst.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, which passes both the 0x6 and the 0x4 tests, so
                // the first pass sets all views and the listener.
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

    /**
     * Checks 2 before 1, but the mapping is still 2 to presenter and 1 to item. Other ids return
     * false, and a wrong type fails the cast.
     */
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

    /**
     * The local bit 0x1 differs from the property id 2 sent to notifyPropertyChanged. Because 0x1
     * lies outside both 0x6 and 0x4, setting only a presenter rebinds no view.
     */
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 goes with property id 1, and the next pass rebinds the image and both texts.
     */
    public void setItem(@Nullable com.syletro.huobao.model.FunctionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because zero local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a setter running during the pass leaves its
     * bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.huobao.model.FunctionEntity item = mItem;

        java.lang.String itemTitle = null;
        int itemRes = 0;
        java.lang.String itemDesc = null;

        // Example: flags 0x2 from setItem give 0x2 & 0x6 nonzero, so the views update, and 0x2 &
        // 0x4 zero, so the listener stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves title and desc null and res 0, and those values are still
                // pushed to the views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.res
                    itemRes = item.getRes();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView1, itemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
        }
        // Only a full invalidation reattaches the listener, so item and presenter changes do not
        // call onClickFirst again.
        if ((dirtyFlags & 0x4L) != 0) {
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, this.mCallback1);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletro.huobao.model.FunctionEntity item = mItem;
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Locals were taken first, so the presenter tested here is the one that gets called.
        // sourceId is ignored since only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // item may be null; only a missing presenter drops the click.
            presenter.onItemClick(callbackArg_0, item);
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
