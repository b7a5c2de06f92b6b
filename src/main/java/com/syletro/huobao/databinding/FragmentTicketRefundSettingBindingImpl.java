/*
 * Keeps the refund-setting views in sync with a PaymentSettingViewModel and forwards clicks to a
 * Presenter. Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits and re-reads only the dirty model fields. def
 * (slot 0) and canEdit (slot 1) are ObservableField<Boolean> values with listeners re-registered
 * on every read. canEdit sets the enabled state of fl2 and one unnamed frame, and def drives two
 * unnamed frames with opposite flags. Clicks on all three clickable views go to one callback that
 * reads the presenter at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketRefundSettingBindingImpl extends FragmentTicketRefundSettingBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback109;

    // bits: 0x1 vm.def, 0x2 vm.canEdit, 0x4 vm, 0x8 presenter, 0x10 all
    private long mDirtyFlags = -1L;

    public FragmentTicketRefundSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots. Going by the casts below, slot 0 is the root LinearLayout,
        // 1 ivClose, 2 fl1, 3 and 5 unnamed frame layouts, and 4 fl2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketRefundSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for vm.def and slot 1 for vm.canEdit, matching onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.fl1.setTag(null);
        this.fl2.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root after the per-view tags above have been cleared.
        setRootTag(root);
        // listeners
        mCallback110 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Forces the first pass under 0x10, the only bit that attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a presenter-only 0x8 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 match the ids passed to notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new vm re-reads both def and canEdit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x8; the presenter is read when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; any slot other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDef((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDef(androidx.databinding.ObservableField<java.lang.Boolean> VmDef, int fieldId) {
        // Only field id 0, the whole-object change that ObservableField reports on set, marks
        // vm.canEdit or vm.def dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanEdit(androidx.databinding.ObservableField<java.lang.Boolean> VmCanEdit, int fieldId) {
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
        // Snapshot and clear under the lock, so a change made during this pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel Vm = mVm;
        java.lang.Boolean vmCanEditGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDefGet = false;
        java.lang.Boolean vmDefGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmDef = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDefGetInvVm = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmCanEdit = null;

        // Example: setVm alone yields 0x4. Both inner branches run, but 0x4 & 0x10 is 0, so the
        // click callbacks are not re-attached.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null vm, VmDef and vmDefGet stay null, so safeUnbox gives false
                        // and the negation gives true.
                        if (Vm != null) {
                            // read Vm.def
                            VmDef = Vm.getDef();
                        }
                        // Registers even when the field is null, which moves slot 0 to the current
                        // field and drops any listener on an earlier vm's field.
                        updateRegistration(0, VmDef);

                        // read Vm.def.get()
                        vmDefGet = VmDef != null ? VmDef.get() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.def.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmDefGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDefGet);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.def.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmDefGetInvVm = !androidxDatabindingViewDataBindingSafeUnboxVmDefGet;
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (Vm != null) {
                            // read Vm.canEdit
                            VmCanEdit = Vm.getCanEdit();
                        }
                        // A null vm or a null canEdit leaves vmCanEditGet null, and the setEnabled
                        // calls below then receive false through safeUnbox.
                        updateRegistration(1, VmCanEdit);

                        // read Vm.canEdit.get()
                        vmCanEditGet = VmCanEdit != null ? VmCanEdit.get() : null;
                }
        }
        // Runs only after invalidateAll, so the click callbacks are set once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl1, mCallback109);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl2, mCallback110);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivClose, mCallback108);
        }
        // canEdit sets the enabled state of fl2 and mboundView3; fl1's enabled state is not set
        // here.
        if ((dirtyFlags & 0x16L) != 0) {

            this.fl2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditGet));
            this.mboundView3.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditGet));
        }
        // mboundView3 receives def and mboundView5 its negation. mboundView3 therefore depends on
        // both canEdit, through setEnabled, and def, through setGONE.
        if ((dirtyFlags & 0x15L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmDefGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmDefGetInvVm);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids behave the same: the current presenter receives the clicked view, and the
        // click is ignored when no presenter is set.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
