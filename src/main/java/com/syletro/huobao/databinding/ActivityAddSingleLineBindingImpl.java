/*
 * Binds the add-single-line screen's layout to an AddSingleLineViewModel and a Presenter. Values
 * from the view model's observable fields (title, description, required flag and sub-item
 * visibility) are pushed into the views, and text typed into the two edit fields is written back
 * to the title and description. Each change sets a bit in mDirtyFlags under a lock and requests a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Clicks on flRequired and tvAddSub pass through two click callbacks into
 * _internalCallbackOnClick, which forwards them to the presenter. An included header binding gets
 * the same presenter and view model, and is invalidated, rebound and given the lifecycle owner
 * together with this binding.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class ActivityAddSingleLineBindingImpl extends ActivityAddSingleLineBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten bound views are mapped from the layout; slot 0, the root, includes layout_head,
        // whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {9},
            new int[] {R.layout.layout_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.desc
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHint);
            // localize variables for thread safety
            // vm.desc != null
            boolean vmDescJavaLangObjectNull = false;
            // vm
            com.syletro.huobao.activity.model.AddSingleLineViewModel vm = mVm;
            // vm.desc
            androidx.databinding.ObservableField<java.lang.String> vmDesc = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Text typed into etHint is stored in vm.desc; if either the view model or its desc
            // field is null, the edit is dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDesc = vm.getDesc();

                vmDescJavaLangObjectNull = (vmDesc) != (null);
                if (vmDescJavaLangObjectNull) {




                    // Setting the observable fires onChangeVmDesc, which marks bit 0x4, so the
                    // next pass calls setText on etHint with the same string;
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    vmDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm.title
            androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.syletro.huobao.activity.model.AddSingleLineViewModel vm = mVm;



            // Same write-back as the description listener, here from etTitle into vm.title, with
            // the same null checks.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    vmTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 vm.title, 0x2 vm.required, 0x4 vm.desc, 0x8 vm.showSubItems,
     * 0x10 vm itself, 0x20 presenter, 0x40 full rebind. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddSingleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can listen to; they match the local
        // field ids 0 to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each view's tag is cleared once the view has been taken from the array, which removes
        // the binding marker left in the layout.
        this.etHint.setTag(null);
        this.etTitle.setTag(null);
        this.flRequired.setTag(null);
        this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[9];
        // Registers the header binding as a child so that it runs along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvList.setTag(null);
        this.tvAddSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40, so every view
                // is refreshed and every observable is registered again.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included toolbar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header counts as well: pending work there makes this return true even when
        // this binding has no dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setVm and 2 to setPresenter; any other id returns false to show
        // that the variable was not accepted here.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.model.AddSingleLineViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.model.AddSingleLineViewModel Vm) {
        // The field is assigned before the dirty bit is set, so executeBindings, which reads mVm
        // after taking the bits, sees the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is read only by the header presenter update, so a presenter change re-reads
            // no view model values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header needs the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 required, 2 desc, 3
        // showSubItems. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowSubItems((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Field id 0 means the observable's whole value changed; any other id is ignored and sets
        // no dirty bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRequired(androidx.databinding.ObservableField<java.lang.Boolean> VmRequired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDesc(androidx.databinding.ObservableField<java.lang.String> VmDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowSubItems(androidx.databinding.ObservableField<java.lang.Boolean> VmShowSubItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.syletro.huobao.activity.model.AddSingleLineViewModel vm = mVm;
        // vm.title != null
        boolean vmTitleJavaLangObjectNull = false;
        // vm.desc != null
        boolean vmDescJavaLangObjectNull = false;
        // !vm.required
        boolean vmRequiredBoolNot = false;
        // vm.desc
        androidx.databinding.ObservableField<java.lang.String> vmDesc = null;
        // vm.required != null ? vm.required.get() : null
        java.lang.Boolean vmRequiredGet = null;
        // vm.required
        androidx.databinding.ObservableField<java.lang.Boolean> vmRequired = null;
        // vm.required.get()
        boolean vmRequiredGet1 = false;
        // vm.title != null ? vm.title.get() : null
        java.lang.String vmTitleGet = null;
        // vm.desc != null ? vm.desc.get() : null
        java.lang.String vmDescGet = null;
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // vm.showSubItems != null ? vm.showSubItems.get() : null
        java.lang.Boolean vmShowSubItemsGet = null;
        // vm.showSubItems
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowSubItems = null;
        // vm.showSubItems.get()
        boolean vmShowSubItemsGet1 = false;

        // 0x5f combines the vm bit, the full-rebind bit and the four field bits; when only the
        // presenter changed (0x20), no view model value is read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: a new value in vm.title gives dirtyFlags 0x1. Since 0x1 & 0x51 is non-zero,
            // the title is read again and set on etTitle; 0x1 & 0x52, 0x54 and 0x58 are all zero,
            // so the other fields are skipped.
            if((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering in slot 0 moves the change listener onto the current title field, or
                // drops it when vmTitle is null, so a replaced view model no longer drives the
                // view.
                updateRegistration(0, vmTitle);

                // read vm.title != null
                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if(vmTitleJavaLangObjectNull) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.required
                    vmRequired = vm.getRequired();
                }
                updateRegistration(1, vmRequired);

                // A null field and a null value both become false after safeUnbox, which makes
                // vmRequiredBoolNot true.
                if (vmRequired != null) {
                    vmRequiredGet = vmRequired.get();
                }
                    // read vm.required.get()
                    vmRequiredGet1 = ViewDataBinding.safeUnbox(vmRequiredGet);


                    // read !vm.required.get()
                    vmRequiredBoolNot = !vmRequiredGet1;
            }
            if((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.desc
                    vmDesc = vm.getDesc();
                }
                updateRegistration(2, vmDesc);

                // read vm.desc != null
                vmDescJavaLangObjectNull = (vmDesc) != (null);
                if(vmDescJavaLangObjectNull) {
                    // read vm.desc.get()
                    vmDescGet = vmDesc.get();
                }
            }
            // vm.showSubItems is read and registered in slot 3; a null field or value becomes
            // false after safeUnbox.
            if((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    // read vm.showSubItems
                    vmShowSubItems = vm.getShowSubItems();
                }
                updateRegistration(3, vmShowSubItems);

                if (vmShowSubItems != null) {
                    vmShowSubItemsGet = vmShowSubItems.get();
                }
                    // read vm.showSubItems.get()
                    vmShowSubItemsGet1 = ViewDataBinding.safeUnbox(vmShowSubItemsGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {
            // A null view model or null desc field passes null text to etHint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHint, vmDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text watchers, click handlers and the layout manager depend on no variable, so they
            // are set only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHintandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.flRequired, mCallback130);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAddSub, mCallback129);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, vmTitleGet);
        }
        // The header gets the presenter when it changes or on a full rebind (0x60), and the view
        // model as its toolbar view model in the same way (0x50).
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Both views receive the same showSubItems value, so they always change together.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, vmShowSubItemsGet1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvAddSub, vmShowSubItemsGet1);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // mboundView7 gets required and mboundView8 gets its negation, so exactly one of the
            // two is passed true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, vmRequiredGet1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, vmRequiredBoolNot);
        }
        // Runs the header's pending bindings after it has received its new variables above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Created once in the constructor, so executeBindings attaches the same instances on every
     * full rebind.
     */
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback129;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Clicks are ignored while no presenter is set; otherwise both sources, 2 for flRequired
        // and 1 for tvAddSub, pass the clicked view to presenter.onClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            switch(sourceId) {
                case 2: {
                    // callback impl


                    presenter.onClick(callbackArg_0);
                    break;
                }
                case 1: {
                    // callback impl


                    presenter.onClick(callbackArg_0);
                    break;
                }
            }
        }
    }

}
