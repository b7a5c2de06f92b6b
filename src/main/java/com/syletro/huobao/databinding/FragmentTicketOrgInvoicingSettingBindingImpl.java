/*
 * Binds an invoicing settings form to an OrgInvoicingViewModel and a Presenter. The view model's
 * def, canEdit and taxRate observables decide which of two panels gets which visibility flag,
 * which controls are enabled, and the tax rate text. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only the views whose masks overlap. Five views get click callbacks on the
 * first pass, and _internalCallbackOnClick sends every click to the presenter set at that moment.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketOrgInvoicingSettingBindingImpl extends FragmentTicketOrgInvoicingSettingBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so every view passed to the constructors is one of the eight tagged views
     * that mapBindings collects.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 (slot 3) and mboundView6 (slot 6) are the two panels given opposite vm.def
     * values; mboundView3 is also enabled from vm.canEdit.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Callback ids map to views as follows: 1 ivClose, 2 fl1, 3 fl2, 4 tvTaxRate, 5 btAvRelease.
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentTicketOrgInvoicingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views; the private constructor reads them as slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketOrgInvoicingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 covers observable slots 0 (def), 1 (canEdit) and 2 (taxRate). Slots 7, 2, 4, 1 and
        // 5 become btAvRelease, fl1, fl2, ivClose and tvTaxRate in the base fields.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to find the views. setRootTag then
        // marks the root with this binding.
        this.btAvRelease.setTag(null);
        this.fl1.setTag(null);
        this.fl2.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTaxRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // The callbacks are created first because the pass that invalidateAll triggers attaches
        // them with onClickFirst.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since the masks 0x2f, 0x29, 0x2a, 0x2c and 0x20 all
                // contain it; the first pass therefore reads and applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x10 that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 (vm) and 2 (presenter) are the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.ticket.model.OrgInvoicingViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.OrgInvoicingViewModel Vm) {
        // The vm bit 0x8 is inside masks 0x29, 0x2a and 0x2c. The next pass re-reads def, canEdit
        // and taxRate and moves the three registrations to the new vm, or drops them when vm is
        // null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Bit 0x10 is in no mask of executeBindings; clicks read mPresenter directly when they
        // happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 def, 1 canEdit, 2 taxRate.
        // Returning false tells the base that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDef((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTaxRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDef(androidx.databinding.ObservableField<java.lang.Boolean> VmDef, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other property ids return
        // false.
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
    private boolean onChangeVmTaxRate(androidx.databinding.ObservableField<java.lang.String> VmTaxRate, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change raised mid-pass sets new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmDef = null;
        java.lang.String vmTaxRateGet = null;
        com.syletro.huobao.activity.ticket.model.OrgInvoicingViewModel vm = mVm;
        java.lang.Boolean vmCanEditGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanEdit = null;
        boolean vmDefGetInverse = false;
        java.lang.Boolean vmDefGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmDef_1 = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> vmTaxRate = null;

        // Mask 0x2f covers bits 0 to 3 and bit 5, which are every input taken from vm. A
        // presenter-only change skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: if def holds true, vmDef is true and vmDefGetInverse is false. If def
                // holds null or there is no vm, safeUnbox gives false, so mboundView3 receives
                // false and mboundView6 receives true.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.def
                            vmDef_1 = vm.getDef();
                        }
                        // Registration happens before the read, even for a null observable, so
                        // slot 0 follows the current vm's field and later changes reach
                        // onFieldChange.
                        updateRegistration(0, vmDef_1);


                    if (vmDef_1 != null) {
                        // read vm.def.get()
                        vmDefGet = vmDef_1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.def.get())
                    vmDef = androidx.databinding.ViewDataBinding.safeUnbox(vmDefGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.def.get())
                    vmDefGetInverse = !vmDef;
                }
                // Example: a canEdit change sets 0x2. Since 0x2 & 0x2a is nonzero, canEdit is
                // re-read and the enabled states are reapplied, while 0x2 & 0x29 and 0x2 & 0x2c
                // are zero.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.canEdit
                            vmCanEdit = vm.getCanEdit();
                        }
                        updateRegistration(1, vmCanEdit);


                    // vmCanEditGet is then reassigned to the safeUnbox result, which is never null
                    // (false when vm or canEdit is missing). The setEnabled calls auto-unbox it
                    // and would throw on null.
                    if (vmCanEdit != null) {
                        // read vm.canEdit.get()
                        vmCanEditGet = vmCanEdit.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canEdit.get())
                    vmCanEditGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditGet);
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.taxRate
                            vmTaxRate = vm.getTaxRate();
                        }
                        updateRegistration(2, vmTaxRate);


                    // A null taxRate value is passed as is to TextViewBindingAdapter.setText.
                    if (vmTaxRate != null) {
                        // read vm.taxRate.get()
                        vmTaxRateGet = vmTaxRate.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These calls run only under 0x20, which only invalidateAll sets, so the five
            // callbacks are attached once per full invalidation and not on vm changes.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.btAvRelease, mCallback46);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl1, mCallback43);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.fl2, mCallback44);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivClose, mCallback42);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvTaxRate, mCallback45);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // canEdit drives four controls; ivClose and fl1 are never passed canEdit here.
            this.btAvRelease.setEnabled(vmCanEditGet);
            this.fl2.setEnabled(vmCanEditGet);
            this.mboundView3.setEnabled(vmCanEditGet);
            this.tvTaxRate.setEnabled(vmCanEditGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The two panels always receive opposite values from vm.def.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, vmDef);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vmDefGetInverse);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxRate, vmTaxRateGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id from 1 to 5 forwards the clicked view to the same presenter.onClick, so the
        // presenter has to tell the five views apart by that view.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is copied into a local once, so it cannot become null between the
                // check and the call. Without a presenter the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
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
            case 2: {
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
            case 1: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.def
        flag 1 (0x2L): vm.canEdit
        flag 2 (0x4L): vm.taxRate
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
