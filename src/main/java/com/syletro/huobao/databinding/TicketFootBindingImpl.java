/*
 * Binds a TicketSettingViewModel and a Presenter to the ticket footer views: six observable fields
 * of the model drive text, enabled state and visibility, and three views forward clicks to the
 * presenter. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the model fields
 * whose own bit, the vm bit or the full-rebind bit is set, and updates only the views that depend
 * on them. updateRegistration ties each observable to a slot from 0 to 5, so a change calls
 * onFieldChange with that slot. Click listeners are attached on the full rebind that invalidateAll
 * triggers.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class TicketFootBindingImpl extends TicketFootBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding take slots 10 to 19. Slots 0 to 9 hold the root and the
        // views that carry bindings, and the private constructor must cast the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_set_refund, 10);
        sViewsWithIds.put(R.id.ll_payment_settings, 11);
        sViewsWithIds.put(R.id.tv_refund_title, 12);
        sViewsWithIds.put(R.id.tv_refund_desc, 13);
        sViewsWithIds.put(R.id.ll_org_invoicing, 14);
        sViewsWithIds.put(R.id.ll_av_refund, 15);
        sViewsWithIds.put(R.id.tv_refund, 16);
        sViewsWithIds.put(R.id.tv_fees, 17);
        sViewsWithIds.put(R.id.tv_create_action, 18);
        sViewsWithIds.put(R.id.shouxufei, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 4, 5, 8 and 9 have no public field and are kept privately for the visibility and text
     * bindings in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public TicketFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TicketFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give the observable slots 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Tags on bound views are cleared once mapBindings has used them, and setRootTag then
        // stores this binding on the root.
        this.llRefund0.setTag(null);
        this.llRefund1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrgInvoicing.setTag(null);
        this.tvPaymentSettings.setTag(null);
        this.tvRefundEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 select the branch in _internalCallbackOnClick: 1 serves tvRefundEdit,
        // 2 llRefund0 and 3 llRefund1, as wired in executeBindings. The listeners are assigned
        // before invalidateAll, so they are set when the requested rebind attaches them.
        mCallback10 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) means a full rebind, and every mask tested in executeBindings
                // includes it, so this pass reads all six fields and attaches the listeners. It
                // also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: vm, 2: presenter
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.ticket.model.TicketSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.TicketSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is part of every field mask in executeBindings, so a new model re-reads
            // all six fields and moves their registrations to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Listeners hear about the vm change right away, while the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 7 (0x80) appears in no mask of executeBindings, so a new presenter updates no
            // view; clicks still reach it because the handler reads mPresenter when invoked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 acquiringDesc, 1 orgInvoicing, 2
        // orgInvoicingDesc, 3 canEditTicketSet, 4 refundType and 5 invoiceRate. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAcquiringDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOrgInvoicing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrgInvoicingDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanEditTicketSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRefundType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInvoiceRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeVmAcquiringDesc(androidx.databinding.ObservableField<java.lang.String> VmAcquiringDesc, int fieldId) {
        // Only fieldId 0, a change of the whole ObservableField value, sets bit 0; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgInvoicing(androidx.databinding.ObservableField<java.lang.String> VmOrgInvoicing, int fieldId) {
        // Same pattern with bit 1, which feeds both orgInvoicing visibility flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgInvoicingDesc(androidx.databinding.ObservableField<java.lang.String> VmOrgInvoicingDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanEditTicketSet(androidx.databinding.ObservableField<java.lang.Boolean> VmCanEditTicketSet, int fieldId) {
        // Bit 3 drives the enabled state of both refund rows and the flag passed for tvRefundEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefundType(androidx.databinding.ObservableField<java.lang.String> VmRefundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceRate(androidx.databinding.ObservableField<java.lang.String> VmInvoiceRate, int fieldId) {
        // Bit 5 rebuilds only the invoice-rate sentence shown in mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmAcquiringDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrgInvoicing = null;
        boolean vmOrgInvoicingIsOne = false;
        boolean vmCanEditTicketSetUnbox = false;
        java.lang.String vmInvoiceRateText = null;
        java.lang.String vmOrgInvoicingDescGet = null;
        java.lang.String vmAcquiringDescGet = null;
        boolean vmRefundTypeIsZero = false;
        com.syletro.huobao.activity.ticket.model.TicketSettingViewModel vm = mVm;
        java.lang.String vmRefundTypeGet = null;
        boolean vmRefundTypeNotZero = false;
        boolean vmOrgInvoicingIsTwo = false;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmOrgInvoicingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanEditTicketSet = null;
        java.lang.Boolean vmCanEditTicketSetGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceRate = null;
        java.lang.String vmInvoiceRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRefundType = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrgInvoicingDesc = null;

        // 0x17f covers bits 0 to 6 and bit 8 but not the presenter bit, so a change to the
        // presenter alone skips every model read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask joins one field bit with the vm bit (0x40) and the full-rebind bit
            // (0x100). For example, a change to invoiceRate sets 0x20, which matches only the
            // 0x160 block, so the other five fields are not read.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.acquiringDesc
                        vmAcquiringDesc = vm.getAcquiringDesc();
                    }
                    // Called even when the observable is null, so a slot that held an earlier
                    // model's field is released or moved to the current one.
                    updateRegistration(0, vmAcquiringDesc);


                    if (vmAcquiringDesc != null) {
                        // read vm.acquiringDesc.get()
                        vmAcquiringDescGet = vmAcquiringDesc.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.orgInvoicing
                        vmOrgInvoicing = vm.getOrgInvoicing();
                    }
                    updateRegistration(1, vmOrgInvoicing);


                    if (vmOrgInvoicing != null) {
                        // read vm.orgInvoicing.get()
                        vmOrgInvoicingGet = vmOrgInvoicing.get();
                    }


                    // read (vm.orgInvoicing.get() == "1")
                    vmOrgInvoicingIsOne = "1".equals(vmOrgInvoicingGet);
                    // read (vm.orgInvoicing.get() == "2")
                    vmOrgInvoicingIsTwo = "2".equals(vmOrgInvoicingGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.orgInvoicingDesc
                        vmOrgInvoicingDesc = vm.getOrgInvoicingDesc();
                    }
                    updateRegistration(2, vmOrgInvoicingDesc);


                    if (vmOrgInvoicingDesc != null) {
                        // read vm.orgInvoicingDesc.get()
                        vmOrgInvoicingDescGet = vmOrgInvoicingDesc.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.canEditTicketSet
                        vmCanEditTicketSet = vm.getCanEditTicketSet();
                    }
                    updateRegistration(3, vmCanEditTicketSet);


                    if (vmCanEditTicketSet != null) {
                        // read vm.canEditTicketSet.get()
                        vmCanEditTicketSetGet = vmCanEditTicketSet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canEditTicketSet.get())
                    vmCanEditTicketSetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmCanEditTicketSetGet);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.refundType
                        vmRefundType = vm.getRefundType();
                    }
                    updateRegistration(4, vmRefundType);


                    if (vmRefundType != null) {
                        // read vm.refundType.get()
                        vmRefundTypeGet = vmRefundType.get();
                    }


                    // read (vm.refundType.get() != "0")
                    vmRefundTypeNotZero = !"0".equals(vmRefundTypeGet);
                    // read (vm.refundType.get() == "0")
                    vmRefundTypeIsZero = "0".equals(vmRefundTypeGet);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceRate
                        vmInvoiceRate = vm.getInvoiceRate();
                    }
                    updateRegistration(5, vmInvoiceRate);


                    if (vmInvoiceRate != null) {
                        // read vm.invoiceRate.get()
                        vmInvoiceRateGet = vmInvoiceRate.get();
                    }


                    // read ("提款时，您需按结算金额为活动行开具税点为" + vm.invoiceRate.get() + "%的等额发票并上传")
                    vmInvoiceRateText = ("提款时，您需按结算金额为活动行开具税点为" + vmInvoiceRateGet) + "%的等额发票并上传";
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // When canEditTicketSet is false, both refund rows are disabled and false is passed to
            // setGONE for tvRefundEdit.
            this.llRefund0.setEnabled(vmCanEditTicketSetUnbox);
            this.llRefund1.setEnabled(vmCanEditTicketSetUnbox);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvRefundEdit, vmCanEditTicketSetUnbox);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This block runs only when bit 8 is set, after invalidateAll, so the click listeners
            // and the fixed mboundView9 text are not reapplied on field changes.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llRefund0, mCallback9);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llRefund1, mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9,
                "提款时，您不用给活动行开发票，活动行为您开具票代手续费发票");
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRefundEdit, mCallback8);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Because the flags are complements, mboundView4 and mboundView5 always receive
            // opposite values.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, vmRefundTypeIsZero);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, vmRefundTypeNotZero);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // mboundView8 gets true only for orgInvoicing "2" and mboundView9 only for "1"; any
            // other value passes false to both.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, vmOrgInvoicingIsTwo);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView9, vmOrgInvoicingIsOne);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The text of mboundView8 depends only on invoiceRate, while its visibility above
            // follows orgInvoicing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmInvoiceRateText);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgInvoicing, vmOrgInvoicingDescGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentSettings, vmAcquiringDescGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;



        // mPresenter is read on each click, so a presenter set after binding is used without a
        // rebind, and with a null presenter the click is ignored.
        switch(sourceId) {
            // Source id 1 comes from mCallback8 on tvRefundEdit.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    // The clicked view is passed on unchanged, and all three branches call the
                    // same onClick.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback9 on llRefund0.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from mCallback10 on llRefund1.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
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
        flag 0 (0x1L): vm.acquiringDesc
        flag 1 (0x2L): vm.orgInvoicing
        flag 2 (0x4L): vm.orgInvoicingDesc
        flag 3 (0x8L): vm.canEditTicketSet
        flag 4 (0x10L): vm.refundType
        flag 5 (0x20L): vm.invoiceRate
        flag 6 (0x40L): vm
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
