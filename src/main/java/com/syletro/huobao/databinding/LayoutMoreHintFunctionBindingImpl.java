/*
 * Binds one function entry: the FunctionEntity title fills a text view, and a click on the row
 * layout reaches presenter.onItemClick with the clicked view and the current item. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings then takes and
 * clears the bits under the object lock and updates only what they select. The click listener is
 * attached once, on the first pass, and reads mPresenter and mItem when the click happens, so
 * replacing the presenter needs no view update.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.huobao.model.FunctionEntity;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public class LayoutMoreHintFunctionBindingImpl extends LayoutMoreHintFunctionBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback192;

    public LayoutMoreHintFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root LinearLayout and [1] the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMoreHintFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which both blocks in executeBindings accept, so the next
                // pass sets the title and attaches the listener.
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
        // Ids 2 and 1 map to presenter and item; unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((FunctionEntity) variable);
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
            // Here presenter is bit 0x1 and item 0x2, the reverse of the notice row's bits, while
            // the property ids stay 2 and 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable FunctionEntity Item) {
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
            // Copying and clearing under the lock keeps a bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickPresenter presenter = mPresenter;
        String itemTitle = null;
        FunctionEntity item = mItem;

        // 0x6 means the item changed or this is the first pass; a null item leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // A presenter-only change (0x1) matches neither block, so it touches no view.
        if ((dirtyFlags & 0x4L) != 0) {

            NormalBindKt.onClickFirst(this.mboundView0, this.mCallback192);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        FunctionEntity item = mItem;


        boolean presenterNotNull = false;



        // A null presenter makes the click do nothing; the item may still be null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {





            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag: 0x1 presenter, 0x2 item, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
