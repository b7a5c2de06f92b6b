/*
 * Writes the KeyEntity name into both text views and passes the item's select flag and its
 * negation to setGONE, one to each view, so the two views always get opposite settings. A single
 * click listener on the root forwards the click and the current item to the presenter. Setters
 * mark bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits under the
 * lock.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSponsorOrgTypeItemBindingImpl extends LayoutSponsorOrgTypeItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public LayoutSponsorOrgTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two title views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSponsorOrgTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleEn.setTag(null);
        this.tvTitleSel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 alone, which still matches both masks in
        // executeBindings, so the first pass sets the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 sets the presenter and id 1 the item; any other id returns false.
        boolean variableSet = true;
        // 2: presenter, 1: item
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.huobao.model.KeyEntity) variable);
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
            // Here the presenter is bit 0x1 and the item 0x2, the reverse of the sponsor-manage
            // binding. Bit 0x1 lies outside both 0x4 and 0x6, so changing only the presenter
            // updates no view; clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.syletro.huobao.model.KeyEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, which refreshes both texts and their setGONE
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.huobao.model.KeyEntity item = mItem;
        boolean itemSelect = false;
        java.lang.String itemName = null;
        boolean itemSelectInt0 = false;

        // A null item gives a null name and select false, so itemSelectInt0 becomes true.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read item.name
                    itemName = item != null ? item.getName() : null;
                    // read item.select
                    itemSelect = item != null ? item.isSelect() : false;

                // read !item.select
                itemSelectInt0 = !(itemSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the whole root layout, and only on invalidation.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, this.mCallback131);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleEn, itemName);
            // tvTitleEn gets the negated flag and tvTitleSel the plain one, so for any item
            // exactly one of the two calls receives true. For example, select true gives tvTitleEn
            // false and tvTitleSel true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvTitleEn, itemSelectInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSel, itemName);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvTitleSel, itemSelect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.KeyEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // With no presenter the click is ignored; sourceId is not checked, since this layout has a
        // single listener.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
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
