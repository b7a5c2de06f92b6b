/*
 * Binds a sponsor-creation screen to a SponsorManageCreateViewModel and a Presenter, and sends
 * typed text and clicks back to them. The constructor fills 29 view slots through mapBindings.
 * Each of the six observable fields it reads is registered under a local id 0-5, and a change to
 * one sets its own bit in mDirtyFlags; setVm, setPresenter and invalidateAll set bits 0x40, 0x80
 * and 0x100. executeBindings then takes a snapshot of those bits and refreshes only the views
 * whose mask overlaps them. Text typed into the two edit fields flows back to the view model
 * through the inverse listeners, and all seven click listeners funnel through
 * _internalCallbackOnClick to presenter.onClick.
 */
package com.syletro.huobao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel;
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.lib_base.entity.OrgSettingEntity;
import com.syletro.lib_base.route.NormalBindKt;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.helper.util.GeneralUtils;

/**
 * Implements the OnClickListener.Listener callback so every wrapped click listener calls back into
 * one dispatch method, passing its source id.
 */
public class FragmentSponsorManageCreateBindingImpl extends FragmentSponsorManageCreateBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayoutCompat container, hosts the included layout_head, whose binding
        // lands in slot 26 of the 29-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {26},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Views that carry ids but no expressions still get fixed slots, 27 and 28, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.ll_org_type, 27);
        sViewsWithIds.put(com.syletro.huobao.R.id.fl_bt, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Binding of the included head layout, not a view. Its lifecycle owner, invalidation, pending
     * state, presenter and view model are all driven from this class.
     */
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView111;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView19;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * Each listener wraps this binding with a source id from 1 to 7, which
     * _internalCallbackOnClick switches on. The field suffix is 60 plus that id, so mCallback62
     * carries id 2.
     */
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of mboundView4 into vm.name. If the view model or its name field
        // is null, the typed text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of mVm.name.get()
            //         is mVm.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel vm = mVm;
            // mVm.name != null
            boolean mVmNameJavaLangObjectNull = false;
            // mVm.name
            androidx.databinding.ObservableField<java.lang.String> mVmName = null;

            // Tests the local copy taken above, so the check and the set act on the same view
            // model even if setVm runs in between.
            mVmJavaLangObjectNull = (vm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmName = vm.getName();

                mVmNameJavaLangObjectNull = (mVmName) != (null);
                if (mVmNameJavaLangObjectNull) {




                    // Setting the field fires onChangeVmName (bit 0x2), so the next
                    // executeBindings pass writes the value back into mboundView4.
                    mVmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Works like the name listener, but moves mboundView5's text into vm.description and
        // triggers bit 0x10.
        @Override
        public void onChange() {
            // Inverse of mVm.description.get()
            //         is mVm.getDescription().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.description != null
            boolean mVmDescriptionJavaLangObjectNull = false;
            // mVm
            com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel vm = mVm;
            // mVm.description
            androidx.databinding.ObservableField<java.lang.String> mVmDescription = null;

            mVmJavaLangObjectNull = (vm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmDescription = vm.getDescription();

                mVmDescriptionJavaLangObjectNull = (mVmDescription) != (null);
                if (mVmDescriptionJavaLangObjectNull) {




                    mVmDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 29-element array (slots 0-28) using the include
     * and id tables above. The private constructor then unpacks that array.
     */
    public FragmentSponsorManageCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass its twelve named views from fixed slots, plus 6 as the number of
     * observable fields this binding may register (local ids 0-5 in onFieldChange).
     */
    private FragmentSponsorManageCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.clPoster.setTag(null);
        this.ivLogo1.setTag(null);
        this.ivLogo2.setTag(null);
        this.ivLogo3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[26];
        // Registers the included binding as a child of this one instead of treating it as a view,
        // which is why it gets no setTag call.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPic.setTag(null);
        this.tvAddLogo.setTag(null);
        this.tvAddLogo2.setTag(null);
        this.tvAddLogo3.setTag(null);
        this.tvSave.setTag(null);
        this.tvSelectAuthtype.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback62 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it no listener, text watcher or initial value
        // would ever be applied.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x100 rather than OR-ing it in. Every mask tested in executeBindings
     * includes 0x100, so one pass refreshes every view and also runs the listener setup that
     * depends on that bit alone. The included head binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included head binding has its own.
     * The flag check uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 4 goes to setVm and 2 to setPresenter. Any other id returns false
     * and changes nothing. A value of the wrong type for id 4 or 2 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel) variable);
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
     * Sets bit 0x40 and requests a rebind. Every field mask includes 0x40, so the next pass
     * re-reads and re-registers all six fields of the new model; updateRegistration stops
     * listening to the old model's fields.
     */
    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which only the 0x180 section tests, so a new presenter reaches the head
     * layout without refreshing other views. Click handlers read mPresenter at click time and need
     * no rebind.
     */
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included head binding so both use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local id that executeBindings gave to updateRegistration (0 logo, 1 name, 2 org
     * attribute text, 3 poster, 4 description, 5 org entity) to the handler that marks its bit.
     * Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrgAttributeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPoster((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOrgEntity((androidx.databinding.ObservableField<com.syletro.lib_base.entity.OrgEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which ObservableField.set sends. It
     * marks bit 0x1 and returns true so the base class schedules a rebind; any other field id
     * returns false.
     */
    private boolean onChangeVmLogo(androidx.databinding.ObservableField<java.lang.String> VmLogo, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the logo handler, marking bit 0x2 for the name field.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 for the org attribute text.
     */
    private boolean onChangeVmOrgAttributeText(androidx.databinding.ObservableField<java.lang.String> VmOrgAttributeText, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8 for the poster.
     */
    private boolean onChangeVmPoster(androidx.databinding.ObservableField<java.lang.String> VmPoster, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x10 for the description.
     */
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20. The entity's properties are read as plain getters, so a change inside
     * OrgEntity made without calling set() on this field does not refresh the views.
     */
    private boolean onChangeVmOrgEntity(androidx.databinding.ObservableField<com.syletro.lib_base.entity.OrgEntity> VmOrgEntity, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, computes only the values behind set bits, then writes to views in
     * sections keyed by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change arriving during the pass sets fresh
        // bits and gets its own later pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.org_entity.contactphone
        java.lang.String vmOrgEntityContactphone = null;
        // vm.name.get()
        java.lang.String VmNameGet = null;
        // GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.poster.get())
        boolean vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet = false;
        // !GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.poster.get())
        boolean vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet1 = false;
        // vm.poster.get()
        java.lang.String VmPosterGet = null;
        // vm.org_entity.setting.supplementarymaterial
        java.lang.String vmOrgEntitySettingSupplementarymaterial = null;
        // vm.org_entity.setting.enterprisesealcertificate
        java.lang.String vmOrgEntitySettingEnterprisesealcertificate = null;
        // vm.org_attribute_text.get()
        java.lang.String VmOrgAttributeTextGet = null;
        // vm.logo.get()
        java.lang.String vmLogoGet = null;
        // vm.org_entity.contactemail
        java.lang.String vmOrgEntityContactemail = null;
        // vm.org_entity.orgattribute
        int vmOrgEntityOrgattribute = 0;
        // vm.org_entity.orgattribute == 0
        boolean vmOrgEntityOrgattributeEquals0 = false;
        // vm.org_entity.orgattribute == 1
        boolean vmOrgEntityOrgattributeEquals1 = false;
        // vm.org_entity.subdomain
        java.lang.String vmOrgEntitySubdomain = null;
        // "https://"+vm.org_entity.subdomain+".eventsite.example"
        java.lang.String httpsVmOrgEntitySubdomainHost = null;
        // GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.org_entity.subdomain)
        boolean vmOrgEntitySubdomainIsNotNullOrZeroLenght = false;
        // GeneralUtils.INSTANCE.isNullOrZeroLenght(vm.org_entity.subdomain)
        boolean vmOrgEntitySubdomainIsNullOrZeroLenght = false;
        // vm.description.get()
        java.lang.String VmDescriptionGet = null;
        // vm.org_entity.contactname
        java.lang.String vmOrgEntityContactname2 = null;
        // vm.org_entity.orgtype
        java.lang.String vmOrgEntityOrgtype2 = null;
        // vm.org_entity.setting
        OrgSettingEntity vmOrgEntitySetting2 = null;

        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        SponsorManageCreateViewModel vm = mVm;
        Presenter presenter = mPresenter;

        // 0x17f is every bit except 0x80, so a presenter-only change skips all view-model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // For example, a logo change (0x1), a new view model (0x40) or a full pass (0x100)
            // each match 0x141, but a name change (0x2) does not.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read vm.logo
                    ObservableField<String> vmLogo = null;
                    if (vm != null) {
                        vmLogo = vm.getLogo();
                    }
                    // Listens to the current logo field under local id 0, replacing any earlier
                    // registration. A null vm passes null, which just unregisters.
                    updateRegistration(0, vmLogo);


                    if (vmLogo != null) {
                        // read vm.logo.get()
                        vmLogoGet = vmLogo.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // read vm.name
                    ObservableField<String> vmName = null;
                    if (vm != null) {
                        vmName = vm.getName();
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        VmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // read vm.org_attribute_text
                    ObservableField<String> vmOrgAttributeText = null;
                    if (vm != null) {
                        vmOrgAttributeText = vm.getOrgAttributeText();
                    }
                    updateRegistration(2, vmOrgAttributeText);


                    if (vmOrgAttributeText != null) {
                        // read vm.org_attribute_text.get()
                        VmOrgAttributeTextGet = vmOrgAttributeText.get();
                    }
            }
            // Computes both the not-empty check and its negation, so mboundView7 and mboundView8
            // receive opposite values.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read vm.poster
                    ObservableField<String> vmPoster = null;
                    if (vm != null) {
                        vmPoster = vm.getPoster();
                    }
                    updateRegistration(3, vmPoster);


                    if (vmPoster != null) {
                        // read vm.poster.get()
                        VmPosterGet = vmPoster.get();
                    }


                    // read GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.poster.get())
                    vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet = GeneralUtils.INSTANCE.isNotNullOrZeroLenght(VmPosterGet);


                    // read !GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.poster.get())
                    vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet1 = !vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet;
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read vm.description
                    ObservableField<String> vmDescription = null;
                    if (vm != null) {
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(4, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        VmDescriptionGet = vmDescription.get();
                    }
            }
            // Bit 0x20 or a new view model re-reads the whole entity, and every org-derived value
            // is recomputed together.
            if ((dirtyFlags & 0x160L) != 0) {

                    // read vm.org_entity
                    ObservableField<OrgEntity> vmOrgEntity = null;
                    if (vm != null) {
                        vmOrgEntity = vm.getOrgEntity();
                    }
                    updateRegistration(5, vmOrgEntity);

                    // read vm.org_entity.get()
                    OrgEntity vmOrgEntityGet = null;
                    if (vmOrgEntity != null) {
                        vmOrgEntityGet = vmOrgEntity.get();
                    }


                    // With no entity every string stays null and orgattribute stays 0, so the == 0
                    // flag ends up true and the == 1 flag false.
                    if (vmOrgEntityGet != null) {
                        // read vm.org_entity.subdomain
                        vmOrgEntitySubdomain = vmOrgEntityGet.getSubdomain();
                        // read vm.org_entity.contactphone
                        vmOrgEntityContactphone = vmOrgEntityGet.getContactphone();
                        // read vm.org_entity.contactname
                        vmOrgEntityContactname2 = vmOrgEntityGet.getContactname();
                        // read vm.org_entity.orgtype
                        vmOrgEntityOrgtype2 = vmOrgEntityGet.getOrgtype();
                        // read vm.org_entity.contactemail
                        vmOrgEntityContactemail = vmOrgEntityGet.getContactemail();
                        // read vm.org_entity.orgattribute
                        vmOrgEntityOrgattribute = vmOrgEntityGet.getOrgattribute();
                        // read vm.org_entity.setting
                        vmOrgEntitySetting2 = vmOrgEntityGet.getSetting();
                    }


                    // read GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vm.org_entity.subdomain)
                    vmOrgEntitySubdomainIsNotNullOrZeroLenght = GeneralUtils.INSTANCE.isNotNullOrZeroLenght(vmOrgEntitySubdomain);
                    // read GeneralUtils.INSTANCE.isNullOrZeroLenght(vm.org_entity.subdomain)
                    vmOrgEntitySubdomainIsNullOrZeroLenght = GeneralUtils.INSTANCE.isNullOrZeroLenght(vmOrgEntitySubdomain);


                    // read vm.org_entity.orgattribute == 1
                    vmOrgEntityOrgattributeEquals1 = (vmOrgEntityOrgattribute) == (1);


                    // read vm.org_entity.orgattribute == 0
                    vmOrgEntityOrgattributeEquals0 = (vmOrgEntityOrgattribute) == (0);
                    // Setting values are read only when the entity has a setting object; otherwise
                    // both image URIs stay null. The site address below is built even when
                    // subdomain is null, and Java concatenation then inserts the text null. In
                    // that case mboundView17 receives a false not-empty flag.
                    if (vmOrgEntitySetting2 != null) {
                        // read vm.org_entity.setting.supplementarymaterial
                        vmOrgEntitySettingSupplementarymaterial = vmOrgEntitySetting2.getSupplementarymaterial();
                        // read vm.org_entity.setting.enterprisesealcertificate
                        vmOrgEntitySettingEnterprisesealcertificate = vmOrgEntitySetting2.getEnterprisesealcertificate();
                    }


                    // read ("https://"+vm.org_entity.subdomain+".eventsite.example")
                    httpsVmOrgEntitySubdomainHost = ("https://" + vmOrgEntitySubdomain) + ".eventsite.example";
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            NormalBindKt.onClickFirst(this.clPoster, mCallback63);
            // Click listeners, text watchers and rvPic's layout manager and decoration are set
            // only on a 0x100 pass, not on later field changes. Click ids are: ivLogo1 1,
            // tvAddLogo 2, clPoster 3, tvSelectAuthtype 4, tvAddLogo2 5, tvAddLogo3 6, tvSave 7.
            NormalBindKt.onClickFirst(this.ivLogo1, mCallback61);
            // The before, on and after hooks are null, so a text change only runs the inverse
            // listener that copies text into vm.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // Same wiring for the description field, copying into vm.description.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rvPic, 2);
            com.syletro.tools.bind.NormalBindKt.setItemDecoration(this.rvPic, 2, (int)20);
            NormalBindKt.onClickFirst(this.tvAddLogo, mCallback62);
            NormalBindKt.onClickFirst(this.tvAddLogo2, mCallback65);
            NormalBindKt.onClickFirst(this.tvAddLogo3, mCallback66);
            NormalBindKt.onClickFirst(this.tvSave, mCallback67);
            NormalBindKt.onClickFirst(this.tvSelectAuthtype, mCallback64);
        }
        // The logo image refreshes on the logo, view-model or full-pass bit.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            NormalBindKt.setImageUriCenterCropRadius(this.ivLogo1, vmLogoGet);
        }
        // All org-entity views refresh together. mboundView15 and mboundView20 take the
        // orgattribute == 1 flag and mboundView14 the == 0 flag, so an orgattribute of 2 gives all
        // three false.
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 1

            NormalBindKt.setImageUri(this.ivLogo2, vmOrgEntitySettingEnterprisesealcertificate);
            NormalBindKt.setImageUri(this.ivLogo3, vmOrgEntitySettingSupplementarymaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmOrgEntityContactname2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, vmOrgEntityContactphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmOrgEntityContactemail);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView14, vmOrgEntityOrgattributeEquals0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView15, vmOrgEntityOrgattributeEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmOrgEntityOrgtype2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, httpsVmOrgEntitySubdomainHost);
            // mboundView17 takes the not-empty flag and mboundView18 the empty flag. mboundView19
            // receives the raw subdomain.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView17, vmOrgEntitySubdomainIsNotNullOrZeroLenght);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView18, vmOrgEntitySubdomainIsNullOrZeroLenght);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmOrgEntitySubdomain);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView20, vmOrgEntityOrgattributeEquals1);
        }
        // The presenter goes to the head on its own bit or a full pass. The view model goes as the
        // toolbar view model only on 0x40 or 0x100, because the head uses no field bits.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 11
            this.mboundView11.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 11
            this.mboundView11.setToolbarViewModel(vm);
        }
        // Writes the name back to mboundView4. When the change came from typing, this is the same
        // text the inverse listener already stored.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 18
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmNameGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 18
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, VmDescriptionGet);
        }
        // Poster image and visibility inputs update together. For example, an empty poster string
        // gives false to mboundView7 and true to mboundView8.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 18

            NormalBindKt.setImageUri(this.mboundView7, VmPosterGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, vmPosterGetInstanceIsNotNullOrZeroLenghtVmPosterGet1);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 18
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAuthtype, VmOrgAttributeTextGet);
        }
        // Runs the head binding's pending work last, after this pass has handed it any new
        // presenter or view model.
        mboundView11.executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 7 does the same thing: it reads mPresenter at click time and
        // passes the clicked view to onClick, so the presenter must tell views apart itself. A
        // click while no presenter is set is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                boolean textViewCallbackJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.base.Presenter textViewCallback = mPresenter;



                textViewCallbackJavaLangObjectNull = (textViewCallback) != (null);
                if (textViewCallbackJavaLangObjectNull) {



                    textViewCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean buttonCallbackJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.base.Presenter buttonCallback = mPresenter;



                buttonCallbackJavaLangObjectNull = (buttonCallback) != (null);
                if (buttonCallbackJavaLangObjectNull) {



                    buttonCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.syletro.tools.base.Presenter textViewCallback = mPresenter;
                // presenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (textViewCallback) != (null);
                if (mPresenterJavaLangObjectNull) {



                    textViewCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter
                com.syletro.tools.base.Presenter textViewCallback = mPresenter;
                // presenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (textViewCallback) != (null);
                if (mPresenterJavaLangObjectNull) {



                    textViewCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean textViewCallbackJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.base.Presenter textViewCallback = mPresenter;



                textViewCallbackJavaLangObjectNull = (textViewCallback) != (null);
                if (textViewCallbackJavaLangObjectNull) {



                    textViewCallback.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter
                com.syletro.tools.base.Presenter buttonCallback = mPresenter;
                // presenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (buttonCallback) != (null);
                if (mPresenterJavaLangObjectNull) {



                    // tvSave's click (id 7) is handled exactly like the others.
                    buttonCallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
