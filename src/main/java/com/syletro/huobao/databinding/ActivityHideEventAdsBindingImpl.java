/*
 * Binds the hide-event-ads screen to a HideEventAdsModel and a Presenter through an included
 * header and a click on tvSend. The constructor maps 6 view slots, registers the header as a
 * contained binding, creates the click callback and calls invalidateAll. Each setter sets one
 * dirty bit and requests a rebind. executeBindings forwards the presenter and model to the header
 * and attaches the click listener, then runs the header's bindings. A click reaches whatever
 * presenter is current at that moment.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.tools.base.Presenter;

public class ActivityHideEventAdsBindingImpl extends ActivityHideEventAdsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header layout is included in the root view (slot 0), and its binding occupies slot
        // 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {2},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Slots 3 to 5 are found by resource id. Slot 1 (tvSend) comes from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_web, 3);
        sViewsWithIds.put(com.syletro.huobao.R.id.iv, 4);
        sViewsWithIds.put(com.syletro.huobao.R.id.ep_state_view, 5);
    }
    // views
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ActivityHideEventAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 6 slots. Slot 2 holds the included header's binding rather than a
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHideEventAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, and changes inside the model do not
        // trigger rebinds.
        super(bindingComponent, root, 0
            , (com.syletro.lib_base.widget.PromoteProgressbarStateView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Despite the names, mboundView0 is the header binding from slot 2 and mboundView01 is the
        // root view from slot 0.
        this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // The constructor ends with a full invalidation, so the first pass applies the header
        // variables and the click listener.
        invalidateAll();
    }

    /**
     * 0x4 alone reaches all three blocks in executeBindings, because 0x4 & 0x6, 0x4 & 0x5 and 0x4
     * & 0x4 are all nonzero. The header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts when either this binding or the header binding has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 4 and 2 route to setVm and setPresenter. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.HideEventAdsModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. That matches only the 0x5 block, so just the header's toolbar view model is
     * refreshed.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.HideEventAdsModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. That matches only the 0x6 block, so just the header's presenter is refreshed.
     * The tvSend click reads the field when it fires.
     */
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Gives the header binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so changes made during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.promote.model.HideEventAdsModel vm = mVm;
        Presenter presenter = mPresenter;

        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setToolbarViewModel(vm);
        }
        // Only a full invalidation sets 0x4, so the click listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, mCallback78);
        }
        // Runs after the header's variables are assigned above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local, so a concurrent setPresenter cannot cause a
        // null call between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // sourceId is ignored, and the tapped view goes to presenter.onClick.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
