/*
 * Binds the send notice row: it captures a root layout, an image and two text views, fills them
 * from the item's logo, title and description, and forwards root clicks to the presenter. The
 * setters record a dirty bit and request a rebind. executeBindings takes the bits under the lock
 * and refreshes the views only when the item changed or a full refresh is pending. The constructor
 * triggers that full refresh through invalidateAll, which also attaches mCallback69 once.
 * _internalCallbackOnClick reads the presenter and item at click time, not at bind time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSendNoticeItemBindingImpl extends LayoutSendNoticeItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    @NonNull
    private final android.view.View.OnClickListener mCallback69;

    public LayoutSendNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the image and two texts. No id table
        // is needed because all four are bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSendNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag was needed only to find the view during mapping, so it is cleared after capture.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding, so lookups from that view return this instance.
        setRootTag(root);
        // listeners
        mCallback69 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Placed last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. That one bit makes executeBindings attach the listener and also
                // run the item block, because 0x4 & 0x6 is nonzero.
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
        // Id 2 stores the presenter and id 1 the item, matching the ids sent to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.lib_base.entity.SendNoticeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during binding, so bit 0x1 on its own causes no view
            // updates. The click callback reads the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.syletro.lib_base.entity.SendNoticeEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the logo and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock ensures that a setter racing with binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.lib_base.entity.SendNoticeEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDes = null;
        java.lang.String itemLogo = null;

        // Runs on an item change or a full refresh. With a null item, all three strings stay null
        // and are still written to the views, which clears the previous row's content.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.des
                    itemDes = item.getDes();
                    // read item.logo
                    itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full refresh, so the click listener is set once per binding
            // instance.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback69);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The logo string goes through setImageUri and the two strings through the standard
            // TextView setter, all in the same pass.
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.mboundView1, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.lib_base.entity.SendNoticeEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click a no-op. Otherwise the clicked view and the item, even
        // a null item, are passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * No observable fields are registered (the count is 0), so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
