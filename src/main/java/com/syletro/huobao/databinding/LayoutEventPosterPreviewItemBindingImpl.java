/*
 * Binds one poster preview row from an EventPosterEntity. The resource id and the logo each go to
 * their own image view. The showLogo flag and its negation go through setGONE to the two image
 * views, and the select flag goes to a frame. A click on the inner constraint layout calls the
 * presenter with the item. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings clears the bits and pushes values only for item or full-invalidate bits.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.lib_base.route.NormalBindKt;

public class LayoutEventPosterPreviewItemBindingImpl extends LayoutEventPosterPreviewItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds only the 5 tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public LayoutEventPosterPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches the tagged views 0 to 4 that the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEventPosterPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it passes both the 0x4 and the 0x6 checks in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 select presenter and item. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.huobao.model.EventPosterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 never reaches a view, because the presenter is read only inside the click
            // callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.syletro.huobao.model.EventPosterEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // The flags are taken and reset atomically, so a setter that runs during the pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.huobao.model.EventPosterEntity item = mItem;
        boolean boolItemGetShowLogoBooleanFalseBooleanTrue = false;
        java.lang.String itemLogo = null;
        boolean itemSelectGetSelect = false;
        int itemResGetRes = 0;
        boolean itemShowLogoGetShowLogo = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, res stays 0, logo stays null, and showLogo and select stay
                // false. mboundView2 then gets true, mboundView3 false and mboundView4 false.
                if (item != null) {
                    // read item.res
                    itemResGetRes = item.getRes();
                    // read item.showLogo
                    itemShowLogoGetShowLogo = item.getShowLogo();
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.select
                    itemSelectGetSelect = item.getSelect();
                }


                // read item.showLogo ? false : true
                boolItemGetShowLogoBooleanFalseBooleanTrue = (itemShowLogoGetShowLogo) ? (false) : (true);
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on mboundView1, not on the root frame, and is attached only on a
            // full invalidate.
            NormalBindKt.onClickFirst(this.mboundView1, mCallback104);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, boolItemGetShowLogoBooleanFalseBooleanTrue);
            // The same image view gets both the inverted showLogo flag and the integer resource
            // id.
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView2, itemResGetRes);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, itemShowLogoGetShowLogo);
            // The logo string goes to the second image view through the lib_base helper, not the
            // tools one.
            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView3, itemLogo);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, itemSelectGetSelect);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.EventPosterEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click is ignored. The item is read at click time and may be
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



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
