/*
 * Binds a selection screen made of an included head, a refresh container around a RecyclerView,
 * two FrameLayouts driven in opposite directions by the view model's loading flag, and a text view
 * whose clicks go to the presenter. Setters and observable callbacks mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the vm values they cover and writes them to the views. It watches two observables: loading under
 * id 0 and the load-finished LiveData under id 1.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class FragmentSponsorManageSelectBindingImpl extends FragmentSponsorManageSelectBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: views sit at indices 0 to 5 and the included head's binding at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The head layout is included under the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {6},
            new int[] {R.layout.layout_head});
        sViewsWithIds = null;
    }
    // views
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback165;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSponsorManageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSponsorManageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration ids: 0 for vm.loading and 1 for
        // vm.onFinishLoadMoreAndRefresh.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.ivCreateOrg.setTag(null);
        this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[6];
        // Makes the head a child binding so its state follows this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10 and schedules the first pass, which then runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask checked in executeBindings (0x17, 0x14, 0x15,
                // 0x16 and 0x18), so assigning it alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The head keeps its own flags and needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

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
     * Id 4 goes to setVm and id 2 goes to setPresenter; other ids return false. A value of another
     * class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.sponsor.model.SponsorManageSelectViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 and notifies property 4. The new model's fields are not read until
     * executeBindings.
     */
    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.sponsor.model.SponsorManageSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8; only the head binding's presenter depends on this bit.
     */
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Also passes the owner to the head. The LiveData registered in executeBindings delivers
     * updates only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration id: 0 is vm.loading and 1 is vm.onFinishLoadMoreAndRefresh.
     * Unknown ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and returns true to request a rebind; other field ids are
     * ignored. The LiveData handler below does the same with bit 0x2.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change made during this pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        com.syletro.huobao.activity.sponsor.model.SponsorManageSelectViewModel vm = mVm;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> onRefreshCommand = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> onLoadMoreCommand = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        boolean vmLoadingGetNot = false;

        // 0x17 covers everything except the presenter bit 0x8, which are the cases where vm must
        // be read.
        if ((dirtyFlags & 0x17L) != 0) {


            // The commands are re-read only when the vm reference changes (0x4) or on full
            // invalidation, not when loading or the LiveData fires.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (vm != null) {
                        // read vm.onRefreshCommand
                        onRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        onLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Moves the listener to the observable of the current vm. A null vm leaves
                    // nothing registered under id 0.
                    updateRegistration(0, vmLoading);


                    // Example: a null vm gives vmLoadingGet false and vmLoadingGetNot true.
                    // Loading set to true gives true and false.
                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                    // read !vm.loading.get()
                    vmLoadingGetNot = !vmLoadingGet;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    updateLiveDataRegistration(1, vmOnFinishLoadMoreAndRefresh);


                    // The LiveData may still hold null, and that null reaches finishLoad
                    // unchanged.
                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }

        // Only invalidateAll sets 0x10. The click hookup for ivCreateOrg and the RecyclerView
        // layout-manager setup therefore run after construction and after later full invalidations
        // only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivCreateOrg, mCallback165);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
        }
        // 0x18 means either the presenter bit or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView0.setToolbarViewModel(vm);
                com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.smartRefresh, onLoadMoreCommand);
                com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.smartRefresh, onRefreshCommand);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // mboundView1 gets !loading and mboundView5 gets loading, so the two frames never
                // get the same value.
                com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, vmLoadingGetNot);
                com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, vmLoadingGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        // The head's bindings run in this same pass, after its presenter and model were assigned.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

       // The local copy keeps the null check and the call on the same presenter even if another
       // thread clears the field. With no presenter, the click is ignored.
       com.syletro.tools.base.Presenter mPresenter = this.mPresenter;
       // localize variables for thread safety
       boolean mPresenterJavaLangObjectNull = false;



       mPresenterJavaLangObjectNull = (mPresenter) != (null);
       if (mPresenterJavaLangObjectNull) {


           mPresenter.onClick(callbackArg_0);
       }
    }

    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.onFinishLoadMoreAndRefresh
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
