/*
 * Binds the invitation record list screen: a view model and a presenter drive a pull-to-refresh
 * layout, a RecyclerView, an empty-state image and an included header binding. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads only the view-model members whose bits are set, and
 * passes the values to binding adapters. Three observables are watched through local field slots 0
 * to 2 and are re-registered on each read, so an observable that has been replaced stops
 * notifying. The header binding is invalidated, given the presenter and view model, and executed
 * together with this binding.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventInvitationRecordListBindingImpl extends FragmentEventInvitationRecordListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the header layout is included inside view slot 1, and its
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {5},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Null here, so every mapped view is reached through its tag or the include rather than
        // through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentEventInvitationRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-element array that the
        // private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventInvitationRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by the registrations in executeBindings; slot 2
        // holds the refresh layout and slot 3 the RecyclerView.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[5];
        // Links the header binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshlayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Called last because the first binding pass reads the fields assigned above; it leaves
        // only bit 0x20 set, which makes that pass apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full refresh because every mask tested in
                // executeBindings includes it; for example, 0x20 & 0x29 is nonzero, so
                // vm.finishLoadMoreWithNoMoreData is read again.
                mDirtyFlags = 0x20L;
        }
        // The header has its own dirty bits, so it must be invalidated separately to refresh as
        // well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included header still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 2 select the view model and the presenter; any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.InvitationRecordListViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.InvitationRecordListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks everything read from vm as stale, because each view-model mask (0x28,
            // 0x29, 0x2a, 0x2c) contains 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a presenter change updates only the header's
            // presenter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the header is observed under the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinishLoadMoreWithNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreWithNoMoreData(androidx.databinding.ObservableBoolean VmFinishLoadMoreWithNoMoreData, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.promote.model.InvitationRecordListViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnLoadMoreCommand = null;
        boolean vmFinishLoadMoreWithNoMoreData = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnRefreshCommand = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmFinishLoadMoreWithNoMoreData1 = null;
        boolean vmEmpty1 = false;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;

        // 0x2f covers the three observable bits, vm, and the full-refresh bit; a presenter-only
        // change (0x10) skips every view-model read. If only vm.empty changed, dirtyFlags is 0x2,
        // only 0x2 & 0x2a is nonzero, and only the empty-state image is updated.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                    if (vm != null) {
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.finishLoadMoreWithNoMoreData
                        vmFinishLoadMoreWithNoMoreData1 = vm.getFinishLoadMoreWithNoMoreData();
                    }
                    // Registers even when vm is null: passing null drops the old observable, and
                    // the flag keeps its default of false.
                    updateRegistration(0, vmFinishLoadMoreWithNoMoreData1);


                    if (vmFinishLoadMoreWithNoMoreData1 != null) {
                        // read vm.finishLoadMoreWithNoMoreData.get()
                        vmFinishLoadMoreWithNoMoreData = vmFinishLoadMoreWithNoMoreData1.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    updateRegistration(1, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmpty1 = vmEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // The value may be null, either from a null vm or an unset LiveData, and is
                    // passed on to finishLoad as null.
                    updateLiveDataRegistration(2, vmOnFinishLoadMoreAndRefresh);


                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The header receives the same view model whenever vm changes or a full refresh runs.
            this.mboundView11.setToolbarViewModel(vm);
            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The vm.empty value decides, through setGONE, the visibility of the image in slot 4.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, vmEmpty1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoadMoreWithNoMoreData(this.refreshlayout, vmFinishLoadMoreWithNoMoreData);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh, which is the first pass or invalidateAll; a vm change
            // alone does not reapply the layout manager.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
        }
        // Applies the header's pending bindings in this same pass, after its presenter and view
        // model have been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finishLoadMoreWithNoMoreData
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.onFinishLoadMoreAndRefresh
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
