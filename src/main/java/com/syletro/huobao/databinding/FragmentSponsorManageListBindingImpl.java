/*
 * Binds a list screen built from a root LinearLayoutCompat, an included head layout, a refresh
 * container around a RecyclerView, two FrameLayouts driven by the view model's loading flag, a
 * text view driven by its empty flag, and a create button whose clicks go to the presenter.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads just the
 * view-model values the bits cover, and writes them to the views. The included head gets the same
 * presenter and view model and runs its own bindings at the end of every pass.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

/**
 * Implements the listener interface so the single click callback created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class FragmentSponsorManageListBindingImpl extends FragmentSponsorManageListBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance; tells mapBindings which included layouts to bind as nested
     * bindings alongside this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id; the mapped array holds only tagged views and the
     * include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the array size passed to mapBindings: indices 0 through 6 hold
        // this layout's views and index 7 holds the included head.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root that contains layout_head. Its binding lands at bindings[7], which
        // the constructor casts to LayoutHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {7},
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback186;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the tagged views under root into an eight-element array and hands that array to the
     * private constructor.
     */
    public FragmentSponsorManageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSponsorManageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch. It matches registration ids 0, 1
        // and 2, which executeBindings uses and onFieldChange dispatches. The three array entries
        // become the base class's public view fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so no bound view
        // keeps a stale tag.
        this.ivCreateOrg.setTag(null);
        this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[7];
        // Registers the head as a child binding so its state is tied to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvList.setTag(null);
        this.smartRefresh.setTag(null);
        // Tags the root with this binding so later lookups of the binding on the same view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback186 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Replaces the -1L start value with only the initial-setup bit. The first executeBindings
        // therefore runs every block, including the one-time click and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Bit 0x20 appears in every mask tested in
                // executeBindings (0x2f, 0x28, 0x29, 0x2a, 0x2c and 0x30), so this bit alone
                // forces every value to be re-read and written.
                mDirtyFlags = 0x20L;
        }
        // The included head keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the head still has work. The lock is
     * released before the child is asked.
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
     * Routes the layout's numeric variable ids: 4 goes to setVm and 2 goes to setPresenter. Any
     * other id returns false so the caller knows this binding does not declare it. A value of the
     * wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.sponsor.model.SponsorManageListViewModel) variable);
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
     * Stores the model, marks bit 0x8, notifies property id 4 and schedules a rebind. The new
     * model's fields are read only in executeBindings, not here.
     */
    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.sponsor.model.SponsorManageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x10. That bit feeds only the head's presenter, because
     * the click callback reads mPresenter directly at click time.
     */
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Also hands the owner to the head binding. The LiveData registered in executeBindings
     * delivers updates only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given at registration: 0
     * is vm.empty, 1 is vm.loading and 2 is vm.onFinishLoadMoreAndRefresh. Returning true asks the
     * base class to rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id is
     * ignored and schedules nothing. The two handlers below follow the same rule with bits 0x2 and
     * 0x4.
     */
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: it snapshots the dirty bits, recomputes only the values those bits
     * touch, then writes them to the views. A null vm leaves every read at its default, so the
     * views get false and null commands.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. A change that arrives during this
            // pass ORs fresh bits into mDirtyFlags and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        com.syletro.huobao.activity.sponsor.model.SponsorManageListViewModel vm = mVm;
        boolean vmLoadingGet = false;
        boolean isEmptyGet = false;
        boolean vmLoadingGetNot = false;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> onRefreshCommand = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> onLoadMoreCommand = null;

        // 0x2f covers every bit except the presenter bit 0x10, which are all the cases that need
        // reads from vm.
        if ((dirtyFlags & 0x2fL) != 0) {


            // The commands depend only on the vm reference. They are re-read when vm changes or on
            // full invalidation, not when one of vm's observables fires.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (vm != null) {
                        // read vm.onRefreshCommand
                        onRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        onLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Registering on every read moves the listener to whatever observable the
                    // current vm returns. With a null vm, nothing stays registered under id 0.
                    updateRegistration(0, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        isEmptyGet = vmEmpty.get();
                    }
            }
            // Example: if vm.loading holds true, vmLoadingGet is true and vmLoadingGetNot is
            // false. A null vm or a null field leaves vmLoadingGet false and its negation true.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                    // read !vm.loading.get()
                    vmLoadingGetNot = !vmLoadingGet;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // LiveData uses its own registration path, and updates arrive only while a
                    // lifecycle owner is set.
                    updateLiveDataRegistration(2, vmOnFinishLoadMoreAndRefresh);


                    // getValue may be null if nothing has been set, and that null goes straight to
                    // finishLoad.
                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }

        // Only invalidateAll sets bit 0x20. The click hookup and the layout-manager setup
        // therefore run on the first pass and after explicit full invalidations, not on ordinary
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivCreateOrg, mCallback186);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
        }
        // A presenter change reaches only the head binding.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView0.setPresenter(presenter);
        }
        // When vm changes, the head gets it as its toolbar model and the refresh container gets
        // both commands. Both commands are null when vm is null.
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView0.setToolbarViewModel(vm);
                com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.smartRefresh, onLoadMoreCommand);
                com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.smartRefresh, onRefreshCommand);
        }
        // The two frames always get opposite flags: loading true sends false to mboundView1 and
        // true to mboundView6.
        if ((dirtyFlags & 0x2aL) != 0) {

                com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, vmLoadingGetNot);
                com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vmLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // mboundView5 gets vm.empty directly, or false when vm or the observable is null.
                com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, isEmptyGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        // Runs the head's pending bindings in this same pass, after its presenter and model were
        // set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

       // Copying the field to a local keeps the null check and the call on the same presenter,
       // even if another thread changes the field in between. A click with no presenter is
       // dropped.
       com.syletro.tools.base.Presenter mPresenter = this.mPresenter;
       // localize variables for thread safety
       boolean mPresenterJavaLangObjectNull = false;



       mPresenterJavaLangObjectNull = (mPresenter) != (null);
       if (mPresenterJavaLangObjectNull) {


           mPresenter.onClick(callbackArg_0);
       }
    }

    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm.onFinishLoadMoreAndRefresh
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
