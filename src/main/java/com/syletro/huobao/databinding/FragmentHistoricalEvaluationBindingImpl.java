/*
 * Connects a layout about historical evaluations to a view model and keeps the views in step with
 * it. The constructor finds each view and clears its tag, then asks for a first full pass.
 * mDirtyFlags records which inputs changed. setVm, invalidateAll and the observer callbacks routed
 * through onFieldChange set its bits and request a rebind. executeBindings copies and clears the
 * bits under the lock, reads only the view-model values those bits cover, re-registers observers
 * on the three observables and pushes the results into visibility and refresh-layout helpers.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHistoricalEvaluationBindingImpl extends FragmentHistoricalEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expressions are found by id and placed in slots 7–15 of the bindings
        // array. Each slot number here must match the cast in the constructor that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_avg, 7);
        sViewsWithIds.put(com.syletro.huobao.R.id.rb_total, 8);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_num, 9);
        sViewsWithIds.put(com.syletro.huobao.R.id.progress_01, 10);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_pnum1, 11);
        sViewsWithIds.put(com.syletro.huobao.R.id.progress_02, 12);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_pnum2, 13);
        sViewsWithIds.put(com.syletro.huobao.R.id.progress_03, 14);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_pnum3, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public FragmentHistoricalEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the observer ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (com.syletro.lib_base.widget.CommonRatingBar) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag mapBindings used to locate this view, so the view is left untagged for
        // app code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshlayout.setTag(null);
        this.rvEvaluates.setTag(null);
        this.rvTags.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Sets only flag 5, which schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every mask in executeBindings (0x20, 0x28, 0x29,
                // 0x2a, 0x2c) includes 0x20, so this one bit re-runs every block.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 4 = vm, 2 = presenter
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.HistoricalEvaluationViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.fragment.model.HistoricalEvaluationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in every view-model mask, so a new vm makes the next pass re-read
            // all inputs and re-register all observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Stores the value only: no dirty bit is set and no rebind is requested, because no block
        // in executeBindings reads it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A true result makes the base class
        // schedule a rebind.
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
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        // Only field id 0 marks the view dirty, so every other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean Vm, int fieldId) {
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
            // sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = false;
        com.syletro.huobao.fragment.model.HistoricalEvaluationViewModel vm = mVm;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        boolean vmEmptyGet = false;
        boolean vmLoadingGetBooleanGet = false;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean vmLoading = null;

        // 0x2f covers bits 0–3 and 5. For example, dirty flags of only 0x10 (presenter) give 0x10
        // & 0x2f = 0, so nothing is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
                // For example, a loading change sets 0x4: 0x4 & 0x29 = 0 skips this block, while
                // 0x4 & 0x2c = 4 runs only the loading block.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.empty
                            vmEmpty = vm.getEmpty();
                        }
                    // Registering on every pass moves the observer to whatever object the current
                    // vm returns, including none when vmEmpty is null.
                    updateRegistration(0, vmEmpty);
                    if (vmEmpty != null) {
                        // read Vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
                    // With a null vm or a null empty field, vmEmptyGet stays false, so mboundView3
                    // receives true and mboundView6 receives false.
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet = !vmEmptyGet;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (vm != null) {
                            // read vm.onFinishLoadMoreAndRefresh
                            vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                        }
                    // Id 1 routes this LiveData's changes to onChangeVmOnFinishLoadMoreAndRefresh.
                    updateLiveDataRegistration(1, vmOnFinishLoadMoreAndRefresh);
                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read Vm.onFinishLoadMoreAndRefresh.getValue()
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
                        // read Vm.loading.get()
                        vmLoadingGetBooleanGet = vmLoading.get();
                    }
                    // Inverted like the empty flag: with no vm or loading field, mboundView2
                    // receives true.
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = !vmLoadingGetBooleanGet;
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vmEmptyGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives the boxed Boolean as read, including null.
            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both commands are read together under mask 0x28, so they are re-applied only when vm
            // changes or on a full invalidate.
            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        // Runs only when bit 5 is set, which only invalidateAll and the initial value of
        // mDirtyFlags do, so this setup is not repeated on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvEvaluates, false);
            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rvTags, 3);
            com.syletro.tools.bind.NormalBindKt.setItemDecoration(this.rvTags, 3, 15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm.onFinishLoadMoreAndRefresh
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
