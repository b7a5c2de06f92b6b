/*
 * Binds one tag row. Two image views receive opposite flags derived from the item's selection, and
 * the text shows the title followed by the instance count in parentheses. A click on the root row
 * is handed to the presenter with the item. Setters set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears those bits under the lock, then reads the item's fields
 * once and updates the views. The presenter is read only at click time, so setting it alone
 * updates no view.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTagListItemBindingImpl extends LayoutTagListItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all four views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public LayoutTagListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: index 0 is the root, 1 and 2 the two images, and 3 the text view,
        // which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTagListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears each binding tag once its view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root view so that bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback72 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass, which needs mCallback72 already created because it installs
        // the row's click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x4, which the item step (mask 0x5) and the listener step (mask
                // 0x4) both test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and presenter; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.syletro.huobao.BR.item == variableId) {
            setItem((com.syletro.lib_base.entity.TagSendEntity) variable);
        }
        else if (com.syletro.huobao.BR.presenter == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletro.lib_base.entity.TagSendEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first pass, setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so both
            // images and the text are refreshed without reinstalling the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: setPresenter alone leaves 0x2, which matches neither mask, so no view
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item does not rebind by itself;
        // calling setItem again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a setter that races with
            // this pass from being lost, since its bit is set again.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.title
        java.lang.String itemTitle = null;
        // item
        com.syletro.lib_base.entity.TagSendEntity item = mItem;
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // String.valueOf(item.getInstanceNumber())
        java.lang.String itemGetInstanceNumberJavaLangStringValueOf = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // (item.title) + ("(")
        java.lang.String itemTitleJavaLangString = null;
        // item.getSelect()
        boolean itemGetSelect = false;
        // !item.getSelect()
        boolean itemGetSelectNot = false;
        // item.getInstanceNumber()
        int itemGetInstanceNumber = 0;
        // (((item.title) + ("(")) + (String.valueOf(item.getInstanceNumber()))) + (")")
        java.lang.String itemTitleJavaLangStringItemGetInstanceNumberJavaLangStringValueOfJavaLangString = null;

        // Mask 0x5 is the item bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemGetSelect = item.getSelect();
                    itemTitle = item.getTitle();
                    // With a null item these stay false and 0, so the negated selection flag is
                    // true and the count is shown as 0.
                    itemGetInstanceNumber = item.getInstanceNumber();
                }


                // read !item.getSelect()
                itemGetSelectNot = !itemGetSelect;
                // read String.valueOf(item.getInstanceNumber())
                itemGetInstanceNumberJavaLangStringValueOf = java.lang.String.valueOf(itemGetInstanceNumber);


                // read (item.title) + ("(")
                itemTitleJavaLangString = (itemTitle) + ("(");


                // read (((item.title) + ("(")) + (String.valueOf(item.getInstanceNumber()))) + (")")
                itemTitleJavaLangStringItemGetInstanceNumberJavaLangStringValueOfJavaLangString = ((itemTitleJavaLangString) + (itemGetInstanceNumberJavaLangStringValueOf)) + (")");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass because the callback object is fixed at construction.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback72);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, itemGetSelectNot);
            // The two image views always receive opposite flags, so selecting the item swaps which
            // one gets true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, itemGetSelect);
            // Example: title "Work" with instance number 3 gives "Work(3)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleJavaLangStringItemGetInstanceNumberJavaLangStringValueOfJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.lib_base.entity.TagSendEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and item are read at the moment of the click, so the newest values are
        // used even before a rebind. sourceId is not checked because only callback 1 exists. A
        // null presenter drops the click, while a null item is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
