/*
 * Binds one photo slot from a String item: whether the item is empty decides which views get which
 * visibility flag, and the same string goes to the image loader. Each setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings then takes and clears the bits under
 * the object lock and updates only what they select. Two click listeners, one on the delete icon
 * and one on the rounded container, are attached once on the first pass. Both call
 * presenter.onItemClick with the clicked view and the current item, so the presenter tells them
 * apart by the view.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.lib_base.widget.RoundedCornerLayout;
import com.syletro.tools.bind.NormalBindKt;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;
import com.syletro.tools.helper.util.GeneralUtils;

public class LayoutPhotosItemBindingImpl extends LayoutPhotosItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RoundedCornerLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback127;

    public LayoutPhotosItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: [0] the root, [1] the rounded container, [2] the photo image, [3]
        // ivDelete and [4] a second image whose flag is the opposite of [2]'s.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPhotosItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            );
        // Tags used to locate the views during mapping are cleared, leaving each view's tag free.
        this.ivDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedCornerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which selects every block in executeBindings on the next
                // pass.
                mDirtyFlags = 4L;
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
        // Ids 2 and 1 map to presenter and item; unknown ids return false, and a non-String item
        // throws ClassCastException.
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings; clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable String Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickPresenter presenter = mPresenter;
        String item = mItem;

        boolean itemNotEmpty = false;
        boolean itemEmpty = false;

        // 0x6 means the item changed or this is the first pass; both flags come from one call, so
        // they are always opposite.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read GeneralUtils.INSTANCE.isNotNullOrZeroLenght(item)
                    itemNotEmpty = GeneralUtils.INSTANCE.isNotNullOrZeroLenght(item);
                    // read !GeneralUtils.INSTANCE.isNotNullOrZeroLenght(item)
                    itemEmpty = !itemNotEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivDelete and the photo get the same flag and mboundView4 the opposite, so an item
            // that switches between empty and non-empty flips the first two together against the
            // third.
            NormalBindKt.setGONE(this.ivDelete, itemNotEmpty);
            NormalBindKt.setGONE(this.mboundView2, itemNotEmpty);
            // The string reaches the loader even when it is empty or null.
            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView2, item);
            NormalBindKt.setGONE(this.mboundView4, itemEmpty);
        }
        // Only the initial pass attaches the click listeners; later item changes reuse them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivDelete, this.mCallback128);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView1, this.mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases make the same call; only the clicked view passed along differs.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                String item = mItem;


                boolean presenterNotNull = false;



                // A null presenter makes the click do nothing.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                String item = mItem;


                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 presenter, 0x2 item, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
