/*
 * Keeps the payment-setting views in sync with a PaymentSettingViewModel and forwards clicks to a
 * Presenter. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the model fields
 * whose bits are set, re-registers listeners on them and pushes the values into the views. The two
 * ObservableField<Boolean> fields, def and canEdit, occupy local slots 0 and 1. Clicks on the
 * close icon and on both frame layouts all go through one callback that reads the presenter at
 * click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketPaymentSettingBindingImpl extends FragmentTicketPaymentSettingBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    // bits: 0x1 vm.def, 0x2 vm.canEdit, 0x4 vm, 0x8 presenter, 0x10 all
    private long mDirtyFlags = -1L;

    public FragmentTicketPaymentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots. Going by the casts below, slot 0 is the root LinearLayout,
        // 1 ivClose, 2 rv1, 3 fl1, 4 and 7 unnamed frame layouts, 5 rv2 and 6 fl2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPaymentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for vm.def and slot 1 for vm.canEdit, matching the ids used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then associates
        // this binding with the root.
        this.fl1.setTag(null);
        this.fl2.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Forces a first pass under the 0x10 bit, which is the only bit that attaches click
        // listeners and sets up the recycler views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x17, 0x16,
                // 0x15 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a presenter-only 0x8, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 match the ids passed to notifyPropertyChanged. Any other id returns false,
        // so the caller learns that the variable does not belong to this layout.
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
            // 0x4 makes both the def and the canEdit branches run, since 0x15 and 0x16 both
            // contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x8. The new presenter is simply read at the
            // next click.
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
        // Field id 0 is the whole-object change that ObservableField reports on set, so only that
        // id marks vm.def dirty.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanEditGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDefGet = false;
        com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel Vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDefGetInvVm = false;
        java.lang.Boolean vmDefGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmDef = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmCanEdit = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;

        // 0x17 is def, canEdit, vm and all together, so a presenter-only change skips every model
        // read.
        if ((dirtyFlags & 0x17L) != 0) {

                // Example: a def change yields 0x1. Since 0x1 & 0x15 is nonzero, def is re-read,
                // while 0x1 & 0x16 is 0, so canEdit and the enabled states are left alone.
                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null vm, VmDef stays null and vmDefGet is null, so safeUnbox
                        // gives false. def then counts as false and its negation as true.
                        if (Vm != null) {
                            // read Vm.def
                            VmDef = Vm.getDef();
                        }
                        // Registers even when the field is null, which moves slot 0 to the current
                        // field and drops the listener on a field from an earlier vm.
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
                        // With a null vm or a null canEdit, vmCanEditGet becomes null, and the
                        // setEnabled calls below receive false from safeUnbox.
                        updateRegistration(1, VmCanEdit);

                        // read Vm.canEdit.get()
                        vmCanEditGet = VmCanEdit != null ? VmCanEdit.get() : null;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // fl1 and fl2 always follow the same canEdit value.
            this.fl1.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditGet));
            this.fl2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditGet));
        }
        // Runs only after invalidateAll, so the click listeners and recycler setup are applied
        // once per full invalidation rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl1, mCallback76);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl2, mCallback77);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivClose, mCallback75);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv1, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv2, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView4 receives def and mboundView7 receives its negation, so the two frames
            // always get opposite flags.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmDefGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmDefGetInvVm);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids behave the same. The presenter is read at click time, so a later
        // setPresenter takes effect without a rebind, and a click with no presenter set does
        // nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
