/*
 * Keeps a screen's views in step with a view model and a presenter. Setters, observable-field
 * callbacks and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads just the view-model values whose mask
 * matches, re-registers their observers and pushes the results to views. Clicks on four views come
 * back through _internalCallbackOnClick and are handed to the presenter. An included header
 * binding gets the same view model, presenter and lifecycle owner and is invalidated and bound
 * together with this one.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

/**
 * Implements the callback listener so the four OnClickListener objects built in the constructor
 * can route clicks back here by numeric source id.
 */
public class ActivityBulkNotificationBindingImpl extends ActivityBulkNotificationBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots hold every view that mapBindings finds. Slot 0, the root, includes
        // layout_head, whose binding lands in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {18},
            new int[] {R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_auth_warn is found by its id rather than by a tag, and it goes into slot 19.
        sViewsWithIds.put(R.id.tv_auth_warn, 19);
    }
    /**
     * Bits 0 to 8 track the view model's observable fields, bit 9 the view model itself, bit 10
     * the presenter and bit 11 a full rebind. The starting value of all ones is replaced by 0x800
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding layoutHead;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    @NonNull
    private final android.widget.LinearLayout llTemplate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivTemplateIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTemplateAmount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvBalance;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvMsgNum;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvUsername;
    @NonNull
    private final android.widget.LinearLayout llMultiTemplate;
    @NonNull
    private final android.widget.LinearLayout llEmailHint;
    @NonNull
    private final android.widget.TextView tvHint;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickRz;
    @Nullable
    private final android.view.View.OnClickListener mOnClickSend;
    @Nullable
    private final android.view.View.OnClickListener mOnClickAuthWarn;
    @Nullable
    private final android.view.View.OnClickListener mOnClickRecharge;

    public ActivityBulkNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 20-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBulkNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.llAuthWarn.setTag(null);
        this.layoutHead = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[18];
        // Makes the header a child of this binding so its pending state is tied to this one.
        setContainedBinding(this.layoutHead);
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once the view has been picked out of bindings.
        this.llRoot.setTag(null);
        this.llTemplate = (android.widget.LinearLayout) bindings[10];
        this.llTemplate.setTag(null);
        this.ivTemplateIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.ivTemplateIcon.setTag(null);
        this.tvTemplateAmount = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvTemplateAmount.setTag(null);
        this.tvBalance = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvBalance.setTag(null);
        this.tvMsgNum = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvMsgNum.setTag(null);
        this.tvUsername = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvUsername.setTag(null);
        this.llMultiTemplate = (android.widget.LinearLayout) bindings[5];
        this.llMultiTemplate.setTag(null);
        this.llEmailHint = (android.widget.LinearLayout) bindings[7];
        this.llEmailHint.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[9];
        this.tvHint.setTag(null);
        this.rvTags.setTag(null);
        this.rvTemplates.setTag(null);
        this.rvTextLine.setTag(null);
        this.rvType.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRz.setTag(null);
        this.tvSend.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mOnClickRz = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        // The source ids given here are the case labels in _internalCallbackOnClick: 3 for Rz, 4
        // for Send, 1 for AuthWarn and 2 for Recharge.
        mOnClickSend = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mOnClickAuthWarn = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mOnClickRecharge = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it no view would get values or listeners until a
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 11 alone matches every mask in executeBindings, so
                // the bits it replaces are all covered anyway.
                mDirtyFlags = 0x800L;
        }
        // The header is invalidated too, so both bindings redo everything on the next pass.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the header still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setVm and id 2 to setPresenter.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.notification.model.BulkNotificationActViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.notification.model.BulkNotificationActViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 9 is in every view-model mask (0xa01 to 0xb00 and 0xa00). Replacing the view
            // model therefore re-reads all nine fields and re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 10 matches only mask 0xc00, so a new presenter just updates the header's
            // presenter. Click handlers read mPresenter at click time and need no rebind.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's observers follow the same lifecycle.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // to the type registered there and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectTemplateEntity((androidx.databinding.ObservableField<com.syletro.lib_base.entity.NoticeTemplateEntity>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 2 :
                return onChangeVmTicket((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxTicketsInfoBean>) object, fieldId);
            case 3 :
                return onChangeVmShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMsgNum((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeVmItemTemplateList((androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.NoticeTemplateEntity>) object, fieldId);
            case 6 :
                return onChangeVmEstimatedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowRertified((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 never cause a rebind.
        return false;
    }
    private boolean onChangeVmSelectTemplateEntity(androidx.databinding.ObservableField<com.syletro.lib_base.entity.NoticeTemplateEntity> VmSelectTemplateEntity, int fieldId) {
        // Only notifications with field id 0 dirty the binding; every other property id returns
        // false. The same rule holds in the eight handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0 reruns the template section under mask 0xa01.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 reruns the balance text under mask 0xa02.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmTicket(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxTicketsInfoBean> VmTicket, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 reruns the username text under mask 0xa04.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmShowType(androidx.databinding.ObservableField<java.lang.Integer> VmShowType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 3 reruns the two showType visibility flags under mask 0xa08.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmMsgNum(androidx.databinding.ObservableField<java.lang.Long> VmMsgNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 reruns the message count text under mask 0xa10.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmItemTemplateList(androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.NoticeTemplateEntity> VmItemTemplateList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 5 reruns the template list size check under mask 0xa20.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmEstimatedAmount(androidx.databinding.ObservableField<java.lang.String> VmEstimatedAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 6 reruns the estimated amount text under mask 0xa40.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmShowRertified(androidx.databinding.ObservableBoolean VmShowRertified, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 7 reruns the three showRertified visibility updates under mask 0xa80.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmHintText(androidx.databinding.ObservableField<java.lang.String> VmHintText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 8 reruns the hint text under mask 0xb00.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGet = 0;
        // vm and presenter are read into locals once, so the whole pass uses one consistent pair.
        com.syletro.huobao.activity.notification.model.BulkNotificationActViewModel vm = mVm;
        java.lang.String vmSelectTemplateEntityGetDes = null;
        androidx.databinding.ObservableField<java.lang.String> vmEstimatedAmount = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGet = 0;
        boolean vmShowRertifiedGet = false;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<com.syletro.lib_base.entity.NoticeTemplateEntity> vmSelectTemplateEntity = null;
        androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.NoticeTemplateEntity> vmItemTemplateList = null;
        boolean vmSelectTemplateEntityGetAllowEmail = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLlMultiTemplateVmItemTemplateListSize2 = false;
        boolean vmSelectTemplateEntityAllowEmail = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmShowType = null;
        com.syletro.lib_base.entity.NoticeTemplateEntity vmSelectTemplateEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Long> vmMsgNum = null;
        java.lang.String vmEstimatedAmountGet = null;
        java.lang.String vmEstimatedAmountGetAndVmEstimatedAmountGetEstimatedAmount1 = null;
        androidx.databinding.ObservableBoolean vmShowRertified = null;
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmAccount = null;
        com.syletro.huobao.model.HdxUserBean vmAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHintText = null;
        com.syletro.huobao.model.HdxTicketsInfoBean vmTicketGet = null;
        java.lang.String vmTicketGetUsername = null;
        java.lang.String vmHintTextHint = null;
        java.lang.Long vmMsgNumGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked = null;
        java.lang.String vmAccountGetBalance = null;
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxTicketsInfoBean> vmTicket = null;
        java.lang.Integer vmShowTypeGet = null;
        int vmItemTemplateListSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger01 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger0 = false;

        // 0xa01 is bit 0, bit 9 and bit 11. The template section reruns when the selected template
        // changes, the view model is replaced, or a full rebind is pending.
        if ((dirtyFlags & 0xa01L) != 0) {


                if (vm != null) {
                    // read vm.selectTemplateEntity
                    vmSelectTemplateEntity = vm.getSelectTemplateEntity();
                }
                // Moves observation of slot 0 to the current field, or drops it when the field is
                // null. A replaced view model's old field then stops triggering rebinds.
                updateRegistration(0, vmSelectTemplateEntity);


                if (vmSelectTemplateEntity != null) {
                    // read vm.selectTemplateEntity.get()
                    vmSelectTemplateEntityGet = vmSelectTemplateEntity.get();
                }


                // A null entity leaves des null and allowEmail false, so the negated flag below is
                // true.
                if (vmSelectTemplateEntityGet != null) {
                    // read vm.selectTemplateEntity.get().des
                    vmSelectTemplateEntityGetDes = vmSelectTemplateEntityGet.getDes();
                    // read vm.selectTemplateEntity.get().allowEmail
                    vmSelectTemplateEntityGetAllowEmail = vmSelectTemplateEntityGet.getAllowEmail();
                }


                // read !vm.selectTemplateEntity.get().allowEmail
                vmSelectTemplateEntityAllowEmail = !vmSelectTemplateEntityGetAllowEmail;
        }
        if ((dirtyFlags & 0xa02L) != 0) {


                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
                // Observation of slot 1 follows the current account field.
                updateRegistration(1, vmAccount);


                // With no account the concatenation yields the text null plus the suffix. A
                // balance rendered as 12.5 gives 12.5 followed by the suffix.
                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }


                // read vm.account.get().balance +"元"
                vmAccountGetBalance = (vmAccountGet != null ? vmAccountGet.getBalance() : null) + "元";
        }
        if ((dirtyFlags & 0xa04L) != 0) {


                if (vm != null) {
                    // read vm.ticket
                    vmTicket = vm.getTicket();
                }
                updateRegistration(2, vmTicket);


                if (vmTicket != null) {
                    // read vm.ticket.get()
                    vmTicketGet = vmTicket.get();
                }


                // A null ticket leaves the username null, which is what tvUsername then shows.
                if (vmTicketGet != null) {
                    // read vm.ticket.get().username
                    vmTicketGetUsername = vmTicketGet.getUsername();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {


                if (vm != null) {
                    // read vm.showType
                    vmShowType = vm.getShowType();
                }
                updateRegistration(3, vmShowType);


                // A null showType unboxes to 0, so the equals-0 flag is true. showType 1 sets only
                // the equals-1 flag, and any other value sets neither.
                if (vmShowType != null) {
                    // read vm.showType.get()
                    vmShowTypeGet = vmShowType.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showType.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTypeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showType.get()) == 1
                androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger01 = (androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGet) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showType.get()) == 0
                androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger0 = (androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGet) == (0);
        }
        if ((dirtyFlags & 0xa10L) != 0) {


                if (vm != null) {
                    // read vm.msgNum
                    vmMsgNum = vm.getMsgNum();
                }
                updateRegistration(4, vmMsgNum);


                // safeUnbox maps a null count to 0. A count of 25 produces the prefix, 25 and the
                // suffix, which is the same text later set on tvMsgNum and tvSend.
                if (vmMsgNum != null) {
                    // read vm.msgNum.get()
                    vmMsgNumGet = vmMsgNum.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.msgNum.get())
                androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMsgNumGet);


                // read ("立即发送（" + androidx.databinding.ViewDataBinding.safeUnbox(vm.msgNum.get()))
                androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked = ("立即发送（" + androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGet);


                // read ("立即发送（" + androidx.databinding.ViewDataBinding.safeUnbox(vm.msgNum.get())) + "人）"
                androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked = androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked + "人）";
        }
        if ((dirtyFlags & 0xa20L) != 0) {


                if (vm != null) {
                    // read vm.itemTemplateList
                    vmItemTemplateList = vm.getItemTemplateList();
                }
                updateRegistration(5, vmItemTemplateList);




                // A null list counts as size 0, so the flag is true only with two or more
                // templates: 1 item gives false, 3 give true.
                if (vmItemTemplateList != null) {
                    // read vm.itemTemplateList.size()
                    vmItemTemplateListSize = vmItemTemplateList.size();
                }
                // read vm.itemTemplateList.size() > 1
                androidxDatabindingViewDataBindingSafeUnboxVmLlMultiTemplateVmItemTemplateListSize2 = vmItemTemplateListSize > 1;
        }
        if ((dirtyFlags & 0xa40L) != 0) {


                if (vm != null) {
                    // read vm.estimatedAmount
                    vmEstimatedAmount = vm.getEstimatedAmount();
                }
                updateRegistration(6, vmEstimatedAmount);


                // A null estimate becomes the text null followed by the suffix.
                if (vmEstimatedAmount != null) {
                    // read vm.estimatedAmount.get()
                    vmEstimatedAmountGet = vmEstimatedAmount.get();
                }


                // read vm.estimatedAmount.get() + "元"
                vmEstimatedAmountGetAndVmEstimatedAmountGetEstimatedAmount1 = vmEstimatedAmountGet + "元";
        }
        if ((dirtyFlags & 0xa80L) != 0) {


                if (vm != null) {
                    // read vm.showRertified
                    vmShowRertified = vm.getShowRertified();
                }
                updateRegistration(7, vmShowRertified);


                // A null ObservableBoolean leaves the flag false.
                if (vmShowRertified != null) {
                    // read vm.showRertified.get()
                    vmShowRertifiedGet = vmShowRertified.get();
                }
        }
        // 0xb00 is bit 8 together with bits 9 and 11, the hint field's version of the masks above.
        if ((dirtyFlags & 0xb00L) != 0) {


                if (vm != null) {
                    // read vm.hintText
                    vmHintText = vm.getHintText();
                }
                updateRegistration(8, vmHintText);


                if (vmHintText != null) {
                    // read vm.hintText.get()
                    vmHintTextHint = vmHintText.get();
                }
        }

        // Views are written only after every value has been read, each under the same mask as the
        // value it uses.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, vmAccountGetBalance);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, vmTicketGetUsername);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Both flags come from one showType value, so at most one of them is true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvUsername, androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger01);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.rvTags, androidxDatabindingViewDataBindingSafeUnboxVmShowTypeGetJavaLangInteger0);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, vmHintTextHint);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // llAuthWarn and tvMsgNum get the flag, while tvSend receives its negation.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llAuthWarn, vmShowRertifiedGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvMsgNum, vmShowRertifiedGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvSend, !vmShowRertifiedGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.llMultiTemplate, androidxDatabindingViewDataBindingSafeUnboxVmLlMultiTemplateVmItemTemplateListSize2);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplateAmount, vmEstimatedAmountGetAndVmEstimatedAmountGetEstimatedAmount1);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgNum, androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked);
            // The send button shows the same count text as tvMsgNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, androidxDatabindingViewDataBindingSafeUnboxVmMsgNumGetMethodInvoked);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // llTemplate gets allowEmail and llEmailHint its negation, so the two always receive
            // opposite flags.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llTemplate, vmSelectTemplateEntityGetAllowEmail);
            // The template's des string is passed as the icon's image source.
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.ivTemplateIcon, vmSelectTemplateEntityGetDes);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llEmailHint, vmSelectTemplateEntityAllowEmail);
        }
        // Bit 11 is set by invalidateAll, so listeners and layout-manager orientation are
        // installed on the first bind and after each full invalidation, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llAuthWarn, mOnClickAuthWarn);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTags, true);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTemplates, true);
            // rvTextLine is the one list given false while the other three get true.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTextLine, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvType, true);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRecharge, mOnClickRecharge);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRz, mOnClickRz);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, mOnClickSend);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The header receives the view model whenever vm is replaced or a full rebind runs.
            this.layoutHead.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutHead.setPresenter(presenter);
        }
        // Runs the header's own pending bindings after its variables were set above, so it sees
        // this pass's vm and presenter.
        executeBindingsOn(layoutHead);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. All four cases hand
        // the clicked view to the presenter the same way.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                com.syletro.tools.base.Presenter presenter1 = mPresenter;


                presenterJavaLangObjectNull1 = (presenter1) != (null);
                // With no presenter set, the click is dropped.
                if (presenterJavaLangObjectNull1) {



                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Send button clicks.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                // presenter
                com.syletro.tools.base.Presenter presenter2 = mPresenter;


                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            // Auth warning row clicks.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                // presenter
                com.syletro.tools.base.Presenter presenter3 = mPresenter;


                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {



                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
            // Recharge clicks.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;
                // presenter
                com.syletro.tools.base.Presenter presenter4 = mPresenter;


                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {



                    presenter4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.selectTemplateEntity
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.ticket
        flag 3 (0x8L): vm.showType
        flag 4 (0x10L): vm.msgNum
        flag 5 (0x20L): vm.itemTemplateList
        flag 6 (0x40L): vm.estimatedAmount
        flag 7 (0x80L): vm.showRertified
        flag 8 (0x100L): vm.hintText
        flag 9 (0x200L): vm
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
    flag mapping end*/
}
