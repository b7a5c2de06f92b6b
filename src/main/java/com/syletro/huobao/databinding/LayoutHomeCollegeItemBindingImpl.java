/*
 * Binds a BannerEntity item and an ItemClickPresenter to a row of two views: a ConstraintLayout
 * root and an image view that shows the item's logo. Setters record a dirty bit and ask for a
 * rebind. executeBindings takes and clears the bits under the lock and refreshes only what they
 * cover. Clicks on the root reach _internalCallbackOnClick through mCallback134, which hands the
 * current item to the presenter.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomeCollegeItemBindingImpl extends LayoutHomeCollegeItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the presenter, 0x2 the item and 0x4 a full refresh. invalidateAll in the
     * constructor overwrites this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback134;

    public LayoutHomeCollegeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the root at index 0 and the image view at index 1. No includes and
        // no id-only views exist, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutHomeCollegeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view has been found, which leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback134 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending item or presenter bit. This is harmless, because
                // both checks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the presenter bit, which refreshes
            // nothing on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 and 1 return false. A value of the wrong type for a known id fails at
        // the cast.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.huobao.model.BannerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.syletro.huobao.model.BannerEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshotting and clearing under the lock keeps the bit of any setter that runs
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemLogo = null;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        com.syletro.huobao.model.BannerEntity Item = mItem;

        // For example, with setPresenter alone the flags are 0x1, and both 0x1 & 0x6 and 0x1 & 0x4
        // are 0, so no view is touched. The click handler reads mPresenter when the click happens
        // anyway. A null item leaves the logo null, and null is still passed to the image view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.logo
                    ItemLogo = Item.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The handler object is fixed, so it is attached only on a full refresh.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback134);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView1, ItemLogo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Item
        com.syletro.huobao.model.BannerEntity Item = mItem;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A click with no presenter is ignored. The item may be null and is passed through
        // unchanged.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onItemClick(callbackArg_0, Item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
