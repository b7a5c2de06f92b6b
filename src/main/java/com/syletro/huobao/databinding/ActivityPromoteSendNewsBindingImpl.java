/*
 * Binds the promote send-news screen's views to a PromoteSendNewsViewModel and a Presenter, and
 * keeps them in step as the model's observable fields change. Setters and field-change handlers
 * only set bits in a shared dirty mask under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears that mask, reads the view model, and updates only the
 * views whose bits are set. Two edit texts write user input back into view model fields, seven
 * clickable views send their clicks through one callback method to the presenter, and an included
 * header binding follows the same invalidation, lifecycle owner and execution steps.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.tools.base.Presenter;

/**
 * Extends the layout's base binding, which holds the public view fields and the mVm and mPresenter
 * variables, and implements the click-listener interface so that each numbered click callback
 * lands in _internalCallbackOnClick.
 */
public class ActivityPromoteSendNewsBindingImpl extends ActivityPromoteSendNewsBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout so mapBindings can map it into its own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array,
     * after the tagged slots 0 to 25 and the include at slot 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the array length passed to mapBindings: slots 0 to 25 hold tagged
        // views, slot 26 the include, and slots 27 to 30 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view at slot 1, and its binding is stored in slot 26, which
        // is why the header binding field is read from bindings[26].
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {26},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor; for example,
        // slot 30 becomes the progress state view passed first to the super constructor.
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_auth_warn, 27);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_hint_desc2, 28);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_hint_desc, 29);
        sViewsWithIds.put(com.syletro.huobao.R.id.ep_state_view, 30);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView10;
    /**
     * Binding of the included header layout, read from slot 26; it receives the presenter and view
     * model and runs its own pass at the end of each executeBindings.
     */
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Each click callback field wraps this binding with a fixed source id from 1 to 7; the field
     * names don't follow the id order, so mCallback47 carries id 1 and mCallback53 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView16 and pushes the new text into vm.emailTitle, which
        // marks that field's bit and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.emailTitle.get()
            //         is vm.emailTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailTitle
            androidx.databinding.ObservableField<java.lang.String> vmEmailTitle = null;
            // vm.emailTitle != null
            boolean vmEmailTitleJavaLangObjectNull = false;

            // If vm or its emailTitle field is null, the typed text is dropped and stored nowhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEmailTitle = vm.getEmailTitle();

                vmEmailTitleJavaLangObjectNull = (vmEmailTitle) != (null);
                if (vmEmailTitleJavaLangObjectNull) {

                    // Setting the field schedules setText on mboundView16 with the same string;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so this does not loop back into another onChange.
                    vmEmailTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path as above, for tvEdit into vm.msgEdit; a null vm or a null msgEdit drops
     * the input.
     */
    private androidx.databinding.InverseBindingListener tvEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.msgEdit.get()
            //         is vm.msgEdit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEdit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel vm = mVm;
            // vm.msgEdit != null
            boolean vmMsgEditJavaLangObjectNull = false;
            // vm.msgEdit
            androidx.databinding.ObservableField<java.lang.String> vmMsgEdit = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMsgEdit = vm.getMsgEdit();

                vmMsgEditJavaLangObjectNull = (vmMsgEdit) != (null);
                if (vmMsgEditJavaLangObjectNull) {

                    // Updating msgEdit also sets bit 0x8, so the next pass recomputes the hint and
                    // preview texts on mboundView13 and mboundView14 from the new text.
                    vmMsgEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-9: observable fields of vm, 0x400: vm, 0x800: presenter, 0x1000: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks root and fills a 31-slot array using the tags, the
     * include description and the id table above, then the private constructor wires the fields
     * from that array.
     */
    public ActivityPromoteSendNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPromoteSendNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable registration slots, matching localFieldId
        // 0 to 9 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (com.syletro.lib_base.widget.PromoteProgressbarStateView) bindings[30]
            , (com.syletro.tools.widget.webview.X5WebView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.syletro.lib_base.widget.SmsTemplateEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clearing each bound view's tag removes the markers that mapBindings used, once mapping
        // is done.
        this.fullWebView.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zyao89.view.zloading.ZLoadingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[26];
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvTemplate.setTag(null);
        this.rvType.setTag(null);
        this.tvBalanceDetails.setTag(null);
        this.tvEdit.setTag(null);
        this.tvHistoryRecord.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRz.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSend.setTag(null);
        this.tvSendMe.setTag(null);
        // Marks root as belonging to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        // The first invalidateAll sets the first-bind bit, so the first executeBindings pass fills
        // every view and attaches every listener and text watcher.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 alone; every mask tested in executeBindings includes
     * that bit, so all blocks run. The header binding is invalidated too, then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending here, even when this binding's own
        // mask is zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 goes to setVm and id 2 goes to setPresenter; any other id returns false, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel) variable);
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

    /**
     * Stores the new model, marks bit 0x400 and schedules a rebind; listeners on the old model's
     * fields are swapped for the new ones only when executeBindings calls updateRegistration.
     */
    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x800 is tested only by the header's presenter block; the click callbacks read
            // mPresenter at click time, so they use the new presenter without being attached
            // again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header binding so its lifecycle-aware values follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so slot n maps to dirty bit 1
     * << n; for example, slot 6 (estimatedAmount) maps to 0x40. Unknown slots return false and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTagSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 2 :
                return onChangeVmEmailHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMsgEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmInviteNoticeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmEstimatedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowRertified((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmEmailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmTagSelect(androidx.databinding.ObservableField<java.lang.String> VmTagSelect, int fieldId) {
        // Marks bit 0x1 and returns true so the base class schedules a rebind; any nonzero fieldId
        // returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new account object refreshes both balance texts.
     */
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: supplies the content loaded into the web view.
     */
    private boolean onChangeVmEmailHtml(androidx.databinding.ObservableField<java.lang.String> VmEmailHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: supplies the message text, its preview and its length hint.
     */
    private boolean onChangeVmMsgEdit(androidx.databinding.ObservableField<java.lang.String> VmMsgEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: supplies the visibility flag for the loading view at slot 10.
     */
    private boolean onChangeVmInviteNoticeLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmInviteNoticeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: decides which of the two content panels the flags select.
     */
    private boolean onChangeVmShowType(androidx.databinding.ObservableField<java.lang.Integer> VmShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: supplies the estimated amount text.
     */
    private boolean onChangeVmEstimatedAmount(androidx.databinding.ObservableField<java.lang.String> VmEstimatedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: one flag drives three views, one of them with the inverted value.
     */
    private boolean onChangeVmShowRertified(androidx.databinding.ObservableBoolean VmShowRertified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: supplies the email title edit text.
     */
    private boolean onChangeVmEmailTitle(androidx.databinding.ObservableField<java.lang.String> VmEmailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: supplies the visibility flag for the frame at slot 18.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The dirty mask is taken and zeroed under the lock, so changes that
     * arrive during the pass set fresh bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel vm = mVm;
        // mVm and mPresenter are read once, so every block in this pass sees the same pair even if
        // a setter runs meanwhile.
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmTagSelectGet = null;
        java.lang.String vmAccountGetBalance = null;
        java.lang.String vmAccountGetBalanceYuan = null;
        java.lang.String vmEmailHtmlGet = null;
        java.lang.String vmMsgEditGet = null;
        java.lang.String smsPreview = null;
        java.lang.String wordCountHint = null;
        boolean vmInviteNoticeLoadingGet = false;
        boolean vmShowTypeIsOne = false;
        boolean vmShowTypeIsZero = false;
        java.lang.String vmEstimatedAmountGetYuan = null;
        boolean vmShowRertifiedGet = false;
        boolean notVmShowRertifiedGet = false;
        java.lang.String vmEmailTitleGet = null;
        boolean vmLoadingGet = false;

        // 0x17ff covers every bit except 0x800, so a presenter-only change skips all view model
        // reads and reaches only the header block below.
        if ((dirtyFlags & 0x17ffL) != 0) {

            // Each mask joins one field bit with 0x400 (new vm) and 0x1000 (first bind); for
            // tagSelect, 0x1401 fires when the field changed, when the vm was replaced, or on the
            // first pass.
            if ((dirtyFlags & 0x1401L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTagSelect = null;
                if (vm != null) {
                    // read vm.tagSelect
                    vmTagSelect = vm.getTagSelect();
                }
                // Registers slot 0 on the current field, or clears the slot when vm or the field
                // is null, so changes on a replaced model's field no longer reach this binding.
                updateRegistration(0, vmTagSelect);

                if (vmTagSelect != null) {
                    // read vm.tagSelect.get()
                    vmTagSelectGet = vmTagSelect.get();
                }
            }

            // The balance is read through two nullable steps; a missing vm, field or account
            // leaves it null.
            if ((dirtyFlags & 0x1402L) != 0) {
                androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmAccount = null;
                com.syletro.huobao.model.HdxUserBean vmAccountGet = null;
                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
                updateRegistration(1, vmAccount);

                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
                // The same balance value goes to mboundView3 as it is and to mboundView20 with the
                // currency suffix added.
                if (vmAccountGet != null) {
                    // read vm.account.get().balance
                    vmAccountGetBalance = vmAccountGet.getBalance();
                }

                    // read vm.account.get().balance + "元"
                    vmAccountGetBalanceYuan = (vmAccountGetBalance) + ("元");
            }

            // The emailHtml value is read here and loaded into the web view after all reads are
            // done.
            if ((dirtyFlags & 0x1404L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmEmailHtml = null;
                if (vm != null) {
                    // read vm.emailHtml
                    vmEmailHtml = vm.getEmailHtml();
                }
                updateRegistration(2, vmEmailHtml);

                if (vmEmailHtml != null) {
                    // read vm.emailHtml.get()
                    vmEmailHtmlGet = vmEmailHtml.get();
                }
            }

            // The message, its preview and its length hint are all derived from the one msgEdit
            // value.
            if ((dirtyFlags & 0x1408L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmMsgEdit = null;
                int vmMsgEditGetLength = 0;
                if (vm != null) {
                    // read vm.msgEdit
                    vmMsgEdit = vm.getMsgEdit();
                }
                updateRegistration(3, vmMsgEdit);

                if (vmMsgEdit != null) {
                    // read vm.msgEdit.get()
                    vmMsgEditGet = vmMsgEdit.get();
                }
                // A null message keeps the length at 0, so the hint then shows -6 and 28; a
                // 10-character message gives 4 and 38.
                if (vmMsgEditGet != null) {
                    // read vm.msgEdit.get().length()
                    vmMsgEditGetLength = vmMsgEditGet.length();
                }

                    // read "【活动行】 " + vm.msgEdit.get() + " 拒收请回复R"
                    smsPreview = ("【活动行】 " + (vmMsgEditGet)) + (" 拒收请回复R");

                    // read "当前输入" + (length - 6) + "字 总字数" + (length + 28) + ";内容模板最多200字"
                    wordCountHint = ((("当前输入" + java.lang.String.valueOf(vmMsgEditGetLength - 6)) + ("字 总字数")) + (java.lang.String.valueOf(vmMsgEditGetLength + 28))) + (";内容模板最多200字");
            }

            // After slot 4 is registered, a null field or a null value unboxes to false.
            if ((dirtyFlags & 0x1410L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmInviteNoticeLoading = null;
                if (vm != null) {
                    // read vm.inviteNoticeLoading
                    vmInviteNoticeLoading = vm.getInviteNoticeLoading();
                }
                updateRegistration(4, vmInviteNoticeLoading);

                    // read vm.inviteNoticeLoading.get()
                    vmInviteNoticeLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmInviteNoticeLoading != null ? vmInviteNoticeLoading.get() : null);
            }

            if ((dirtyFlags & 0x1420L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmShowType = null;
                if (vm != null) {
                    // read vm.showType
                    vmShowType = vm.getShowType();
                }
                // A missing field or value unboxes to 0, which makes vmShowTypeIsZero true; any
                // value other than 0 or 1 leaves both flags false.
                updateRegistration(5, vmShowType);

                    // read vm.showType.get()
                    int vmShowTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowType != null ? vmShowType.get() : null);
                    vmShowTypeIsOne = vmShowTypeGet == 1;
                    vmShowTypeIsZero = vmShowTypeGet == 0;
            }

            // Registers slot 6 and builds the amount text with the currency suffix for
            // mboundView19.
            if ((dirtyFlags & 0x1440L) != 0) {
                androidx.databinding.ObservableField vmEstimatedAmount = null;
                java.lang.String vmEstimatedAmountGet = null;
                if (vm != null) {
                    // read vm.estimatedAmount
                    vmEstimatedAmount = vm.getEstimatedAmount();
                }
                updateRegistration(6, vmEstimatedAmount);

                if (vmEstimatedAmount != null) {
                    // read vm.estimatedAmount.get()
                    vmEstimatedAmountGet = ((java.lang.String) vmEstimatedAmount.get());
                }

                    // read vm.estimatedAmount.get() + "元"
                    vmEstimatedAmountGetYuan = (vmEstimatedAmountGet) + ("元");
            }

            // vmShowRertifiedGet stays false when the field is missing, so notVmShowRertifiedGet
            // is then true.
            if ((dirtyFlags & 0x1480L) != 0) {
                androidx.databinding.ObservableBoolean vmShowRertified = null;
                if (vm != null) {
                    // read vm.showRertified
                    vmShowRertified = vm.getShowRertified();
                }
                updateRegistration(7, vmShowRertified);

                if (vmShowRertified != null) {
                    // read vm.showRertified.get()
                    vmShowRertifiedGet = vmShowRertified.get();
                }

                    // read !(vm.showRertified.get())
                    notVmShowRertifiedGet = !vmShowRertifiedGet;
            }

            // The title read here feeds the edit text that also writes back to this same field.
            if ((dirtyFlags & 0x1500L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmEmailTitle = null;
                if (vm != null) {
                    // read vm.emailTitle
                    vmEmailTitle = vm.getEmailTitle();
                }
                updateRegistration(8, vmEmailTitle);

                if (vmEmailTitle != null) {
                    // read vm.emailTitle.get()
                    vmEmailTitleGet = vmEmailTitle.get();
                }
            }

            // A missing loading field leaves vmLoadingGet false for the frame at slot 18.
            if ((dirtyFlags & 0x1600L) != 0) {
                androidx.databinding.ObservableBoolean vmLoading = null;
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateRegistration(9, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1404L) != 0) {

            // The web view content is set through setLoadUrl whenever slot 2's bit is set, the vm
            // is replaced, or on the first pass.
            com.syletro.lib_base.route.NormalBindKt.setLoadUrl(this.fullWebView, vmEmailHtmlGet);
        }
        // Listeners, text watchers and layout managers are attached only on the first pass,
        // because only invalidateAll sets 0x1000; later passes keep the ones already attached.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llSelect, mCallback49);
            // Only the inverse listener is installed in the watcher, so user edits flow back to
            // vm.emailTitle and vm.msgEdit through the two listeners above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTemplate, true);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvType, true);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvBalanceDetails, mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEditandroidTextAttrChanged);
            // Click ids: 1 history record, 2 balance details, 3 select row, 4 recharge, 5 tvRz, 6
            // send-me, 7 send; all of them end in presenter.onClick with the clicked view.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvHistoryRecord, mCallback47);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRecharge, mCallback50);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRz, mCallback51);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, mCallback53);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSendMe, mCallback52);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // The inviteNoticeLoading flag goes to setGONE for the loading view at slot 10.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView10, vmInviteNoticeLoadingGet);
        }
        // 0x1800 fires on a presenter change or on the first pass, and gives the header the same
        // presenter.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView11.setPresenter(presenter);
        }
        // The view model is handed to the header as its toolbar view model whenever vm is replaced
        // or on the first pass.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView11.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // A showType of 0 sets the flag for mboundView111, and a showType of 1 sets the flag
            // for mboundView15, each through setGONE.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView111, vmShowTypeIsZero);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView15, vmShowTypeIsOne);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, wordCountHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, smsPreview);
            // tvEdit is also the source of msgEdit, so the adapter skips this setText when the
            // text already matches, which avoids a write-back loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, vmMsgEditGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // Same round trip as tvEdit, for the title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmEmailTitleGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView18, vmLoadingGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmEstimatedAmountGetYuan);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmAccountGetBalanceYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAccountGetBalance);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // mboundView25 and mboundView5 receive the flag as it is, while tvSend receives its
            // negation, so tvSend always gets the value opposite to the other two.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView25, vmShowRertifiedGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, vmShowRertifiedGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvSend, notVmShowRertifiedGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // tvSelect shows the tagSelect value, or null when vm or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, vmTagSelectGet);
        }
        // Runs the header binding's own pending pass last, after it has received the presenter and
        // view model above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven source ids share one branch: the presenter is read when the click happens, and
        // a null presenter turns the click into a no-op; any other id is ignored.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                final Presenter variable = mPresenter;
                final boolean variableJavaLangObjectNull = variable != null;
                if (variableJavaLangObjectNull) {
                    variable.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
