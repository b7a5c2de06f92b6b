/*
 * Binds a FunctionEntity item and an ItemClickPresenter to a row of three views: a LinearLayout
 * root, an image view and a text view. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views the bits cover. A click on the root passes through mCallback54 into
 * _internalCallbackOnClick, which reads the presenter and the item at click time, so a new
 * presenter needs no view update.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFunctionShareItemBindingImpl extends LayoutFunctionShareItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks the presenter, 0x2 the item and 0x4 a full refresh. The constructor's
     * invalidateAll call replaces this all-bits starting value with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public LayoutFunctionShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array indexed 0 to 2. Both tables are
        // null because the layout has no includes and no views that are looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFunctionShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been located, which leaves the view's tag free. The
        // same is done for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback54 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it in, so any pending item or presenter bit
                // is dropped. Nothing is lost, because both checks in executeBindings also test
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the lone presenter bit, which updates no view by
            // itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A known id given a value of the wrong type throws
        // ClassCastException from the cast.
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

    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.syletro.huobao.model.FunctionEntity Item) {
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
            // The flags are read and cleared inside the lock, so a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        int ItemRes = 0;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        com.syletro.huobao.model.FunctionEntity Item = mItem;

        // The mask 0x6 covers the item bit and the full-refresh bit. For example, after setItem
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title and res are read. A null item
        // leaves the title null and res 0, and those values are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.res
                    ItemRes = Item.getRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh (0x4) attaches the click handler, since mCallback54 never
            // changes. For example, with flags 0x2, 0x2 & 0x4 = 0 and the handler is left as it
            // is.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback54);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView1, ItemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Item
        com.syletro.huobao.model.FunctionEntity Item = mItem;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A null presenter makes the click do nothing. The item is passed on as it is and may be
        // null.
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
