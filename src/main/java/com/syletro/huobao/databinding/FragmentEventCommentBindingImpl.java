/*
 * Binds the event comment layout to an EventCommentViewModel. An empty-state text view shows the
 * empty hint and is hidden or shown by the empty flag. The refresh layout gets load-more and
 * refresh commands plus a finish signal from LiveData. Setting the vm, or a change in any of its
 * three observables, marks bits in mDirtyFlags and requests a rebind; executeBindings clears the
 * flags and reapplies only the affected views. The presenter is stored for getPresenter but is not
 * read during binding.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventCommentBindingImpl extends FragmentEventCommentBinding  {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentEventCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the refresh layout root, 1 the list and 2 the empty-state text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEventCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for emptyHint, 1 for empty and 2 for onFinishLoadMoreAndRefresh,
        // the same numbers used by updateRegistration, updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshlayout.setTag(null);
        this.rvEvaluates.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask in executeBindings, so a full invalidation
                // reapplies all views, including the list layout manager that only this bit
                // triggers.
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.EventCommentViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.fragment.model.EventCommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Only the field is stored: no flag is set, no rebind is requested, and executeBindings
        // never reads mPresenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // The LiveData slot reaches this method through its registration, which observes
                // only while a lifecycle owner is set on the binding.
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyHint(androidx.databinding.ObservableField<java.lang.String> VmEmptyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; any other property id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during the pass
            // trigger a later pass.
            mDirtyFlags = 0;
        }
        // vm.emptyHint.get()
        java.lang.String vmEmptyHint = null;
        // vm.emptyHint
        androidx.databinding.ObservableField<java.lang.String> vmEmptyHint1 = null;
        // vm.onFinishLoadMoreAndRefresh.value
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshValue = null;
        // vm.empty.get()
        boolean vmEmpty = false;
        // vm.empty
        androidx.databinding.ObservableBoolean vmEmpty1 = null;
        // BindingCommand<Object> vmOnLoadMoreCommand
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnLoadMoreCommand = null;
        // vm
        com.syletro.huobao.fragment.model.EventCommentViewModel vm = mVm;
        // vm.onFinishLoadMoreAndRefresh
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        // BindingCommand<Object> vmOnRefreshCommand
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;


        // 0x2f joins the three field bits, the vm bit 0x8 and 0x20. For example, if only vm.empty
        // changes the flags are 0x2, so only the 0x2a branch reads the boolean and only setGONE
        // runs.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // Registering a null LiveData removes the observer on the previous one, so a
                    // replaced view model stops sending finish signals.
                    updateLiveDataRegistration(2, vmOnFinishLoadMoreAndRefresh);


                    // With no vm or no LiveData value, the Boolean stays null and finishLoad
                    // receives null.
                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.emptyHint
                        vmEmptyHint1 = vm.getEmptyHint();
                    }
                    updateRegistration(0, vmEmptyHint1);

                    if (vmEmptyHint1 != null) {
                        // read vm.emptyHint.get()
                        vmEmptyHint = vmEmptyHint1.get();
                    }
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty1 = vm.getEmpty();
                    }
                    updateRegistration(1, vmEmpty1);

                    if (vmEmpty1 != null) {
                        // read vm.empty.get()
                        vmEmpty = vmEmpty1.get();
                    }
            }

            // The commands depend only on the vm reference, so they are fetched again only when vm
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmptyHint);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // vmEmpty falls back to false when vm or its empty field is null.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, vmEmpty);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Called with false on each full invalidation; nothing else rebinds the list's layout
            // manager.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvEvaluates, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyHint
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.onFinishLoadMoreAndRefresh
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
