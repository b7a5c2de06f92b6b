/*
 * Binds a ten-view layout to a PrivateDomainDiversionViewModel and a Presenter. Four observable
 * fields of the model (imageUrl, description, titleText, showCloseOpen) feed ivCode, tvDesc,
 * tvTitle and the state passed to setGONE for three views. tvDesc also writes its text back into
 * the description field through an inverse listener. Setters and field-change callbacks set bits
 * in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and
 * refreshes only the views they cover. The seven click listeners all pass through
 * _internalCallbackOnClick to the presenter's onClick, with the clicked view as the argument.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the generated callback Listener so that each of the seven OnClickListener objects
 * built in the constructor can send its click back here, tagged with a numeric source id.
 */
public class FramgentPrivateDomainDiversionBindingImpl extends FramgentPrivateDomainDiversionBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings finds all ten views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The seven click callbacks are final and are created once in the constructor. The number in
     * each field name is not its source id: mCallback119 carries id 1 and mCallback125 carries id
     * 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvDesc's text changes, because executeBindings registers this listener as the
        // text watcher's change hook. It copies the current text into vm.description.
        @Override
        public void onChange() {
            // Inverse of PrivateDomainDiversionViewModel.description
            //         is PrivateDomainDiversionViewModel.description = (callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDesc);
            // localize variables for thread safety
            // PrivateDomainDiversionViewModel.description
            androidx.databinding.ObservableField<java.lang.String> descriptionVm = null;
            // vm
            com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.description != null
            boolean vmDescriptionJavaLangObjectNull = false;



            // If the view model or its description field is null, the typed text is dropped and
            // not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field is read fresh on each change, so after setVm the text goes to the new
                // model's field.
                descriptionVm = vm.getDescription();

                vmDescriptionJavaLangObjectNull = (descriptionVm) != (null);
                if (vmDescriptionJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeVmDescription. That sets bit 0x2 and schedules a rebind that writes
                    // the same text back into tvDesc.
                    descriptionVm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Pending-change bitmask: 0x1 imageUrl, 0x2 description, 0x4 titleText, 0x8 showCloseOpen,
     * 0x10 vm, 0x20 presenter and 0x40 full invalidation. The starting value of -1 is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FramgentPrivateDomainDiversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per tagged view; index 0 is the root LinearLayoutCompat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FramgentPrivateDomainDiversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches the four cases in
        // onFieldChange. The bindings indexes passed here decide which view each base-class field
        // refers to, e.g. bindings[1] becomes ivBack.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The tags are cleared once the views have been located, because they are needed only for
        // that one mapping step.
        this.ivBack.setTag(null);
        this.ivCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvShowClose.setTag(null);
        this.tvTitle.setTag(null);
        this.tvToEdit.setTag(null);
        this.tvUp.setTag(null);
        this.tvUp1.setTag(null);
        this.tvUpFile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 ivBack, 2 tvShowClose, 3 ivCode, 4 tvToEdit, 5 tvUpFile, 6 tvUp and 7
        // tvUp1, matching the wiring in executeBindings.
        mCallback122 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback120 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback123 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback121 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views hold no model values until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 alone is enough. Every mask in executeBindings includes it, so a full pass
            // rereads all four fields and attaches the listeners again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is set, which includes the time between
            // construction and the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 2 are the generated variable ids for vm and presenter. Any other id is ignored and
        // reported by returning false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in each of the four field masks (0x51, 0x52, 0x54, 0x58). A new view
            // model therefore makes the next pass reread all four of its fields and register them
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in none of the masks in executeBindings, so no view is refreshed. The
            // click handlers read mPresenter at the moment of each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 imageUrl, 1
        // description, 2 titleText, 3 showCloseOpen. Any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowCloseOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value of the ObservableField, sets the bit.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        // Same rule as onChangeVmImageUrl, but it sets bit 0x2, so the next pass refreshes only
        // tvDesc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        // Same rule, setting bit 0x4 so that only tvTitle is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCloseOpen(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCloseOpen, int fieldId) {
        // Same rule, setting bit 0x8 so that only the three setGONE calls run again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleTextGet = null;
        java.lang.Boolean vmShowCloseOpenGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCloseOpen = null;
        java.lang.String vmDescriptionGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenOpenNot = false;
        java.lang.String vmImageUrlGet = null;

        // 0x5f covers every bit except the presenter's 0x20, so a change of presenter alone skips
        // all the reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines full invalidation, a new vm and an imageUrl change. Example: a
            // description edit sets only 0x2, so this block and the title and flag blocks are
            // skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read PrivateDomainDiversionViewModel.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    // Points slot 0 at the current imageUrl field, or at null, replacing any
                    // earlier field. Changes on a replaced view model then no longer reach this
                    // binding.
                    updateRegistration(0, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read PrivateDomainDiversionViewModel.imageUrl.get()
                        vmImageUrlGet = vmImageUrl.get();
                    }
            }
            // 0x52 combines full invalidation, a new vm and a description change.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read PrivateDomainDiversionViewModel.description
                        vmDescription = vm.getDescription();
                    }
                    // Registration happens even when vmDescription is null, so the slot is emptied
                    // when the new model has no field.
                    updateRegistration(1, vmDescription);


                    if (vmDescription != null) {
                        // read PrivateDomainDiversionViewModel.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            // 0x54 combines full invalidation, a new vm and a titleText change.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read PrivateDomainDiversionViewModel.titleText
                        vmTitleText = vm.getTitleText();
                    }
                    updateRegistration(2, vmTitleText);


                    if (vmTitleText != null) {
                        // read PrivateDomainDiversionViewModel.titleText.get()
                        vmTitleTextGet = vmTitleText.get();
                    }
            }
            // 0x58 combines full invalidation, a new vm and a showCloseOpen change.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read PrivateDomainDiversionViewModel.showCloseOpen
                        vmShowCloseOpen = vm.getShowCloseOpen();
                    }
                    // A missing field yields null, which safeUnbox turns into false. The negated
                    // copy is what tvUp receives.
                    updateRegistration(3, vmShowCloseOpen);

                    // read PrivateDomainDiversionViewModel.showCloseOpen.get()
                    vmShowCloseOpenGet = vmShowCloseOpen != null ? vmShowCloseOpen.get() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(PrivateDomainDiversionViewModel.showCloseOpen.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCloseOpenGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(PrivateDomainDiversionViewModel.showCloseOpen.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenOpenNot = !androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners and the text watcher are attached only on a full invalidation (0x40),
            // which the constructor triggers once. Later partial passes leave them in place.
            this.ivBack.setOnClickListener(mCallback119);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivCode, mCallback121);
            // Only the InverseBindingListener is supplied; the three text-change callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
            this.tvShowClose.setOnClickListener(mCallback120);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvToEdit, mCallback122);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvUp, mCallback124);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvUp1, mCallback125);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvUpFile, mCallback123);
        }
        // These blocks use the same masks as the read blocks, so each view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            // vmImageUrlGet is null when there is no view model or no field, and that null is
            // passed on as it is.
            com.syletro.lib_base.route.NormalBindKt.setImageUri(this.ivCode, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // description is written to tvDesc; edits in tvDesc flow back through
            // tvDescandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // tvShowClose and tvUp1 receive the flag and tvUp receives its negation. Example:
            // showCloseOpen true passes true, false, true; a null field passes false, true, false.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvShowClose, androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvUp, androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenOpenNot);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvUp1, androidxDatabindingViewDataBindingSafeUnboxVmShowCloseOpenGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // tvTitle is refreshed only for mask 0x54, that is, a title change, a new vm or full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull123 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter123 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull122 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter122 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull120 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter120 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull125 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter125 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull124 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter124 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull121 = false;
        // presenter
        com.syletro.tools.base.Presenter presenter121 = mPresenter;



        // Every source id from 1 to 7 does the same thing: if a presenter is set, it calls
        // presenter.onClick with the clicked view. The handler must therefore tell the buttons
        // apart by the view. A null presenter drops the click, and an id outside 1 to 7 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onClick(callbackArg_0)
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull120 = (presenter120) != (null);
                if (presenterJavaLangObjectNull120) {
                    // presenter.onClick(callbackArg_0)
                    presenter120.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull121 = (presenter121) != (null);
                if (presenterJavaLangObjectNull121) {
                    // presenter.onClick(callbackArg_0)
                    presenter121.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull122 = (presenter122) != (null);
                if (presenterJavaLangObjectNull122) {
                    // presenter.onClick(callbackArg_0)
                    presenter122.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull123 = (presenter123) != (null);
                if (presenterJavaLangObjectNull123) {
                    // presenter.onClick(callbackArg_0)
                    presenter123.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull124 = (presenter124) != (null);
                if (presenterJavaLangObjectNull124) {
                    // presenter.onClick(callbackArg_0)
                    presenter124.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull125 = (presenter125) != (null);
                if (presenterJavaLangObjectNull125) {
                    // presenter.onClick(callbackArg_0)
                    presenter125.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
