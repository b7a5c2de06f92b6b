/*
 * Drives the message screen. It maps the inflated view tree into the base class's fields, records
 * which inputs changed in a bitmask, and on each rebind pushes only the affected values to the
 * views. setVm, setPresenter and change events from the view model's empty flag and finish-load
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * mask under the object lock and applies the matching groups. The included head layout gets the
 * same presenter, view model and lifecycle owner, its pending work counts as this binding's, and
 * clicks on llOpen reach the presenter through one shared callback.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped in all: slot 1 holds the include of layout_head, whose binding
        // lands in slot 6, and tv_open, which has an id but no bound expression, takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {6},
            new int[] {R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Created once with source id 1; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // long field to indicate when bindings are dirty.
    // Initialize to value with all bindings dirty.
    // Bits: 0x1 vm.empty, 0x2 vm.onFinishLoadMoreAndRefresh, 0x4 vm, 0x8 presenter, 0x10 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-entry array, using sIncludes and sViewsWithIds
        // to place the include and the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for vm.empty and vm.onFinishLoadMoreAndRefresh,
        // matching onFieldChange; slots 2, 4, 3 and 7 supply llOpen, rv, smartRefresh and tvOpen.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.syletro.lib_base.widget.SlideRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.llOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[6];
        // Registers the head binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rv.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 alone reaches every group, for example 0x10 &
                // 0x14 is nonzero.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask here, unapplied changes in the head binding still count as
        // pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects vm and id 2 presenter; any other id changes nothing and returns false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.message.MessageViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.fragment.message.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vm changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty ObservableBoolean and 1 the finish-load LiveData, as registered
        // in executeBindings; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Only field id 0 counts; any other property id on the observable is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means changes arriving during the pass set
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmpty = false;
        com.syletro.huobao.fragment.message.MessageViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmEmpty1 = null;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnLoadMoreCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;

        // 0x17 covers the three view-model groups plus full rebind; a presenter-only change (0x8)
        // skips every view model read.
        if ((dirtyFlags & 0x17L) != 0) {


            // The commands depend only on the vm reference; with a null vm both stay null and null
            // is passed to smartRefresh below.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (vm != null) {
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty1 = vm.getEmpty();
                    }
                    // Moves the observer on local field 0 to the current empty flag; with a null
                    // vm vmEmpty stays false.
                    updateRegistration(0, vmEmpty1);


                    if (vmEmpty1 != null) {
                        // read vm.empty.get()
                        vmEmpty = vmEmpty1.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // A null LiveData or an unset value leaves
                    // vmOnFinishLoadMoreAndRefreshGetValue null when passed to finishLoad.
                    updateLiveDataRegistration(1, vmOnFinishLoadMoreAndRefresh);


                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }
        // The click listener and the vertical layout manager depend on no variable, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llOpen, mCallback4);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
        }
        // 0x18 means the presenter changed or a full rebind is due.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setToolbarViewModel(vm);
            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.smartRefresh, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.smartRefresh, vmOnRefreshCommand);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When vm or its empty field is null, false is passed.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, vmEmpty);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        // Runs the head binding's pending updates in the same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read once so the null check and the call use the same reference; sourceId
        // is not consulted, and a click with no presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
}
