/*
 * Connects the R.layout.create_ticket views to a CreateTicketViewModel and a Presenter. The view
 * model's isFee observable decides what is passed to setGONE for the ticket-amount row and the
 * tvMianfei text, and taps on tvSure are forwarded to the presenter. State changes are recorded as
 * bits in mDirtyFlags under the instance lock (0x1 isFee value changed, 0x2 new view model, 0x4
 * new presenter, 0x8 full invalidation), and each change requests a rebind. executeBindings then
 * takes and clears the bits, re-reads the view model, re-registers the isFee observer and applies
 * only the updates whose bits are set.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class CreateTicketBindingImpl extends CreateTicketBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 26 are resolved by view id. Slots 0 to 3 (root, tvMianfei, llTicketAmount,
        // tvSure) have no entry here and are the views later given setTag(null), for 27 slots in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.edittext_ticket_title, 6);
        sViewsWithIds.put(R.id.tv_shoufei, 7);
        sViewsWithIds.put(R.id.et_ticket_amount, 8);
        sViewsWithIds.put(R.id.edittext_ticket_count, 9);
        sViewsWithIds.put(R.id.ll_av_refund, 10);
        sViewsWithIds.put(R.id.tv_refund, 11);
        sViewsWithIds.put(R.id.event_check_shenhe, 12);
        sViewsWithIds.put(R.id.ll_order, 13);
        sViewsWithIds.put(R.id.tv_order, 14);
        sViewsWithIds.put(R.id.iv_order, 15);
        sViewsWithIds.put(R.id.ll_time_order, 16);
        sViewsWithIds.put(R.id.tv_start_order, 17);
        sViewsWithIds.put(R.id.tv_end_order, 18);
        sViewsWithIds.put(R.id.ll_validity, 19);
        sViewsWithIds.put(R.id.tv_validity, 20);
        sViewsWithIds.put(R.id.iv_validity, 21);
        sViewsWithIds.put(R.id.ll_time_validity, 22);
        sViewsWithIds.put(R.id.tv_start_validity, 23);
        sViewsWithIds.put(R.id.tv_end_validity, 24);
        sViewsWithIds.put(R.id.edittext_ticket_shuoming, 25);
        sViewsWithIds.put(R.id.fl_bt, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and routed back to
     * _internalCallbackOnClick; it is attached to tvSure only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public CreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the four views found without an id entry, once the parent constructor
        // has received every resolved view.
        this.llTicketAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMianfei.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback100 is created, because the first executeBindings passes that
        // listener to tvSure.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x8 alone is enough, since it
                // passes both the 0xb mask and the 0x8 check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the same ids the setters announce through notifyPropertyChanged; any
        // other id returns false, so the caller knows it was not consumed.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.ticket.model.CreateTicketViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.CreateTicketViewModel Vm) {
        // Stores the view model first and then sets bit 0x2 under the lock, so the next rebind
        // sees the new view model and re-registers its isFee field.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // Bit 0x4 lies outside the 0xb mask in executeBindings, so a new presenter changes no
        // view; the presenter is read at click time instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFee ObservableField registered in executeBindings; no other slot
        // is used, which matches the count of 1 passed to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFee(androidx.databinding.ObservableField<java.lang.Boolean> VmIsFee, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Setting 0x1 and returning true makes the next
        // rebind redo the setGONE calls; any other fieldId is ignored.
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
        boolean vmIsFeeGetValue = false;
        com.syletro.huobao.activity.ticket.model.CreateTicketViewModel vm = mVm;
        java.lang.Boolean vmIsFeeGet = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueVmIsFeeGetBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValue = false;
        boolean vmIsFeeGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsFee = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xb means a new view model, a changed isFee value or a full invalidation; a
        // presenter change on its own skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isFee
                    vmIsFee = vm.isFee();
                }
                // Runs even when vmIsFee is null, so the observer is taken off the previous view
                // model's field; a null field leaves slot 0 unregistered.
                updateRegistration(0, vmIsFee);


                if (vmIsFee != null) {
                    // read vm.isFee.get()
                    vmIsFeeGet = vmIsFee.get();
                }


                // read vm.isFee.get().booleanValue()
                vmIsFeeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFeeGet);


                // read vm.isFee.get().booleanValue() ? true : false
                androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValue = vmIsFeeGetBoolean ? true : false;
                // read !vm.isFee.get().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueVmIsFeeGetBoolean0 = !vmIsFeeGetBoolean;


                // read !vm.isFee.get().booleanValue() ? true : false
                androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueBoolean1 = androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueVmIsFeeGetBoolean0 ? true : false;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two views always get opposite values: with isFee true, llTicketAmount receives
            // false and tvMianfei receives true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llTicketAmount, androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValueBoolean1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvMianfei, androidxDatabindingViewDataBindingSafeUnboxVmIsFeeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, which the constructor triggers; later partial
            // rebinds leave the listener in place.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSure, mCallback100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPresenter at click time, so a presenter set after the last rebind still gets the
        // click; sourceId is not checked, since mCallback100 is the only callback.
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped.
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
}
