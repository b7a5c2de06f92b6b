/*
 * Keeps the form's views in step with a PushStandardViewModel and sends their clicks to a
 * Presenter. Setters and field-change callbacks only OR bits into a shared dirty mask under the
 * object lock. executeBindings then takes and clears that mask in one step, re-reads only the
 * ObservableFields whose bits are set and re-registers to watch them. It pushes their values into
 * text views or into setGONE flags. Two edit texts write typed text back into vm.summary and
 * vm.address through inverse listeners, and eight click listeners all end in presenter.onClick,
 * which is looked up at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

/**
 * Implements the Listener interface so the eight OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityPushStandardBindingImpl extends ActivityPushStandardBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps layout ids to their slot in the bindings array; these take slots 20 to 43, after
        // the slots 0 to 19 that the constructor reads as bound views, and the 44 passed to
        // mapBindings covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_preview, 20);
        sViewsWithIds.put(R.id.sl, 21);
        sViewsWithIds.put(R.id.iv_av_poster, 22);
        sViewsWithIds.put(R.id.ll_add_poster, 23);
        sViewsWithIds.put(R.id.et_title_name, 24);
        sViewsWithIds.put(R.id.ck_showaddressafterregister, 25);
        sViewsWithIds.put(R.id.web_view, 26);
        sViewsWithIds.put(R.id.et_maxinstance, 27);
        sViewsWithIds.put(R.id.ll_av_entry_form, 28);
        sViewsWithIds.put(R.id.tv_av_entry_form, 29);
        sViewsWithIds.put(R.id.tv_organizer, 30);
        sViewsWithIds.put(R.id.tv_av_address, 31);
        sViewsWithIds.put(R.id.tv_av_time, 32);
        sViewsWithIds.put(R.id.tv_details_type, 33);
        sViewsWithIds.put(R.id.tv_av_class_type, 34);
        sViewsWithIds.put(R.id.ll_referrer, 35);
        sViewsWithIds.put(R.id.et_referrer, 36);
        sViewsWithIds.put(R.id.event_check_print, 37);
        sViewsWithIds.put(R.id.tv_av_audit_standard, 38);
        sViewsWithIds.put(R.id.ll_bt, 39);
        sViewsWithIds.put(R.id.ck_agreement, 40);
        sViewsWithIds.put(R.id.bt_save_draft, 41);
        sViewsWithIds.put(R.id.bt_av_release, 42);
        sViewsWithIds.put(R.id.bt_public, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each mboundView name is the slot in the bindings array it is cast from in the
     * constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each mCallback wraps this object with a source id set in the constructor; the number in the
     * field name is not that id, e.g. mCallback142 carries id 1 and mCallback149 carries id 8.
     */
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView11 changes and copies its current text into vm.summary;
        // if vm or its summary field is null the typed text is dropped and the model is not
        // updated.
        @Override
        public void onChange() {
            // Inverse of vm.summary.get()
            //         is vm.summary.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm.summary != null
            boolean vmSummaryJavaLangObjectNull = false;
            // vm
            com.syletro.huobao.activity.event.model.PushStandardViewModel vm = mVm;
            // vm.summary
            androidx.databinding.ObservableField<java.lang.String> vmSummary = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSummary = vm.getSummary();

                vmSummaryJavaLangObjectNull = (vmSummary) != (null);
                if (vmSummaryJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 4, which ORs 0x10 into
                    // the mask and later writes the same text back into mboundView11; the
                    // library's setText returns early when the text is unchanged, so this round
                    // trip does not loop.
                    vmSummary.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the summary listener, from mboundView9 into vm.address; the change comes
     * back as bit 0x100 and its setText.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.get()
            //         is vm.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm
            com.syletro.huobao.activity.event.model.PushStandardViewModel vm = mVm;
            // vm.address
            androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.getAddress();

                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {




                    vmAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 44-slot array, putting each view at its slot, with
     * id-only views placed by the index in sViewsWithIds.
     */
    public ActivityPushStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityPushStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable slots, matching local field ids 0 to 9 in
        // onFieldChange and updateRegistration; the casts must stay in the order of the base
        // constructor's parameters, each matching the view type found at that slot.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.CheckBox) bindings[37]
            , (com.syletro.huobao.ui.widget.ShapeImage) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[13]
            , (com.syletro.huobao.ui.widget.overscroll.OverScrollView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.syletro.tools.widget.webview.X5WebView) bindings[26]
            );
        // Each bound view's tag was only needed by mapBindings to find its slot, so it is cleared
        // here.
        this.llCity.setTag(null);
        this.llCountry.setTag(null);
        this.llPrivate.setTag(null);
        this.llProvince.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rvEvent.setTag(null);
        this.tvAvTicketType.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 8 are the cases in _internalCallbackOnClick; each listener is attached
        // to one view in the 0x1000 block of executeBindings, e.g. id 3 to llCountry.
        mCallback144 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback149 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        mCallback145 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback142 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback143 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Until this runs the mask is -1, with every bit set; afterwards it is 0x1000, so the
        // first executeBindings reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings that reads or writes
                // includes 0x1000, so 0x1000 alone already covers all earlier partial bits.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so setters
        // called in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the starting -1, until executeBindings zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 goes to setVm and 2 to setPresenter; any other id changes
     * nothing and returns false so the caller knows this layout has no such variable. An object of
     * the wrong type for id 4 or 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.event.model.PushStandardViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.event.model.PushStandardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is in the read mask of every field, so a new vm makes the next pass
            // re-read and re-register all ten fields, e.g. 0x400 & 0x1401 is nonzero, so showView
            // is fetched again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x800 appears in no mask in executeBindings (0x800 & 0x17ff is 0), so a new
            // presenter redraws nothing; the click handler reads mPresenter when each click
            // arrives, which is how the swap takes effect.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a watched field fires; localFieldId is the slot given to updateRegistration in
     * executeBindings, so slot 4 is vm.summary. The result says whether a rebind is needed, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsprivate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmHtmlDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks the field dirty, which is the id an
     * ObservableField set reports; any other id returns false. The handlers differ only in their
     * bit: showView 0x1, country 0x2, city 0x4, endTime 0x8, summary 0x10, startTime 0x20,
     * isprivate 0x40, htmlDetails 0x80, address 0x100, province 0x200.
     */
    private boolean onChangeVmShowView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowView, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.databinding.ObservableField<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.databinding.ObservableField<java.lang.String> VmCity, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(androidx.databinding.ObservableField<java.lang.String> VmEndTime, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached after each edit of mboundView11, since its inverse listener sets this field.
     */
    private boolean onChangeVmSummary(androidx.databinding.ObservableField<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(androidx.databinding.ObservableField<java.lang.String> VmStartTime, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsprivate(androidx.databinding.ObservableField<java.lang.Boolean> VmIsprivate, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHtmlDetails(androidx.databinding.ObservableField<java.lang.String> VmHtmlDetails, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached after each edit of mboundView9, through its inverse listener.
     */
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProvince(androidx.databinding.ObservableField<java.lang.String> VmProvince, int fieldId) {
        if (fieldId == com.syletro.huobao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Mask layout: 0x1 to 0x200 are the ten fields in slot order, 0x400 is vm, 0x800 is
        // presenter and 0x1000 is a full refresh.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and presenter are read after the mask is taken; a setVm that lands later still sets
        // 0x400 and schedules another pass.
        com.syletro.huobao.activity.event.model.PushStandardViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmCityGet = null;
        java.lang.String vmSummaryGet = null;
        java.lang.String vmEndTimeGet = null;
        boolean vmShowViewGet = false;
        java.lang.String vmStartTimeGet = null;
        boolean vmIsprivateGet = false;
        java.lang.String vmAddressGet = null;
        java.lang.String vmCountryGet = null;
        boolean vmHtmlDetailsNullOrZeroLenght = false;
        java.lang.String vmProvinceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowView = null;
        androidx.databinding.ObservableField<java.lang.String> vmCity = null;
        java.lang.String vmHtmlDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSummary = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsprivate = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmHtmlDetails = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountry = null;
        androidx.databinding.ObservableField<java.lang.String> vmProvince = null;
        boolean vmIsprivateBooleanFalse = false;
        boolean vmCountryBooleanTrue = false;

        // 0x17ff is every bit except presenter's 0x800, so a pass triggered only by setPresenter
        // skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each read mask is 0x1000 | 0x400 | the field's own bit, so a field is re-read on a
            // full refresh, a new vm or its own change. Example: a summary edit leaves the mask at
            // 0x10, which matches only 0x1410, so the other nine fields and their views are left
            // alone.
            if ((dirtyFlags & 0x1401L) != 0) {
                if (vm != null) {
                    // read vm.showView
                    vmShowView = vm.getShowView();
                }
                // Registering runs even when vmShowView is null; slot 0 then watches the new
                // field, or nothing when it is null, so changes on a field from an earlier vm no
                // longer wake this binding.
                updateRegistration(0, vmShowView);
                // read vm.showView.get()
                vmShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowView != null ? vmShowView.get() : null);
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if (vm != null) {
                    // read vm.country
                    vmCountry = vm.getCountry();
                }
                updateRegistration(1, vmCountry);
                // vmCountryBooleanTrue is true only when the value equals the literal "中国"; a null
                // vm, field or value gives false.
                if (vmCountry != null) {
                    // read vm.country.get()
                    vmCountryGet = vmCountry.get();
                }

                // read ("中国").equals(vm.country.get())
                vmCountryBooleanTrue = ((vmCountryGet) != null) ? (("中国").equals(vmCountryGet)) : (false);
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                }
                updateRegistration(2, vmCity);
                if (vmCity != null) {
                    // read vm.city.get()
                    vmCityGet = vmCity.get();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (vm != null) {
                    // read vm.endTime
                    vmEndTime = vm.getEndTime();
                }
                updateRegistration(3, vmEndTime);
                if (vmEndTime != null) {
                    // read vm.endTime.get()
                    vmEndTimeGet = vmEndTime.get();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                if (vm != null) {
                    // read vm.summary
                    vmSummary = vm.getSummary();
                }
                updateRegistration(4, vmSummary);
                if (vmSummary != null) {
                    // read vm.summary.get()
                    vmSummaryGet = vmSummary.get();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                if (vm != null) {
                    // read vm.startTime
                    vmStartTime = vm.getStartTime();
                }
                updateRegistration(5, vmStartTime);
                if (vmStartTime != null) {
                    // read vm.startTime.get()
                    vmStartTimeGet = vmStartTime.get();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                if (vm != null) {
                    // read vm.isprivate
                    vmIsprivate = vm.getIsprivate();
                }
                // safeUnbox turns a null field or null value into false, so with isprivate missing
                // vmIsprivateGet is false and its negation is true.
                updateRegistration(6, vmIsprivate);
                // read vm.isprivate.get()
                vmIsprivateGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsprivate != null ? vmIsprivate.get() : null);


                // read !(vm.isprivate.get())
                vmIsprivateBooleanFalse = !(vmIsprivateGet);
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                if (vm != null) {
                    // read vm.htmlDetails
                    vmHtmlDetails = vm.getHtmlDetails();
                }
                // The check result comes from GeneralUtils.INSTANCE.isNullOrZeroLenght on the
                // value, which is still null when vm or the field is null.
                updateRegistration(7, vmHtmlDetails);
                if (vmHtmlDetails != null) {
                    // read vm.htmlDetails.get()
                    vmHtmlDetailsGet = vmHtmlDetails.get();
                }


                // read com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNullOrZeroLenght(vm.htmlDetails.get())
                vmHtmlDetailsNullOrZeroLenght = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNullOrZeroLenght(vmHtmlDetailsGet);
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
                updateRegistration(8, vmAddress);
                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                if (vm != null) {
                    // read vm.province
                    vmProvince = vm.getProvince();
                }
                updateRegistration(9, vmProvince);
                if (vmProvince != null) {
                    // read vm.province.get()
                    vmProvinceGet = vmProvince.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1402L) != 0) {

            // Writes run after all reads, each under the same mask as its read block, so no local
            // is used without having been read. The single country flag is passed to setGONE for
            // four views: llCity, llProvince, mboundView5 and mboundView7. The raw country text
            // goes to llCountry.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llCity, vmCountryBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llCountry, vmCountryGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llProvince, vmCountryBooleanTrue);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, vmCountryBooleanTrue);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, vmCountryBooleanTrue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only on a full refresh, not on setVm, so listeners are attached once; the
            // inverse listeners and the click handler read mVm and mPresenter when they fire, so
            // later swaps still reach them.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llCity, mCallback146);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llCountry, mCallback144);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llPrivate, mCallback149);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llProvince, mCallback145);
            // The watcher carries only the inverse listener, so each text change in mboundView11
            // calls mboundView11androidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.rvEvent, mCallback147);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAvTicketType, mCallback148);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEndTime, mCallback143);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvStartTime, mCallback142);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llCity, vmCityGet);
        }
        // Province text uses bit 0x200, while the other setGONE calls on llProvince follow the
        // country flag under 0x1402.
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llProvince, vmProvinceGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The same showView flag goes to all three views, e.g. a null showView gives false to
            // each of them.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView10, vmShowViewGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView12, vmShowViewGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView15, vmShowViewGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmSummaryGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // An empty or null htmlDetails gives true here.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView14, vmHtmlDetailsNullOrZeroLenght);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // mboundView18 gets the negated flag and mboundView19 the raw one, so the two always
            // receive opposite values; with isprivate null, mboundView18 gets true and
            // mboundView19 false.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView18, vmIsprivateBooleanFalse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView19, vmIsprivateGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmAddressGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // The time views change text only when vm.endTime or vm.startTime change; clicks on
            // them reach the presenter as ids 2 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, vmStartTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case forwards the clicked view to presenter.onClick, so the presenter must tell
        // the views apart by the view argument. A null presenter drops the click with no effect,
        // and an id outside 1 to 8 matches no case.
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;

        // Case order follows the order of the listener fields, not the ids. Ids map to views as 1
        // tvStartTime, 2 tvEndTime, 3 llCountry, 4 llProvince, 5 llCity, 6 rvEvent, 7
        // tvAvTicketType, 8 llPrivate.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callbackArg_0 is the view that was clicked, e.g. tvAvTicketType for id 7.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 2 comes from mCallback143, the listener on tvEndTime.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
