/*
 * Concrete binding for pop_org_auth_type that ties two image views to the view model's
 * orgAttribute value. setVm stores the model and sets flag 0x2, a change inside the watched
 * ObservableField sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these makes
 * executeBindings reread the model and re-register the field listener in slot 0. It then passes
 * mboundView1 whether the value equals 1, and mboundView2 whether it equals 2. The close image and
 * the two type rows are only located, not bound.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class PopOrgAuthTypeBindingImpl extends PopOrgAuthTypeBinding {

    /**
     * Null because no other bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 5. Slots 1 and 2 hold the two expression-bound images, which
        // mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_type1, 4);
        sViewsWithIds.put(R.id.ll_type2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public PopOrgAuthTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two bound images and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopOrgAuthTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field reserves slot 0 for the ObservableField that updateRegistration watches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its marker tag cleared once it is found. The root is then tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x7, so this bit
                // alone reruns the whole pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the flags start with all bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id setVm passes to notifyPropertyChanged. Other ids return false, which signals
        // that this binding has no such variable.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel Vm) {
        // Stores the model first, then sets 0x2 under the lock, notifies listeners of property 4
        // and schedules a rebind. Setting the same model again still triggers a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrgAttribute((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrgAttribute(androidx.databinding.ObservableField<java.lang.Integer> VmOrgAttribute, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true lets the base schedule a
        // rebind, which then sees flag 0x1.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass working on one model even if setVm runs meanwhile.
        com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmOrgAttribute = null;
        java.lang.Integer vmOrgAttributeGet = null;
        boolean vmOrgAttributeInt1 = false;
        boolean vmOrgAttributeInt2 = false;

        // Every flag needs the same work, because both results depend on vm and on its field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmOrgAttribute = vm.getOrgAttribute();
                }
                // Called even when vmOrgAttribute is null, so the listener on a field that was
                // replaced, or on a model that was cleared, is removed.
                updateRegistration(0, vmOrgAttribute);

                if (vmOrgAttribute != null) {
                    vmOrgAttributeGet = vmOrgAttribute.get();
                }

                // safeUnbox turns null into 0, so a null vm, field or value makes both results
                // false. A value of 2 gives false here and true on the next line.
                vmOrgAttributeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmOrgAttributeGet)) == (1);
                vmOrgAttributeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(vmOrgAttributeGet)) == (2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 receives the result for 1 and mboundView2 the result for 2. Since one
            // value cannot equal both, at most one of them receives true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, vmOrgAttributeInt1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, vmOrgAttributeInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orgAttribute
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
