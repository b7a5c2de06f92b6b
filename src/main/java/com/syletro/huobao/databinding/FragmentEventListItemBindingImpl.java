/*
 * Binds the event list item fragment, whose root view is itself the pull-to-refresh layout holding
 * a loading indicator, an empty-state text and a RecyclerView. The view-model setter and three
 * watched observables (empty, a LiveData finish signal, and loading) OR bits into mDirtyFlags.
 * executeBindings snapshots those bits, reads only the affected members and passes them to binding
 * adapters. The presenter is stored, but no binding here reads it.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventListItemBindingImpl extends FragmentEventListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; all four views are reached through
        // their mapping tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentEventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root refresh layout, 1 the loading view, 2 the text view and 3 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the refresh layout, so setRootTag(root) and refreshlayout
        // refer to the same view.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (com.zyao89.view.zloading.ZLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshlayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so setting it alone re-reads
                // and reapplies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own bits count as pending work.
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
        // Ids 4 and 2 select the view model and the presenter; other ids return false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.EventListItemViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.home.model.EventListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is contained in masks 0x28, 0x29, 0x2a and 0x2c, so a new vm refreshes every
            // view-model value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it, and the flag mapping lists no presenter bit.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here differ from the invitation record binding: 0 is empty, 1 is the finish
        // LiveData and 2 is loading.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1; anything else returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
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
            // Copying and clearing under the lock makes a change during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.home.model.EventListItemViewModel vm = mVm;
        com.syletro.tools.bind.commend.BindingCommand vmOnRefreshCommand = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        boolean vmLoadingGet = false;
        boolean vmEmptyGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;

        // If only vm.loading changed, dirtyFlags is 0x4, only 0x4 & 0x2c is nonzero, and only the
        // loading indicator's visibility is updated.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                    if (vm != null) {
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Registering null when vm is null drops the previous observable; vmEmptyGet
                    // then stays false.
                    updateRegistration(0, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // The LiveData value can be null and is handed to finishLoad unchanged.
                    updateLiveDataRegistration(1, vmOnFinishLoadMoreAndRefresh);


                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The loading value is passed to setGONE for the loading indicator in slot 1.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, vmLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The empty value is passed to setGONE for the text view in slot 2.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, vmEmptyGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Commands are rebound only when vm changes or a full refresh runs; a null vm passes
            // null commands.
            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit reaches this step, so the layout manager is set on the
            // first pass or after invalidateAll.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm.onFinishLoadMoreAndRefresh
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
