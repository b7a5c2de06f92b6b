/*
 * Connects the send-tags layout to its view model and presenter through dirty flags: each setter
 * or observed change sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * takes and clears all bits at once and updates only the views those bits touch. The tag count
 * drives the confirm button text, the included header gets the same view model and presenter, and
 * a tap on tvSend goes to the presenter's onClick. The comment at the end of the class maps each
 * bit to its input.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class ActivitySendOrgTagsBindingImpl extends ActivitySendOrgTagsBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views in all: the header layout is included at root index 0 and its binding
        // lands in slot 2, while the ids dynamic and vp map to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {2},
            new int[] {R.layout.layout_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public ActivitySendOrgTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the bound views in an array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySendOrgTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can track, matching the single
        // local field id 0 used for vm.tagNum.
        super(bindingComponent, root, 1
            , (com.syletro.tools.widget.indicator.DynamicPagerIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidate makes the first pass set every binding, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but each mask in executeBindings includes 0x8, so a full
                // invalidate still refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // The included header binding has its own dirty state, so it is invalidated separately.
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
        // Pending work in the header counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the vm and presenter slots; any other id returns false so the caller
        // knows it was not taken.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.SendOrgTagViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.SendOrgTagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 refreshes both the tag count text and the header's view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 only updates the header's presenter; clicks read mPresenter at tap time, so
            // they use the new value without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.tagNum, registered through updateRegistration in
                // executeBindings.
                return onChangeVmTagNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTagNum(androidx.databinding.ObservableField<java.lang.Integer> VmTagNum, int fieldId) {
        // fieldId 0 means the whole field changed, as when ObservableField.set is called, and sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while the views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.promote.model.SendOrgTagViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Integer> vmTagNum = null;
        java.lang.Integer vmTagNumGet = null;
        java.lang.String stringValueOfVmTagNum = null;

        // Mask 0xb covers tagNum, vm and the full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    vmTagNum = vm.getTagNum();
                }
                // Re-registering follows a replaced view model or field, so the old field no
                // longer triggers rebinds; passing null just unregisters.
                updateRegistration(0, vmTagNum);

                if (vmTagNum != null) {
                    vmTagNumGet = vmTagNum.get();
                }

                // safeUnbox turns a null count into 0, so the button reads 确定(0人) before a count
                // is set; a count of 3 gives 确定(3人).
                stringValueOfVmTagNum = (("确定(") + (androidx.databinding.ViewDataBinding.safeUnbox(vmTagNumGet))) + ("人)");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidate because mCallback200 never
            // changes.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, mCallback200);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, stringValueOfVmTagNum);
        }
        // Lets the header apply its own pending bindings after its inputs were set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because tvSend's listener is the only callback; a null presenter
        // makes the tap do nothing.
        com.syletro.tools.base.Presenter presenter = mPresenter;
        if ((presenter) != (null)) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tagNum
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
