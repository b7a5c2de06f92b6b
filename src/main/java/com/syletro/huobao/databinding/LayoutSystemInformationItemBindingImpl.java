/*
 * Binds one system-information row: the item's title is written into the text view, and a click on
 * the root row is handed to the presenter together with the row's item. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates only the views that the dirty bits reach. The presenter is read only
 * when a click happens and is never pushed into a view, so changing the presenter alone updates no
 * view.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSystemInformationItemBindingImpl extends LayoutSystemInformationItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views looked up by id, so mapBindings finds
        // both views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public LayoutSystemInformationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots: index 0 is the root row and index 1 is the title text
        // view, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSystemInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which writes the title and installs the click callback;
        // mCallback27 must already exist here because that pass passes it on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, because bit 0x4 alone reaches both steps
                // of executeBindings: the title step tests mask 0x6 and the listener step tests
                // mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than presenter or item; a value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syletro.huobao.BR.presenter == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (com.syletro.huobao.BR.item == variableId) {
            setItem((com.syletro.huobao.model.BannerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after the first pass cleared the flags, setPresenter leaves 0x1; since 0x1
            // & 0x6 and 0x1 & 0x4 are both 0, the next pass touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.syletro.huobao.model.BannerEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem after the first pass leaves 0x2, and 0x2 & 0x6 is nonzero, so only
            // the title is rewritten and the listener is left in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.BannerEntity item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.title
        java.lang.String itemTitle = null;

        // Mask 0x6 covers the item bit and the invalidate-all bit; a null item leaves itemTitle
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which means the first pass or an invalidateAll,
            // because the callback object never changes after construction.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback27);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.BannerEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and item are read when the click happens, so the latest values set are
        // used even if no rebind has run yet. sourceId is not checked because this binding creates
        // only one callback. A null presenter drops the click, while a null item is still passed
        // on.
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
