/*
 * Binds a BannerEntity item and an ItemClickPresenter to a LinearLayout root holding a text view
 * for the title and an image view for the logo. Each setter stores a value, marks a dirty bit and
 * asks for a rebind. executeBindings then consumes the bits under the lock and refreshes only the
 * covered views. Root clicks go through mCallback97 to _internalCallbackOnClick, which passes the
 * item to the presenter as it stands at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomeCollegeNewItemBindingImpl extends LayoutHomeCollegeNewItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 for the presenter, 0x2 for the item and 0x4 for a full refresh. The
     * constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback97;

    public LayoutHomeCollegeNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at index 0, the text at index 1 and the image at index 2.
        // This layout needs no include or id-only tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeCollegeNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after the lookup, which frees the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback97 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass attaches the click handler and fills the title and logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so pending item or presenter bits are replaced. 0x4
                // still drives every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even one that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false. A value of the wrong type for a matched id throws
        // ClassCastException.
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
        // The field is set before the dirty bit, so the rebind sees the new value.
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
            // Reading and clearing under one lock means a setter that runs during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        java.lang.String ItemLogo = null;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        com.syletro.huobao.model.BannerEntity Item = mItem;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title and logo are
        // read and pushed. After setPresenter alone the flags are 0x1, and 0x1 & 0x6 = 0, so
        // nothing is read. A null item sends null for both the title and the logo.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.logo
                    ItemLogo = Item.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback never changes, so it is attached only on a full refresh (0x4).
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback97);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title and the logo are updated together, so an item change refreshes both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemTitle);
            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView2, ItemLogo);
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



        // Without a presenter the click is dropped. The item is forwarded even when it is null.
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
