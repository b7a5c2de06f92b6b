/*
 * Binds the event-promotion screen layout to an EventPromotionViewModel and a Presenter using the
 * Android data binding library. Setting either variable, or a change in one of seven observable
 * fields of the view model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views tied to them. Eight
 * click listeners, each tagged with a source id, are attached when the 0x200 bit is set. Every
 * click goes through _internalCallbackOnClick to the presenter current at click time. Views with
 * ids but no expressions are only looked up and handed to the superclass.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

/**
 * Implementing the callback Listener interface lets each tagged OnClickListener call back into
 * this binding with its source id, so one method handles all clicks.
 */
public class FragmentHdxEventPromotionBindingImpl extends FragmentHdxEventPromotionBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to slots 32 to 46 of the bindings array
        // that mapBindings fills; slots 0 to 31 hold the views tagged for binding and are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_event_view, 32);
        sViewsWithIds.put(R.id.fl_promote, 33);
        sViewsWithIds.put(R.id.iv_promote, 34);
        sViewsWithIds.put(R.id.iv_promote_close, 35);
        sViewsWithIds.put(R.id.sl_layout, 36);
        sViewsWithIds.put(R.id.tv_browse, 37);
        sViewsWithIds.put(R.id.tv_yesterday_browse, 38);
        sViewsWithIds.put(R.id.tv_sign, 39);
        sViewsWithIds.put(R.id.tv_yesterday_sign, 40);
        sViewsWithIds.put(R.id.tv_vip_help, 41);
        sViewsWithIds.put(R.id.v_progress_total, 42);
        sViewsWithIds.put(R.id.fl_promote_progress, 43);
        sViewsWithIds.put(R.id.tv_progress, 44);
        sViewsWithIds.put(R.id.iv_qr_code, 45);
        sViewsWithIds.put(R.id.fl_share, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array; these views
     * are reached only through the private fields of this class.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Slot 11 is the only view driven by the loading flag, bit 0x40.
     */
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each mCallback name is 31 plus the source id it is built with; for example
     * mCallback35 carries id 4 and is attached to tvCopyQr.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Resolves all 47 view slots of the inflated root with mapBindings, 0 to 46, then hands the
     * array to the private constructor.
     */
    public FragmentHdxEventPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentHdxEventPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable fields this binding can register,
        // matching local field ids 0 to 6 used by updateRegistration and onFieldChange. The casts
        // pass views that have public fields, both tagged ones and those in slots 32 to 46, to the
        // superclass.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (com.syletro.lib_base.widget.NoPaddingTextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[42]
            );
        // Clearing each tag removes the binding marker the layout put on the view, so the views
        // carry no tag once bound.
        this.dashToactivitylist.setTag(null);
        this.flUp.setTag(null);
        this.llEmail.setTag(null);
        this.llEventContact.setTag(null);
        this.llPhone.setTag(null);
        // Slot 0 is the layout's root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.zyao89.view.zloading.ZLoadingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvList.setTag(null);
        this.rvShareList.setTag(null);
        this.tvCopyQr.setTag(null);
        this.tvDownApp.setTag(null);
        this.tvDownQr.setTag(null);
        this.tvUpLeave.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        // Listeners are created after every view field is assigned; their source ids 1 to 8 are
        // the cases _internalCallbackOnClick switches on.
        mCallback35 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        // Queues the first bind; this run is what attaches the click listeners and layout
        // managers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200. Every mask tested in executeBindings includes 0x200,
     * so each view group is refreshed, and the listener block runs only while this bit is set.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and field callbacks may change while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, before the constructor narrows it
            // to 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 4 as the view model and 2 as the presenter. Any other id returns false,
     * so the caller can tell the layout has no such variable. A value of the wrong type fails at
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.EventPromotionViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. Every field mask in executeBindings includes 0x80, so replacing the model
     * makes all seven observable fields be read again from the new model and registered again.
     */
    @Override
    public void setVm(@Nullable com.syletro.huobao.fragment.model.EventPromotionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told that variable 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in no mask tested by executeBindings, so setting the presenter updates no
     * views; clicks read mPresenter directly when they happen.
     */
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, 0 for qrCode up to 6 for loading. A true result tells
     * the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQrCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEventContact2((androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean>) object, fieldId);
            case 2 :
                return onChangeVmAccount((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 3 :
                return onChangeVmEventContact1((androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean>) object, fieldId);
            case 4 :
                return onChangeVmEventPromotionConfigEntity((androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventPromotionConfigEntity>) object, fieldId);
            case 5 :
                return onChangeVmEventTopEntity((androidx.databinding.ObservableField<com.syletro.huobao.model.EventTopEntity>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 6 report no change.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an ObservableField raises on set, marks bit 0x1. A
     * notice for any other property id is ignored and returns false.
     */
    private boolean onChangeVmQrCode(androidx.databinding.ObservableField<java.lang.String> VmQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmQrCode, marking bit 0x2 for eventContact2.
     */
    private boolean onChangeVmEventContact2(androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean> VmEventContact2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the account field, which drives every VIP view.
     */
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for eventContact1.
     */
    private boolean onChangeVmEventContact1(androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean> VmEventContact1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for the promotion config entity that feeds the contact section.
     */
    private boolean onChangeVmEventPromotionConfigEntity(androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventPromotionConfigEntity> VmEventPromotionConfigEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20 for eventTopEntity.
     */
    private boolean onChangeVmEventTopEntity(androidx.databinding.ObservableField<com.syletro.huobao.model.EventTopEntity> VmEventTopEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x40 for the loading flag.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. For each group whose bit is set it reads the
     * matching field from the view model, registers it again and derives the display values. Only
     * after all groups are read does it write to the views, so the writes use one snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass, not lost ones.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmQrCode = null;
        java.lang.String shortLinkText = null;
        androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean> vmEventContact2 = null;
        com.syletro.lib_base.entity.TypeValueBean vmEventContact2Get = null;
        boolean vmEventContact2NotNull = false;
        java.lang.String vmEventContact2Title = null;
        java.lang.String vmEventContact2Logo = null;
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmAccount = null;
        com.syletro.huobao.model.HdxUserBean vmAccountGet = null;
        java.lang.String vmAccountLoadVipVersion = null;
        int vipRankInt = 0;
        boolean vipRankAboveOne = false;
        boolean vipRankBelowOne = false;
        boolean vipRankNotAboveOne = false;
        androidx.databinding.ObservableField<com.syletro.lib_base.entity.TypeValueBean> vmEventContact1 = null;
        com.syletro.lib_base.entity.TypeValueBean vmEventContact1Get = null;
        boolean vmEventContact1NotNull = false;
        java.lang.String vmEventContact1Title = null;
        java.lang.String vmEventContact1Logo = null;
        androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventPromotionConfigEntity> vmEventPromotionConfigEntity = null;
        com.syletro.lib_base.entity.EventPromotionConfigEntity vmEventPromotionConfigEntityGet = null;
        boolean vmEventPromotionConfigEntityNotNull = false;
        java.lang.String contactTitle = null;
        java.lang.String vmEventPromotionConfigEntityGetLogo = null;
        java.lang.String contactPhone = null;
        java.lang.String contactEmail = null;
        boolean contactPhoneNotEmpty = false;
        androidx.databinding.ObservableField<com.syletro.huobao.model.EventTopEntity> vmEventTopEntity = null;
        com.syletro.huobao.model.EventTopEntity vmEventTopEntityGet = null;
        java.lang.String vmEventTopEntityGetAppletcode = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;
        // Both variables are read once into locals so a setter running meanwhile cannot swap them
        // partway through this pass.
        com.syletro.huobao.fragment.model.EventPromotionViewModel vm = this.mVm;
        com.syletro.tools.base.Presenter presenter = this.mPresenter;

        // 0x2ff is every bit except 0x100, so a presenter-only change skips all view-model reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

                // 0x281 combines the qrCode bit 0x1 with the view-model bit 0x80 and the
                // full-invalidation bit 0x200. Each group below follows the same pattern with its
                // own field bit; for example 0x2a0 serves eventTopEntity.
                if ((dirtyFlags & 0x281L) != 0) {

                        // read vm.qrCode
                        vmQrCode = ((vm != null) ? vm.getQrCode() : null);
                        // Registering again under slot 0 moves the listener to the current
                        // ObservableField when the view model changed, or drops it when vm is
                        // null, so later set calls reach onChangeVmQrCode.
                        updateRegistration(0, vmQrCode);

                        // read ("短链接：") + (vm.qrCode.get())
                        shortLinkText = ("短链接：") + ((vmQrCode != null) ? vmQrCode.get() : null);
                }
                if ((dirtyFlags & 0x282L) != 0) {

                        // read vm.eventContact2
                        vmEventContact2 = ((vm != null) ? vm.getEventContact2() : null);
                        updateRegistration(1, vmEventContact2);

                        // read vm.eventContact2.get()
                        vmEventContact2Get = (vmEventContact2 != null) ? vmEventContact2.get() : null;

                        // Worked out from the value even when it is null, so the second contact
                        // row's visibility follows whether a contact is present.
                        vmEventContact2NotNull = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNull(vmEventContact2Get);
                    if (vmEventContact2Get != null) {
                        // read vm.eventContact2.get().logo
                        vmEventContact2Logo = vmEventContact2Get.getLogo();
                        // read vm.eventContact2.get().title
                        vmEventContact2Title = vmEventContact2Get.getTitle();
                    }
                }
                if ((dirtyFlags & 0x284L) != 0) {

                        // read vm.account
                        vmAccount = ((vm != null) ? vm.getAccount() : null);
                        updateRegistration(2, vmAccount);

                        // read vm.account.get()
                        vmAccountGet = (vmAccount != null) ? vmAccount.get() : null;

                    // A null account leaves vipRankInt at 0. For example, viprank 0 gives above
                    // false, below true and notAbove true. Viprank 1 gives above false, below
                    // false and notAbove true. Viprank 3 gives above true, below false and
                    // notAbove false.
                    if (vmAccountGet != null) {
                        // read vm.account.get().loadVipVersion()
                        vmAccountLoadVipVersion = vmAccountGet.loadVipVersion();
                        // read vm.account.get().viprank
                        vipRankInt = vmAccountGet.getViprank();
                    }

                        // read vm.account.get().viprank<int> > 1
                        vipRankAboveOne = (vipRankInt) > (1);
                        // read vm.account.get().viprank<int> < 1
                        vipRankBelowOne = (vipRankInt) < (1);
                        // read !(vm.account.get().viprank<int> > 1)
                        vipRankNotAboveOne = !(vipRankAboveOne);
                }
                if ((dirtyFlags & 0x288L) != 0) {

                        // read vm.eventContact1
                        vmEventContact1 = ((vm != null) ? vm.getEventContact1() : null);
                        updateRegistration(3, vmEventContact1);

                        // read vm.eventContact1.get()
                        vmEventContact1Get = (vmEventContact1 != null) ? vmEventContact1.get() : null;

                        // Same as for the second contact: the flag is computed even when the value
                        // is null, before the logo and title are read.
                        vmEventContact1NotNull = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNull(vmEventContact1Get);
                    if (vmEventContact1Get != null) {
                        // read vm.eventContact1.get().logo
                        vmEventContact1Logo = vmEventContact1Get.getLogo();
                        // read vm.eventContact1.get().title
                        vmEventContact1Title = vmEventContact1Get.getTitle();
                    }
                }
                // With no config entity, title, logo, phone and email stay null, while the
                // not-null flag and the phone check are still computed from those nulls.
                if ((dirtyFlags & 0x290L) != 0) {

                        // read vm.eventPromotionConfigEntity
                        vmEventPromotionConfigEntity = ((vm != null) ? vm.getEventPromotionConfigEntity() : null);
                        updateRegistration(4, vmEventPromotionConfigEntity);

                        // read vm.eventPromotionConfigEntity.get()
                        vmEventPromotionConfigEntityGet = (vmEventPromotionConfigEntity != null) ? vmEventPromotionConfigEntity.get() : null;

                    if (vmEventPromotionConfigEntityGet != null) {
                        // read vm.eventPromotionConfigEntity.get().title
                        contactTitle = vmEventPromotionConfigEntityGet.getTitle();
                        // read vm.eventPromotionConfigEntity.get().logo
                        vmEventPromotionConfigEntityGetLogo = vmEventPromotionConfigEntityGet.getLogo();
                        // read vm.eventPromotionConfigEntity.get().phone
                        contactPhone = vmEventPromotionConfigEntityGet.getPhone();
                        // read vm.eventPromotionConfigEntity.get().email
                        contactEmail = vmEventPromotionConfigEntityGet.getEmail();
                    }

                        vmEventPromotionConfigEntityNotNull = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNull(vmEventPromotionConfigEntityGet);
                        // The phone row's flag depends on the phone string alone, not on the
                        // email.
                        contactPhoneNotEmpty = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroLenght(contactPhone);
                }
                // A missing view model, field or entity leaves appletcode null, which is still
                // passed to the image.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        // read vm.eventTopEntity
                        vmEventTopEntity = ((vm != null) ? vm.getEventTopEntity() : null);
                        updateRegistration(5, vmEventTopEntity);

                        // read vm.eventTopEntity.get()
                        vmEventTopEntityGet = (vmEventTopEntity != null) ? vmEventTopEntity.get() : null;

                        // read vm.eventTopEntity.get().appletcode
                        vmEventTopEntityGetAppletcode = (vmEventTopEntityGet != null) ? vmEventTopEntityGet.getAppletcode() : null;
                }
                // With no view model or no loading field, the flag falls back to false.
                if ((dirtyFlags & 0x2c0L) != 0) {

                        // read vm.loading
                        vmLoading = ((vm != null) ? vm.getLoading() : null);
                        updateRegistration(6, vmLoading);

                        // read vm.loading.get()
                        vmLoadingGet = (vmLoading != null) ? vmLoading.get() : false;
                }
        }
        // Runs only while 0x200 is set, which invalidateAll does and no setter or field callback
        // does. It attaches the eight click listeners and sets up both RecyclerViews.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.dashToactivitylist, mCallback32);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.flUp, mCallback34);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llEmail, mCallback39);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llPhone, mCallback38);
            com.syletro.tools.bind.NormalBindKt.showBarHeight(this.mboundView1, true);
            // Because these calls sit in the full-invalidation block, later field changes never
            // replace the list layout managers.
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rvShareList, 4);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvCopyQr, mCallback35);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvDownApp, mCallback37);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvDownQr, mCallback36);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvUpLeave, mCallback33);
        }
        // The contact section follows the config entity. The section and phone-row visibility come
        // from the flags above, and title, logo, phone and email are written even when null.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            com.syletro.tools.bind.NormalBindKt.setGONE(this.llEventContact, vmEventPromotionConfigEntityNotNull);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llPhone, contactPhoneNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, contactTitle);
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.mboundView21, vmEventPromotionConfigEntityGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, contactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, contactEmail);
        }
        // All six VIP views take flags from the same viprank. For example, viprank 3 passes true
        // where vipRankAboveOne is used and false where vipRankBelowOne or vipRankNotAboveOne is
        // used.
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView10, vipRankAboveOne);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, vipRankNotAboveOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAccountLoadVipVersion);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vipRankBelowOne);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, vipRankAboveOne);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView9, vipRankBelowOne);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView11, vmLoadingGet);
        }
        // Shows the label prefix joined with the current qrCode text.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shortLinkText);
        }
        // The top entity's appletcode goes to the image in slot 16.
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.mboundView16, vmEventTopEntityGetAppletcode);
        }
        // The first contact fills slots 26 to 28: row visibility, logo and title.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView26, vmEventContact1NotNull);
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.mboundView27, vmEventContact1Logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmEventContact1Title);
        }
        // The second contact fills slots 29 to 31 in the same way.
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView29, vmEventContact2NotNull);
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.mboundView30, vmEventContact2Logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmEventContact2Title);
        }
    }
    /**
     * Receives clicks from the eight tagged listeners; sourceId is the id each listener was built
     * with in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // every click source forwards to the presenter
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is read into a local once, so a concurrent setPresenter cannot
                // null it between the check and the call. With no presenter, the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // All eight sources share this one call, and the presenter receives the
                    // clicked view itself.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
