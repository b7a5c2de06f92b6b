/*
 * Binds one org list row: the item's name goes to a text view, and the item's select flag and its
 * negation go to two image views through setGONE. A click on the root frame is sent to the
 * presenter. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views tied to them. The presenter is read only when a click arrives, so changing it needs no
 * view update.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.lib_base.route.NormalBindKt;

public class LayoutEventOrgListItemBindingImpl extends LayoutEventOrgListItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout includes no other layouts and picks out no views by id, so
     * mapBindings collects only the tagged views 0 to 3.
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback98;

    /**
     * mapBindings walks root and returns an array of 4 views indexed by their binding tags, which
     * the private constructor casts and keeps.
     */
    public LayoutEventOrgListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEventOrgListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Each child's binding tag is cleared once its view is captured, and root is then marked
        // for this binding.
        setRootTag(root);
        // listeners
        mCallback98 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // The object starts with flag 0x4, so the first executeBindings both attaches the click
        // callback and fills the item views, even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set earlier by setters are dropped.
                // That loses nothing, because 0x4 alone passes both the 0x4 and the 0x6 checks.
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
        // Ids 2 and 1 map to presenter and item, and any other id returns false so the caller
        // knows this layout does not use it. A value of the wrong type throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.syletro.lib_base.entity.OrgEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1 on its own. For example, dirtyFlags 0x1 & 0x6 is
            // 0, so a presenter change touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.syletro.lib_base.entity.OrgEntity Item) {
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
            // The bits are read and cleared under the same lock the setters use, so a setter
            // racing this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.syletro.lib_base.entity.OrgEntity item = mItem;
        java.lang.String itemNameGetName = null;
        boolean itemSelectGetSelect1 = false;
        boolean itemSelectGetSelect = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the name stays null and select stays false, so mboundView2 gets
                // false and mboundView3 gets true.
                if (item != null) {
                    // read item.name
                    itemNameGetName = item.getName();
                    // read item.select
                    itemSelectGetSelect = item.getSelect();
                }
                // read !item.select
                itemSelectGetSelect1 = !itemSelectGetSelect;
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate. It reads mPresenter and mItem at
            // click time, so later setters do not need to reattach it.
            NormalBindKt.onClickFirst(this.mboundView0, mCallback98);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGetName);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, itemSelectGetSelect);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, itemSelectGetSelect1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.syletro.lib_base.entity.OrgEntity item = mItem;



        // A click with no presenter is dropped. The item is passed as it is and may be null.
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
