/*
 * Keeps a business-cooperation form in sync with a BusinessCooperationViewModel and sends its
 * clicks to a Presenter. Setters and ObservableField change notices only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and redoes only the view
 * work they cover. Five edit texts are two-way: their text watchers write user input into the
 * model's fields, and the field's change notice comes back through onFieldChange. All eight click
 * callbacks call into one method, which forwards the clicked view to presenter.onClick and reads
 * the presenter at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener built in the
 * constructor calls _internalCallbackOnClick with its own id.
 */
public class FragmentBusinessCooperationBindingImpl extends FragmentBusinessCooperationBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so every view kept here is found through the binding tags
        // in the layout rather than by resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These edit texts have no public field in the base class; the number in each name is its slot
     * in the bindings array, so mboundView4 is bindings[4].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;

    /**
     * mapBindings walks the inflated tree and returns a 14-slot array, slots 0 to 13, which the
     * private constructor casts into typed view fields.
     */
    public FragmentBusinessCooperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCooperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, one for each ObservableField registered in
        // executeBindings under ids 0 to 5; the cast views fill the base class's public fields.
        super(bindingComponent, root, 6
            , (com.syletro.huobao.ui.widget.LCardView) bindings[11]
            , (com.syletro.huobao.ui.widget.LCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each view, so the tag is free again once
        // the view sits in a field.
        this.llCooperation3.setTag(null);
        this.llCooperation4.setTag(null);
        this.llMarketing.setTag(null);
        this.llOnsite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rvAction.setTag(null);
        this.rvCollegenews.setTag(null);
        this.tvDemandSubmit.setTag(null);
        this.tvDemandType.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback178 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        mCallback176 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback174 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback172 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback177 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback175 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback173 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Field initializers, including the inverse listeners, have already run by this point, so
        // the first full pass can install them. The call leaves only the 0x100 bit set, and every
        // mask in executeBindings includes that bit, so the first pass reads all six fields and
        // also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every branch of
                // executeBindings, so bits set earlier would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x80, which no view work
            // in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 2 follow the comments below. Any other id leaves the state untouched and
        // returns false, so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.BusinessCooperationViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.home.model.BusinessCooperationViewModel Vm) {
        // Sets 0x40, which every field mask includes, so the next pass re-reads all six fields
        // from the new model and moves each registration. Passing null unregisters them all and
        // clears the texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // The 0x80 bit is in none of the masks in executeBindings, so a new presenter changes no
        // view. Clicks still pick it up, because each callback reads mPresenter when it fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is ecPhone, 1 ecCompany, 2
        // ecCity, 3 ecName, 4 demandType and 5 demandDesc. A true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEcPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEcCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEcCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEcName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDemandType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDemandDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEcPhone(androidx.databinding.ObservableField<java.lang.String> VmEcPhone, int fieldId) {
        // ObservableField.set reports id 0 for the whole value. Any other id is ignored and
        // returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEcCompany(androidx.databinding.ObservableField<java.lang.String> VmEcCompany, int fieldId) {
        // Same pattern as the phone handler, with bit 0x2. Each handler owns a distinct bit, so
        // changes to several fields before one pass add up instead of overwriting each other.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEcCity(androidx.databinding.ObservableField<java.lang.String> VmEcCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEcName(androidx.databinding.ObservableField<java.lang.String> VmEcName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDemandType(androidx.databinding.ObservableField<java.lang.String> VmDemandType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDemandDesc(androidx.databinding.ObservableField<java.lang.String> VmDemandDesc, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEcPhoneGet = null;
        java.lang.String vmEcCompanyGet = null;
        java.lang.String vmEcCityGet = null;
        java.lang.String vmEcNameGet = null;
        java.lang.String vmDemandTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEcPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmEcCompany = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmDemandDescGet = null;
        // Local copies of mPresenter and mVm, so that a setter running meanwhile cannot swap the
        // model halfway through the pass.
        com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmEcCity = null;
        androidx.databinding.ObservableField<java.lang.String> vmEcName = null;
        androidx.databinding.ObservableField<java.lang.String> vmDemandType = null;
        androidx.databinding.ObservableField<java.lang.String> vmDemandDesc = null;

        // 0x17f is every bit except the presenter's 0x80, so when only the presenter changed, no
        // field is read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Worked case: typing in mboundView5 sets bit 0x1. Only 0x141 matches, so only ecPhone
            // is re-read and only mboundView5 gets setText, while the 0x100 setup block is
            // skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.ecPhone
                        vmEcPhone = vm.getEcPhone();
                    }
                    // Called even when the field is null, so the listener follows the current
                    // ObservableField, or is dropped from the old one on null. Without this call,
                    // notices from a replaced field would keep arriving.
                    updateRegistration(0, vmEcPhone);


                    // A null field leaves the text null, which clears the matching edit text
                    // below.
                    if (vmEcPhone != null) {
                        // read vm.ecPhone.get()
                        vmEcPhoneGet = vmEcPhone.get();
                    }
            }
            // Each following block copies the phone block with its own bit; setVm or invalidateAll
            // matches all six at once through 0x40 or 0x100.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.ecCompany
                        vmEcCompany = vm.getEcCompany();
                    }
                    updateRegistration(1, vmEcCompany);


                    if (vmEcCompany != null) {
                        // read vm.ecCompany.get()
                        vmEcCompanyGet = vmEcCompany.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.ecCity
                        vmEcCity = vm.getEcCity();
                    }
                    updateRegistration(2, vmEcCity);


                    if (vmEcCity != null) {
                        // read vm.ecCity.get()
                        vmEcCityGet = vmEcCity.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.ecName
                        vmEcName = vm.getEcName();
                    }
                    updateRegistration(3, vmEcName);


                    if (vmEcName != null) {
                        // read vm.ecName.get()
                        vmEcNameGet = vmEcName.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.demandType
                        vmDemandType = vm.getDemandType();
                    }
                    updateRegistration(4, vmDemandType);


                    if (vmDemandType != null) {
                        // read vm.demandType.get()
                        vmDemandTypeGet = vmDemandType.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.demandDesc
                        vmDemandDesc = vm.getDemandDesc();
                    }
                    updateRegistration(5, vmDemandDesc);


                    if (vmDemandDesc != null) {
                        // read vm.demandDesc.get()
                        vmDemandDescGet = vmDemandDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when invalidateAll has set 0x100, so click handlers, text watchers and
            // RecyclerView setup are installed once for each full invalidation and not on each
            // field change or setVm.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llCooperation3, mCallback177);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llCooperation4, mCallback178);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llMarketing, mCallback171);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llOnsite, mCallback172);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView4, mCallback173);
            // The watcher calls the matching inverse listener after each edit, and that listener
            // writes the text into the model; mboundView4 and mboundView5 also take clicks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView5, mCallback174);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // The RecyclerView setup takes fixed arguments and does not depend on any model value.
            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rvAction, 4);
            com.syletro.tools.bind.NormalBindKt.setItemDecoration(this.rvAction, (int)(4), (int)(10));
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvCollegenews,false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvDemandSubmit, mCallback176);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvDemandType, mCallback175);
        }
        // Pairing of edit texts and fields: mboundView4 shows ecName, mboundView5 ecPhone,
        // mboundView6 ecCompany, mboundView7 ecCity and mboundView9 demandDesc.
        if ((dirtyFlags & 0x148L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches
            // the new value, so echoing back the user's own edit neither resets the cursor nor
            // loops through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEcNameGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEcPhoneGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmEcCompanyGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmEcCityGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDemandDescGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // tvDemandType has no watcher, so this is a one-way binding and its text changes only
            // through the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDemandType, vmDemandTypeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Built once in the constructor and never replaced, so each full pass reinstalls the same
     * instances.
     */
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;
    // inverse binding
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after mboundView4 changes. The text read here goes into
        // vm.ecName, whose set fires onFieldChange for slot 3 and bit 0x8. The next pass writes
        // the same text back, and setText then skips it.
        @Override
        public void onChange() {
            // Inverse of vm.ecName.get()
            //         is vm.ecName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
            // vm.ecName
            androidx.databinding.ObservableField<java.lang.String> vmEcName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ecName != null
            boolean vmEcNameJavaLangObjectNull = false;



            // If the model or its field is null, the edit is dropped: the model keeps its old
            // value and the view keeps the typed text.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEcName = vm.getEcName();

                vmEcNameJavaLangObjectNull = (vmEcName) != (null);
                if (vmEcNameJavaLangObjectNull) {




                    vmEcName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener: mboundView5 into ecPhone, slot 0, bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.ecPhone.get()
            //         is vm.ecPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
            // vm.ecPhone
            androidx.databinding.ObservableField<java.lang.String> vmEcPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ecPhone != null
            boolean vmEcPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEcPhone = vm.getEcPhone();

                vmEcPhoneJavaLangObjectNull = (vmEcPhone) != (null);
                if (vmEcPhoneJavaLangObjectNull) {




                    vmEcPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView6 into ecCompany, slot 1, bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.ecCompany.get()
            //         is vm.ecCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
            // vm.ecCompany
            androidx.databinding.ObservableField<java.lang.String> vmEcCompany = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ecCompany != null
            boolean vmEcCompanyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEcCompany = vm.getEcCompany();

                vmEcCompanyJavaLangObjectNull = (vmEcCompany) != (null);
                if (vmEcCompanyJavaLangObjectNull) {




                    vmEcCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView7 into ecCity, slot 2, bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.ecCity.get()
            //         is vm.ecCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
            // vm.ecCity
            androidx.databinding.ObservableField<java.lang.String> vmEcCity = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ecCity != null
            boolean vmEcCityJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEcCity = vm.getEcCity();

                vmEcCityJavaLangObjectNull = (vmEcCity) != (null);
                if (vmEcCityJavaLangObjectNull) {




                    vmEcCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for mboundView9 into demandDesc, slot 5, bit 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.demandDesc.get()
            //         is vm.demandDesc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm
            com.syletro.huobao.activity.home.model.BusinessCooperationViewModel vm = mVm;
            // vm.demandDesc
            androidx.databinding.ObservableField<java.lang.String> vmDemandDesc = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.demandDesc != null
            boolean vmDemandDescJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDemandDesc = vm.getDemandDesc();

                vmDemandDescJavaLangObjectNull = (vmDemandDesc) != (null);
                if (vmDemandDescJavaLangObjectNull) {




                    vmDemandDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 llMarketing, 2
     * llOnsite, 3 mboundView4, 4 mboundView5, 5 tvDemandType, 6 tvDemandSubmit, 7 llCooperation3,
     * 8 llCooperation4. Every case forwards the clicked view to presenter.onClick, so the
     * presenter tells sources apart by the view, not by the id. Ids outside 1 to 8 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click before setPresenter, or after the presenter is set to null, is ignored.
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
            case 4: {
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
            case 6: {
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
            case 7: {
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
            case 8: {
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
        flag 0 (0x1L): vm.ecPhone
        flag 1 (0x2L): vm.ecCompany
        flag 2 (0x4L): vm.ecCity
        flag 3 (0x8L): vm.ecName
        flag 4 (0x10L): vm.demandType
        flag 5 (0x20L): vm.demandDesc
        flag 6 (0x40L): vm
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
