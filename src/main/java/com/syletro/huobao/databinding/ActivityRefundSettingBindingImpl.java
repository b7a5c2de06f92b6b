/*
 * Binds the refund-setting screen to a RefundSettingViewModel and a Presenter by recording what
 * changed in a bit mask and updating only the affected views. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask, reads the four observable fields it needs, moves its listeners onto them, and pushes
 * text, enabled state and visibility flags to the views. Text typed into etReason flows the other
 * way, through an inverse listener that writes it back into vm.refundReason. Six click listeners
 * are created in the constructor and attached on the first full pass, and all of them forward the
 * clicked view to the presenter.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

public class ActivityRefundSettingBindingImpl extends ActivityRefundSettingBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to wire for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_hint is located by its resource id, and it lands in slot 20; mapBindings fills
        // every other slot from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields are views reached only through this binding; the numeric suffix is the
     * slot each one occupies in the array from mapBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Each listener carries a source id from 1 to 6 and hands it to _internalCallbackOnClick. The
     * field suffix is not that id: for example, mCallback136 has id 1.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback141;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed on etReason reports a change. It copies the current text
        // into vm.refundReason, but skips the write if the view model or that field is null, so
        // text typed before a view model is bound is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.refundReason.get()
            //         is vm.refundReason.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // vm.refundReason != null
            boolean vmRefundReasonJavaLangObjectNull = false;
            // vm.refundReason
            androidx.databinding.ObservableField<java.lang.String> vmRefundReason = null;
            // vm
            com.syletro.huobao.activity.model.RefundSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRefundReason = vm.getRefundReason();

                vmRefundReasonJavaLangObjectNull = (vmRefundReason) != (null);
                if (vmRefundReasonJavaLangObjectNull) {




                    // Setting the field notifies this binding's own registration on slot 0, which
                    // sets bit 0x1 and schedules a rebind of the text from the same value.
                    vmRefundReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps 21 slots, indices 0 through 20, from the inflated root; every index used in the next
     * constructor reads from this array.
     */
    public ActivityRefundSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRefundSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers: one each for
        // refundReason, canEdit, paymentType and refundType.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.etReason.setTag(null);
        this.feedbackRewrite.setTag(null);
        this.ivBack.setTag(null);
        this.llPay0.setTag(null);
        this.llPay1.setTag(null);
        this.llRefund0.setTag(null);
        this.llRefund1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback138 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback137 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty, so the first executeBindings also installs the text watcher and
        // click listeners, which run only under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x40, so this bit alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        // The rebind is scheduled rather than run here; views keep their old state until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 for a new presenter, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 4 and 2 are the data binding ids of vm and presenter. Any other id returns false, which
     * tells a caller setting variables generically that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setVm((com.syletro.huobao.activity.model.RefundSettingViewModel) variable);
        }
        // 2: presenter
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.model.RefundSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every read mask in executeBindings. Replacing the view model
            // therefore re-reads all four fields and moves the listeners from the old fields to
            // the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings; the presenter is read fresh on each
            // click, so swapping it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // refundReason, 1 canEdit, 2 paymentType, 3 refundType. Returning true tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefundReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmRefundType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property changed
    private boolean onChangeVmRefundReason(androidx.databinding.ObservableField<java.lang.String> VmRefundReason, int fieldId) {
        // A change reported under a specific property id is ignored; only a whole-value change,
        // which is how ObservableField.set notifies, marks the slot dirty.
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
    private boolean onChangeVmPaymentType(androidx.databinding.ObservableField<java.lang.Integer> VmPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefundType(androidx.databinding.ObservableField<java.lang.Integer> VmRefundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmRefundReason = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanEdit = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPaymentType = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmRefundType = null;
        java.lang.String vmRefundReasonGet = null;
        boolean vmCanEditGet = false;
        boolean vmPaymentTypeInt0 = false;
        boolean vmPaymentTypeNotInt0 = false;
        boolean vmPaymentTypeInt1 = false;
        boolean vmPaymentTypeNotInt1 = false;
        boolean vmRefundTypeInt0 = false;
        boolean vmRefundTypeNotInt0 = false;
        boolean vmRefundTypeInt1 = false;
        boolean vmRefundTypeNotInt1 = false;
        // mVm is read once, so every branch below works from the same view model.
        com.syletro.huobao.activity.model.RefundSettingViewModel vm = mVm;

        // 0x5f covers every bit except 0x20, so a change of presenter alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means a full refresh, a new view model, or a change in refundReason.
            if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.refundReason
                            vmRefundReason = vm.getRefundReason();
                        }
                        // Moves the slot 0 listener onto this field, or removes it when the field
                        // or view model is null, so later set calls on the field trigger a rebind.
                        updateRegistration(0, vmRefundReason);


                        if (vmRefundReason != null) {
                            // read vm.refundReason.get()
                            vmRefundReasonGet = vmRefundReason.get();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                        if (vm != null) {
                            // read vm.canEdit
                            vmCanEdit = vm.getCanEdit();
                        }
                        updateRegistration(1, vmCanEdit);


                        // read vm.canEdit.get()
                        vmCanEditGet = safeUnbox(vmCanEdit != null ? vmCanEdit.get() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                        if (vm != null) {
                            // read vm.paymentType
                            vmPaymentType = vm.getPaymentType();
                        }
                        updateRegistration(2, vmPaymentType);


                        // read vm.paymentType.get()
                        int vmPaymentTypeGet = safeUnbox(vmPaymentType != null ? vmPaymentType.get() : null);


                        // These flags feed setGONE below. For paymentType 1: Int0 is false,
                        // NotInt0 true, Int1 true and NotInt1 false. For 2, both equality flags
                        // are false and both inequality flags are true.
                        vmPaymentTypeInt0 = vmPaymentTypeGet == 0;
                        vmPaymentTypeNotInt0 = vmPaymentTypeGet != 0;
                        vmPaymentTypeInt1 = vmPaymentTypeGet == 1;
                        vmPaymentTypeNotInt1 = vmPaymentTypeGet != 1;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                        if (vm != null) {
                            // read vm.refundType
                            vmRefundType = vm.getRefundType();
                        }
                        updateRegistration(3, vmRefundType);


                        // read vm.refundType.get()
                        int vmRefundTypeGet = safeUnbox(vmRefundType != null ? vmRefundType.get() : null);


                        vmRefundTypeInt1 = vmRefundTypeGet == 1;
                        vmRefundTypeNotInt1 = vmRefundTypeGet != 1;
                        vmRefundTypeNotInt0 = vmRefundTypeGet != 0;
                        vmRefundTypeInt0 = vmRefundTypeGet == 0;
            }
        }

        // Only the reason field, the rewrite button and the two refund rows follow canEdit; llPay0
        // and llPay1 are not touched here.
        if ((dirtyFlags & 0x52L) != 0) {

            this.etReason.setEnabled(vmCanEditGet);
            this.feedbackRewrite.setEnabled(vmCanEditGet);
            this.llRefund0.setEnabled(vmCanEditGet);
            this.llRefund1.setEnabled(vmCanEditGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // vmRefundReasonGet stays null when the view model or field is missing, and that null
            // is what the adapter receives as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, vmRefundReasonGet);
        }
        // Bit 0x40 is set only by invalidateAll, so the watcher and listeners are installed on the
        // first pass and again only after a later invalidateAll; setVm alone does not reinstall
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
            // Source ids by view: ivBack 1, llPay0 2, llPay1 3, llRefund0 4, llRefund1 5,
            // feedbackRewrite 6.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.feedbackRewrite, mCallback141);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivBack, mCallback136);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llPay0, mCallback137);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llPay1, mCallback138);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llRefund0, mCallback139);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llRefund1, mCallback140);
        }
        // For refundType 0, mboundView11, mboundView15 and mboundView16 receive true, and
        // mboundView12, mboundView14 and mboundView17 receive false. For any value other than 0 or
        // 1, only mboundView12 and mboundView15 receive true.
        if ((dirtyFlags & 0x58L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView11, vmRefundTypeInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView12, vmRefundTypeNotInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView14, vmRefundTypeInt1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView15, vmRefundTypeNotInt1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView16, vmRefundTypeInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView17, vmRefundTypeInt1);
        }
        // For paymentType 1, mboundView4, mboundView6 and mboundView9 receive true, and
        // mboundView3, mboundView7 and mboundView8 receive false. A value outside 0 and 1 leaves
        // only mboundView4 and mboundView7 true.
        if ((dirtyFlags & 0x54L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, vmPaymentTypeInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, vmPaymentTypeNotInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vmPaymentTypeInt1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, vmPaymentTypeNotInt1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, vmPaymentTypeInt0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView9, vmPaymentTypeInt1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;



        // Every source id does the same thing: it passes the clicked view to presenter.onClick, so
        // the presenter tells the controls apart by that view. A null presenter makes a click do
        // nothing, and an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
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
}
