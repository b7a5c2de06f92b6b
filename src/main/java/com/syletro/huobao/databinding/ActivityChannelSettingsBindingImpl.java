/*
 * Keeps the channel name and passage text fields of this screen in two-way sync with the `device`
 * and `passage` observable strings of a `ChannelSettingsViewModel`. Setting the view model, or a
 * change to either observable, sets a bit in `mDirtyFlags` and requests a rebind.
 * `executeBindings` then takes the bits under the lock, re-reads only the observables whose bits
 * are set, and writes their values into the fields. In the other direction, the two
 * `InverseBindingListener` fields are attached as text watchers on the first pass and copy edited
 * text back into the observables. The constructor ends with `invalidateAll`, so that first pass
 * covers everything.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

public class ActivityChannelSettingsBindingImpl extends ActivityChannelSettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 5 of the bindings array that `mapBindings` fills. Slots 0 to 2
     * are read straight from the array by the constructor, which also clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.lv_list, 4);
        sViewsWithIds.put(R.id.bt_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passageEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deviceNameChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after `etChannelName`'s text changes. It writes the current text into `vm.device`
        // only when both the view model and its `device` field are non-null; otherwise the edit
        // stays in the view only. A successful set reaches `onChangeVmDevice` through the
        // registration made in `executeBindings`, marking bit 0x1.
        @Override
        public void onChange() {
            // Inverse of Vm.device.get()
            //         is Vm.device.set((String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> vmDevice = null;
            // localize variables for thread safety
            // Vm.device != null
            boolean vmDeviceJavaLangObjectNull = false;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // etChannelName.getTextString()
            java.lang.String etChannelNameGetTextString = null;
            // Vm
            com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel vm = mVm;



            // Vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // read etChannelName.getTextString()
            etChannelNameGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChannelName);
            if (vmJavaLangObjectNull) {


                // read Vm.device
                vmDevice = vm.getDevice();

                // Vm.device != null
                vmDeviceJavaLangObjectNull = (vmDevice) != (null);
                if (vmDeviceJavaLangObjectNull) {




                    vmDevice.set(((java.lang.String) (etChannelNameGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passageChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of `deviceNameChanged` for `passageEdit` and `vm.passage`. The edit is dropped
        // when the view model or its `passage` field is null, and a successful set marks bit 0x2
        // through `onChangeVmPassage`.
        @Override
        public void onChange() {
            // Inverse of Vm.passage.get()
            //         is Vm.passage.set((String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> vmPassage = null;
            // localize variables for thread safety
            // Vm.passage != null
            boolean vmPassageJavaLangObjectNull = false;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // Vm
            com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel vm = mVm;
            // passageEdit.getTextString()
            java.lang.String passageEditGetTextString = null;



            // Vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // read passageEdit.getTextString()
            passageEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passageEdit);
            if (vmJavaLangObjectNull) {


                // read Vm.passage
                vmPassage = vm.getPassage();

                // Vm.passage != null
                vmPassageJavaLangObjectNull = (vmPassage) != (null);
                if (vmPassageJavaLangObjectNull) {



                    vmPassage.set(((java.lang.String) (passageEditGetTextString)));
                }
            }
        }
    };

    /**
     * `mapBindings` walks the inflated tree into a 6-slot array, which the private constructor
     * then unpacks by index.
     */
    public ActivityChannelSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChannelSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching local ids 0 (device) and 1 (passage) used by
        // `updateRegistration` and `onFieldChange`. The slot order here must match the superclass
        // parameters: button 5, channel name edit 2, back button 3, list 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ListView) bindings[4]
            );
        this.etChannelName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passageEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.passageEdit.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads
        // `etChannelName` and `passageEdit`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit. Since 0x8 & 0xd and 0x8 & 0xe are both non-zero, this
                // one bit also makes `executeBindings` re-read both observables and re-attach the
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is decided by the dirty bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel Vm) {
        // Bit 0x4 lies in both masks 0xd and 0xe. A new view model therefore re-reads both fields
        // and moves both registrations to its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`: 0 for `device`, 1 for
        // `passage`. Anything else is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDevice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDevice(androidx.databinding.ObservableField<java.lang.String> Vmdevice, int fieldId) {
        // `fieldId` 0 is the whole-value change an `ObservableField` reports on `set`; other
        // property ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassage(androidx.databinding.ObservableField<java.lang.String> Vmpassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDevice = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassage = null;
        java.lang.String vmPassageGet = null;
        java.lang.String vmDeviceGet = null;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 \| 0x4 \| 0x8: device changed, view model replaced, or first pass. A
            // passage-only change gives 0x2 & 0xd = 0, so the device field is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read Vm.device
                        vmDevice = vm.getDevice();
                    }
                    // Moves listener slot 0 to the current `device` field, or clears it when that
                    // field is null, so changes on a replaced view model's field stop marking this
                    // binding dirty.
                    updateRegistration(0, vmDevice);


                    if (vmDevice != null) {
                        // read Vm.device.get()
                        vmDeviceGet = vmDevice.get();
                    }
            }
            // 0xe is 0x2 \| 0x4 \| 0x8, the passage counterpart of the 0xd test above.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read Vm.passage
                        vmPassage = vm.getPassage();
                    }
                    updateRegistration(1, vmPassage);


                    if (vmPassage != null) {
                        // read Vm.passage.get()
                        vmPassageGet = vmPassage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // `vmDeviceGet` is still null here when the view model or its `device` field is null,
            // and that null is what the field receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChannelName, vmDeviceGet);
        }
        // Only `invalidateAll` sets 0x8, so the watchers are attached on the first pass rather
        // than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChannelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passageChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null under the same conditions as the channel name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageEdit, vmPassageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.device
        flag 1 (0x2L): vm.passage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
