/*
 * Binds a layout made of a SmartRefreshLayout, a RecyclerView, two text labels and an image view
 * to a TagSendViewModel and a Presenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and updates only the views whose mask overlaps them. The view model's four observables are
 * registered in slots 0 to 3, so onFieldChange can map a slot back to its bit. Clicks on the two
 * labels come back through _internalCallbackOnClick and go to whatever presenter is set at click
 * time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTagSendBindingImpl extends FragmentTagSendBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings resolves no included layouts and no views found only by id;
     * every view passed to the constructors is one of the six tagged views.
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
    /**
     * The root FrameLayout (slot 0) and this image view (slot 5) are held here because the base
     * class exposes only the refresh layout, the list and the two labels; slot 5 is given the
     * vm.Empty value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * mCallback40 carries id 1 and is attached to tvCancel; mCallback41 carries id 2 and goes to
     * tvSel. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentTagSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of tagged views mapBindings collects; the private constructor reads
        // them back as slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTagSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers (ids 0 to 3 in
        // executeBindings). Slots 3, 4, 1 and 2 become the base fields refreshlayout, rv, tvCancel
        // and tvSel.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each view's tag removes the marker the layout used to find it. setRootTag then
        // tags the root with this binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshlayout.setTag(null);
        this.rv.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first executeBindings hands
        // them to onClickFirst.
        mCallback40 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // This replaces the initial all-ones mDirtyFlags with 0x40 alone. Every mask in
        // executeBindings contains 0x40, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed because 0x40 alone already satisfies
                // masks 0x5f, 0x50, 0x51, 0x52, 0x54, 0x58 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field, including the
            // presenter bit 0x20 that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 (vm) and 2 (presenter) match the ids the setters pass to notifyPropertyChanged.
        // Any other id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.TagSendViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.TagSendViewModel Vm) {
        // The vm bit 0x10 is part of every vm-derived mask (0x50, 0x51, 0x52, 0x54, 0x58). The
        // next pass therefore re-reads all four observables and both commands, and moves each
        // registration to the new vm's objects; with a null vm the slots are unregistered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Bit 0x20 appears in no mask of executeBindings, so the rebind it requests updates no
        // view. The presenter is read from mPresenter only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // FinishLoadMoreWithNoMoreData, 1 SelAll, 2 Empty, 3 OnFinishLoadMoreAndRefresh. Returning
        // false tells the base that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinishLoadMoreWithNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSelAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreWithNoMoreData(androidx.databinding.ObservableBoolean VmFinishLoadMoreWithNoMoreData, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id is ignored
        // and returns false; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelAll(androidx.databinding.ObservableField<java.lang.Boolean> VmSelAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        // Changes to this LiveData slot arrive only while a lifecycle owner is set on the binding,
        // as data binding observes LiveData through that owner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change raised while views are
        // being updated therefore sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmSelAllGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        java.lang.Boolean vmSelAllGet = false;
        boolean vmFinishLoadMoreWithNoMoreDataGet = false;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        com.syletro.tools.bind.commend.BindingCommand vmOnRefreshCommand = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnLoadMoreCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelAllGetInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = false;
        androidx.databinding.ObservableBoolean vmFinishLoadMoreWithNoMoreData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSelAll = null;
        com.syletro.huobao.activity.promote.model.TagSendViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmEmpty = null;

        // Mask 0x5f covers bits 0 to 4 and bit 6, which are every input read from vm. A change to
        // the presenter alone (0x20) skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                // With a null vm both commands stay null and are still passed to the
                // refresh-layout adapters below.
                if (vm != null) {
                    // read vm.OnRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.OnLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (vm != null) {
                        // read vm.FinishLoadMoreWithNoMoreData
                        vmFinishLoadMoreWithNoMoreData = vm.getFinishLoadMoreWithNoMoreData();
                    }
                    // Registration happens before the read, even when the observable is null. It
                    // moves slot 0 to the current object or drops it; without this, later changes
                    // would never reach onFieldChange.
                    updateRegistration(0, vmFinishLoadMoreWithNoMoreData);


                if (vmFinishLoadMoreWithNoMoreData != null) {
                    // read vm.FinishLoadMoreWithNoMoreData.get()
                    vmFinishLoadMoreWithNoMoreDataGet = vmFinishLoadMoreWithNoMoreData.get();
                }
            }
            // Example: when SelAll fires it sets 0x2. Since 0x2 & 0x52 is nonzero, SelAll is
            // re-read and both labels are updated; 0x2 ANDed with 0x50, 0x51, 0x54 and 0x58 is
            // zero, so nothing else is touched.
            if ((dirtyFlags & 0x52L) != 0) {


                    if (vm != null) {
                        // read vm.SelAll
                        vmSelAll = vm.getSelAll();
                    }
                    updateRegistration(1, vmSelAll);


                // safeUnbox turns a null SelAll value, or a missing vm, into false. In that case
                // tvCancel receives false and tvSel receives true.
                if (vmSelAll != null) {
                    // read vm.SelAll.get()
                    vmSelAllGet = vmSelAll.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.SelAll.get())
                androidxDatabindingViewDataBindingSafeUnboxVmSelAllGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelAllGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.SelAll.get())
                androidxDatabindingViewDataBindingSafeUnboxVmSelAllGetInverse = !androidxDatabindingViewDataBindingSafeUnboxVmSelAllGet;
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    if (vm != null) {
                        // read vm.Empty
                        vmEmpty = vm.getEmpty();
                    }
                    updateRegistration(2, vmEmpty);


                // With no vm or no Empty observable, the flag stays false before it is passed to
                // setGONE for mboundView5.
                if (vmEmpty != null) {
                    // read vm.Empty.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = vmEmpty.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {


                    if (vm != null) {
                        // read vm.OnFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // The value may be null if the LiveData was never set, and that null goes
                    // unchanged to finishLoad.
                    updateLiveDataRegistration(3, vmOnFinishLoadMoreAndRefresh);


                if (vmOnFinishLoadMoreAndRefresh != null) {
                    // read vm.OnFinishLoadMoreAndRefresh.getValue()
                    vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // Each view write uses the same mask as its read, so an adapter runs only in a pass
            // where its value was just computed; otherwise the locals keep defaults that are never
            // applied.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoadMoreWithNoMoreData(this.refreshlayout, vmFinishLoadMoreWithNoMoreDataGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        // 0x40 is set only by invalidateAll. The layout manager and the two click callbacks are
        // therefore applied on the first pass and after a full invalidation, not on vm changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvCancel, mCallback40);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSel, mCallback41);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // tvCancel gets SelAll and tvSel gets its inverse, so the two labels always receive
            // opposite values.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvCancel, androidxDatabindingViewDataBindingSafeUnboxVmSelAllGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvSel, androidxDatabindingViewDataBindingSafeUnboxVmSelAllGetInverse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for tvCancel and
        // 2 for tvSel. Both cases forward the clicked view to the same presenter.onClick, which
        // must tell the labels apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read into a local once, so a concurrent setPresenter cannot null
                // it between the check and the call. When no presenter is set, the click is
                // dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.FinishLoadMoreWithNoMoreData
        flag 1 (0x2L): vm.SelAll
        flag 2 (0x4L): vm.Empty
        flag 3 (0x8L): vm.OnFinishLoadMoreAndRefresh
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
