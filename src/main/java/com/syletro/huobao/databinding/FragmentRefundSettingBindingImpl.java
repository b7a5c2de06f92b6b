/*
 * Binds the refund settings layout to a TicketSettingViewModel and a Presenter. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the view-model fields whose bits are set and pushes the results into text,
 * visibility, enabled state and the included header binding. Bits 0x1 to 0x80 stand for the eight
 * observed fields, 0x100 for the view model, 0x200 for the presenter and 0x400 for a full refresh,
 * and the flags are read and changed inside synchronized blocks. Five click listeners made in the
 * constructor all end in Presenter.onClick, and the header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.TicketSettingViewModel;
import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.lib_base.databinding.LayoutHeadBinding;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.bind.NormalBindKt;

/**
 * Implementing the callback Listener lets each OnClickListener built with this object and a source
 * id route its clicks back into _internalCallbackOnClick.
 */
public class FragmentRefundSettingBindingImpl extends FragmentRefundSettingBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding uses 26 slots; the root view (index 0) includes layout_head, and that
        // included binding is stored in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_head"}, new int[] {19}, new int[] {R.layout.layout_head});
        // Views that have ids but no binding expressions are found by id and stored in slots 20 to
        // 25, which the private constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_set_refund, 20);
        sViewsWithIds.put(R.id.ll_payment_settings, 21);
        sViewsWithIds.put(R.id.tv_refund4, 22);
        sViewsWithIds.put(R.id.tv_hint4, 23);
        sViewsWithIds.put(R.id.ll_av_refund, 24);
        sViewsWithIds.put(R.id.tv_refund, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // included layout_head binding
    @NonNull
    private final LayoutHeadBinding mboundView0v;
    // listeners
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Field names and source ids do not line up: mCallback31 carries 3, mCallback32 carries 1,
     * mCallback33 carries 2, mCallback34 carries 4 and mCallback35 carries 5, so check the id, not
     * the name, when tracing a click.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the inflated view tree once and fills the 26 slots, then the private
     * constructor picks views out of them by index.
     */
    public FragmentRefundSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRefundSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can listen to, matching the slot ids 0 to 7
        // handled in onFieldChange; the slot order of the remaining arguments must match the base
        // class constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Every view located during mapping has its tag reset to null; setRootTag then ties the
        // root view to this binding.
        this.llOrgInvoicing.setTag(null);
        this.mboundView0v = (LayoutHeadBinding) bindings[19];
        // setContainedBinding registers the header binding as a child of this one.
        setContainedBinding(this.mboundView0v);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvRefund.setTag(null);
        this.rvSlot.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvOrgInvoicing.setTag(null);
        this.tvPaymentSettings.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRefundHint0.setTag(null);
        this.tvRefundHint1.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 2);
        // invalidateAll runs last because the first bind it schedules dereferences every view, the
        // header binding and all five listeners assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which also wipes the all-ones starting value;
                // nothing is lost because 0x400 is part of every mask tested in executeBindings,
                // so a full refresh recomputes everything.
                mDirtyFlags = 0x400L;
        }
        // The header is invalidated too, so it rebinds in full along with this layout.
        mboundView0v.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or the included header reports
            // its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0v.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects the view model and id 2 the presenter; any other id changes
        // nothing and returns false.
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

    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.TicketSettingViewModel Vm) {
        // The model is stored before bit 0x100 is set, so a rebind that sees the bit reads the new
        // model; with a null model every derived value below becomes null or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Bit 0x200 only reaches the header presenter (mask 0x600) and the click handlers, which
        // read mPresenter at click time; it triggers no value reads because 0x5ff excludes it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included header observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0v.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // acquiringDesc, 1 orgInvoicingDesc, 2 refundType, 3 eventStartTime, 4 userBean, 5
        // eventEndTime, 6 orgInvoicing, 7 invoiceRate. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAcquiringDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOrgInvoicingDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRefundType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEventStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserBean((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 5 :
                return onChangeVmEventEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmOrgInvoicing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmInvoiceRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAcquiringDesc(androidx.databinding.ObservableField<java.lang.String> VmAcquiringDesc, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0; any other id sets
        // no bit and returns false. The handlers below repeat this with bits 0x2, 0x4, 0x8, 0x10,
        // 0x20, 0x40 and 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgInvoicingDesc(androidx.databinding.ObservableField<java.lang.String> VmOrgInvoicingDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefundType(androidx.databinding.ObservableField<java.lang.String> VmRefundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventStartTime(androidx.databinding.ObservableField<java.lang.String> VmEventStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserBean(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventEndTime(androidx.databinding.ObservableField<java.lang.String> VmEventEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgInvoicing(androidx.databinding.ObservableField<java.lang.String> VmOrgInvoicing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceRate(androidx.databinding.ObservableField<java.lang.String> VmInvoiceRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and presenter are read once into locals so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        TicketSettingViewModel vm = mVm;
        Presenter presenter = mPresenter;
        java.lang.String vmAcquiringDescGet = null;
        java.lang.String vmOrgInvoicingDescGet = null;
        boolean vmRefundTypeIs1 = false;
        boolean vmRefundTypeIs4 = false;
        boolean vmRefundTypeIs3 = false;
        boolean vmRefundTypeIs0 = false;
        boolean vmRefundTypeNotEquals4 = false;
        java.lang.String vmEventStartTimeText = null;
        java.lang.String vmUserBeanBalanceText = null;
        java.lang.String vmEventEndTimeText = null;
        boolean vmOrgInvoicingIs1 = false;
        boolean vmOrgInvoicingIs2 = false;
        java.lang.String vmInvoiceRateHint = null;

        // 0x5ff covers every bit except the presenter's 0x200, so a presenter-only change skips
        // all of the value reads below.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block runs when its own field bit, the model bit 0x100 or the full-refresh bit
            // 0x400 is set; for example 0x501 = 0x400 | 0x100 | 0x1 for acquiringDesc.
            if ((dirtyFlags & 0x501L) != 0) {
                    ObservableField<java.lang.String> vmAcquiringDesc = null;

                    if (vm != null) {
                        // read vm.acquiringDesc
                        vmAcquiringDesc = vm.getAcquiringDesc();
                    }
                    // updateRegistration moves listener slot 0 onto the current field, or clears
                    // it when the field is null, so a replaced model or field stops reporting into
                    // this binding.
                    updateRegistration(0, vmAcquiringDesc);


                    if (vmAcquiringDesc != null) {
                        // read vm.acquiringDesc.get()
                        vmAcquiringDescGet = vmAcquiringDesc.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    ObservableField<java.lang.String> vmOrgInvoicingDesc = null;

                    if (vm != null) {
                        // read vm.orgInvoicingDesc
                        vmOrgInvoicingDesc = vm.getOrgInvoicingDesc();
                    }
                    updateRegistration(1, vmOrgInvoicingDesc);


                    if (vmOrgInvoicingDesc != null) {
                        // read vm.orgInvoicingDesc.get()
                        vmOrgInvoicingDescGet = vmOrgInvoicingDesc.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    ObservableField<java.lang.String> vmRefundType = null;
                    java.lang.String vmRefundTypeGet = null;

                    if (vm != null) {
                        // read vm.refundType
                        vmRefundType = vm.getRefundType();
                    }
                    updateRegistration(2, vmRefundType);


                    if (vmRefundType != null) {
                        // read vm.refundType.get()
                        vmRefundTypeGet = vmRefundType.get();
                    }


                    // these are value comparisons against the string literals
                    vmRefundTypeIs1 = "1".equals(vmRefundTypeGet);
                    // The literal-first equals calls make every flag false for a null refund type,
                    // while the negated check below makes vmRefundTypeNotEquals4 true for null.
                    // Example: "4" gives Is4 true and NotEquals4 false; "3" gives Is3 true and
                    // NotEquals4 true.
                    vmRefundTypeIs4 = "4".equals(vmRefundTypeGet);
                    vmRefundTypeIs3 = "3".equals(vmRefundTypeGet);
                    vmRefundTypeIs0 = "0".equals(vmRefundTypeGet);
                    // read !(vm.refundType.get().equals("4"))
                    vmRefundTypeNotEquals4 = !((vmRefundTypeGet != null) ? vmRefundTypeGet.equals("4") : false);
            }
            // When the model or field is missing, TimeUtil.getYYMMDDHM is called with null rather
            // than being skipped.
            if ((dirtyFlags & 0x508L) != 0) {
                    ObservableField<java.lang.String> vmEventStartTime = null;

                    if (vm != null) {
                        // read vm.eventStartTime
                        vmEventStartTime = vm.getEventStartTime();
                    }
                    updateRegistration(3, vmEventStartTime);


                    // read TimeUtil.getYYMMDDHM(vm.eventStartTime.get())
                    vmEventStartTimeText = TimeUtil.getYYMMDDHM((vmEventStartTime != null) ? vmEventStartTime.get() : null);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    ObservableField<HdxUserBean> vmUserBean = null;
                    HdxUserBean vmUserBeanGet = null;

                    if (vm != null) {
                        // read vm.userBean
                        vmUserBean = vm.getUserBean();
                    }
                    // Slot 4 watches the userBean field itself, so a new bean set into it triggers
                    // a rebind; changes inside the bean's own properties are not observed by this
                    // slot.
                    updateRegistration(4, vmUserBean);


                    if (vmUserBean != null) {
                        // read vm.userBean.get()
                        vmUserBeanGet = vmUserBean.get();
                    }


                    // read String.valueOf(vm.userBean.get().balance)
                    vmUserBeanBalanceText = String.valueOf((vmUserBeanGet != null) ? vmUserBeanGet.getBalance() : null);
            }
            // Same pattern as the start time: the end time text comes from TimeUtil.getYYMMDDHM,
            // which may receive null.
            if ((dirtyFlags & 0x520L) != 0) {
                    ObservableField<java.lang.String> vmEventEndTime = null;

                    if (vm != null) {
                        // read vm.eventEndTime
                        vmEventEndTime = vm.getEventEndTime();
                    }
                    updateRegistration(5, vmEventEndTime);


                    // read TimeUtil.getYYMMDDHM(vm.eventEndTime.get())
                    vmEventEndTimeText = TimeUtil.getYYMMDDHM((vmEventEndTime != null) ? vmEventEndTime.get() : null);
            }
            // Only "1" and "2" set a flag; null or any other value leaves both false.
            if ((dirtyFlags & 0x540L) != 0) {
                    ObservableField<java.lang.String> vmOrgInvoicing = null;
                    java.lang.String vmOrgInvoicingGet = null;

                    if (vm != null) {
                        // read vm.orgInvoicing
                        vmOrgInvoicing = vm.getOrgInvoicing();
                    }
                    updateRegistration(6, vmOrgInvoicing);


                    if (vmOrgInvoicing != null) {
                        // read vm.orgInvoicing.get()
                        vmOrgInvoicingGet = vmOrgInvoicing.get();
                    }


                    // these are value comparisons against the string literals
                    vmOrgInvoicingIs1 = "1".equals(vmOrgInvoicingGet);
                    vmOrgInvoicingIs2 = "2".equals(vmOrgInvoicingGet);
            }
            // Slot 7 drives the invoice hint text alone; no visibility depends on the rate.
            if ((dirtyFlags & 0x580L) != 0) {
                    ObservableField<java.lang.String> vmInvoiceRate = null;
                    java.lang.String vmInvoiceRateGet = null;

                    if (vm != null) {
                        // read vm.invoiceRate
                        vmInvoiceRate = vm.getInvoiceRate();
                    }
                    updateRegistration(7, vmInvoiceRate);


                    if (vmInvoiceRate != null) {
                        // read vm.invoiceRate.get()
                        vmInvoiceRateGet = vmInvoiceRate.get();
                    }


                    // The rate string is spliced between two fixed literals and followed by a
                    // percent sign; a rate of "6" gives first literal + "6%" + second literal, and
                    // a null rate inserts the text "null".
                    vmInvoiceRateHint = "\u63d0\u6b3e\u65f6\uff0c\u60a8\u9700\u6309\u7ed3\u7b97\u91d1\u989d\u4e3a\u793a\u4f8b\u5e73\u53f0\u5f00\u5177\u7a0e\u70b9\u4e3a"
                            + vmInvoiceRateGet + "%\u7684\u7b49\u989d\u53d1\u7968\u5e76\u4e0a\u4f20";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x504L) != 0) {
            // Views are written only for the groups whose bits are set; refund type "4" disables
            // llOrgInvoicing and passes false to setGONE for mboundView15.
            this.llOrgInvoicing.setEnabled(vmRefundTypeNotEquals4);
            NormalBindKt.setGONE(this.mboundView15, vmRefundTypeNotEquals4);
            NormalBindKt.setGONE(this.mboundView5, vmRefundTypeIs4);
            NormalBindKt.setGONE(this.mboundView8, vmRefundTypeIs3);
            NormalBindKt.setGONE(this.tvRefundHint0, vmRefundTypeIs0);
            NormalBindKt.setGONE(this.tvRefundHint1, vmRefundTypeIs1);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // These writes depend on no variable, so they run only on a full refresh (bit 0x400);
            // setting a new model or presenter does not re-attach listeners, layout managers or
            // the fixed text.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llOrgInvoicing, mCallback34);
            // mboundView17 gets a fixed literal, while mboundView16 gets the rate-based hint;
            // which of the two shows is decided by setGONE with the orgInvoicing flags.
            TextViewBindingAdapter.setText(this.mboundView17, "\u63d0\u6b3e\u65f6\uff0c\u60a8\u4e0d\u7528\u7ed9\u793a\u4f8b\u5e73\u53f0\u5f00\u53d1\u7968\uff0c\u793a\u4f8b\u5e73\u53f0\u4e3a\u60a8\u5f00\u5177\u7968\u4ee3\u624b\u7eed\u8d39\u53d1\u7968");
            NormalBindKt.setRvLayoutManager(this.rvRefund, 2);
            NormalBindKt.setLayoutManagerHorizontal(this.rvSlot, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAddTime, mCallback31);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRecharge, mCallback32);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvStartTime, mCallback33);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSure, mCallback35);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The header receives the same presenter whenever the presenter bit or a full refresh
            // is set.
            this.mboundView0v.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The header is given this binding's TicketSettingViewModel as its toolbar model
            // whenever the model changes or on a full refresh.
            this.mboundView0v.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            NormalBindKt.setGONE(this.mboundView16, vmOrgInvoicingIs2);
            NormalBindKt.setGONE(this.mboundView17, vmOrgInvoicingIs1);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, vmInvoiceRateHint);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // A missing user bean passes null to String.valueOf, which yields the text "null" for
            // an object argument.
            TextViewBindingAdapter.setText(this.mboundView6, vmUserBeanBalanceText);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, vmEventEndTimeText);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrgInvoicing, vmOrgInvoicingDescGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentSettings, vmAcquiringDescGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, vmEventStartTimeText);
        }
        // The header's own pending bindings run last, after it has received the current presenter
        // and model.
        executeBindingsOn(mboundView0v);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterNotNull = false;
        // Every source id does the same thing: it forwards the clicked view to mPresenter.onClick,
        // so the view is the only thing passed on. Clicks made while no presenter is set are
        // dropped without error.
        switch(sourceId) {
            case 3: {
                presenterNotNull = mPresenter != null;
                if (presenterNotNull) {


                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                presenterNotNull = mPresenter != null;
                if (presenterNotNull) {


                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                presenterNotNull = mPresenter != null;
                if (presenterNotNull) {


                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                presenterNotNull = mPresenter != null;
                if (presenterNotNull) {


                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterNotNull = mPresenter != null;
                if (presenterNotNull) {


                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
