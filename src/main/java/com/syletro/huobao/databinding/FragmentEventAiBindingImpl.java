/*
 * Keeps the event AI layout in step with an EventAiDescViewModel and routes four clicks to a
 * Presenter. Setters and observable changes OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the flags, rereads only the parts whose bits
 * are set, re-registers the title and description observables, and pushes text into the views.
 * Edits in the description field flow back through an inverse listener into vm.aiDesc, whose
 * change then sets its own flag. Click listeners and the text watcher are installed only on a full
 * invalidation.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventAiBindingImpl extends FragmentEventAiBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.aiDesc
            //         is vm.getAiDesc().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDesc);
            // vm.aiDesc != null
            boolean vmAiDescJavaLangObjectNull = false;
            // vm.getAiDesc()
            androidx.databinding.ObservableField<java.lang.String> vmAiDesc = null;
            // vm
            com.syletro.huobao.fragment.model.EventAiDescViewModel vm = mVm;

            vmAiDescJavaLangObjectNull = (vm) != (null);
            if (vmAiDescJavaLangObjectNull) {

                vmAiDesc = vm.getAiDesc();

                vmAiDescJavaLangObjectNull = (vmAiDesc) != (null);
                if (vmAiDescJavaLangObjectNull) {

                    vmAiDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEventAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the FrameLayout root, 1 the title text view, and 2 to 6 the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEventAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for vm.title and slot 1 for vm.aiDesc, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivEventAi.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCopy.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, but every mask tested in executeBindings includes 0x10,
                // so a full invalidation rereads title and description and reinstalls the
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Variable id 4 is the view model and 2 the presenter, the same ids passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.EventAiDescViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.fragment.model.EventAiDescViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 alone triggers both text reads, because masks 0x15 and 0x16 both contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x8 appears in no mask of executeBindings; clicks read mPresenter when they
            // fire, so a new presenter needs no rebinding of listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAiDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiDesc(androidx.databinding.ObservableField<java.lang.String> VmAiDesc, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.title
        java.lang.String vmTitle = null;
        // vm.aiDesc
        java.lang.String vmAiDesc = null;
        // vm
        com.syletro.huobao.fragment.model.EventAiDescViewModel vm = mVm;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // vm.aiDesc
        androidx.databinding.ObservableField<java.lang.String> vmAiDesc1 = null;
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle1 = null;

        // 0x17 is the union of the title, description, vm and full-invalidation bits. For example,
        // after only vm.title changes the flags are 0x1, so the 0x15 branch runs, the 0x16 branch
        // is skipped, and tvDesc is left untouched.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle1 = vm.getTitle();
                    }
                    // Registration runs even when vmTitle1 is null, which drops the listener on
                    // any previous title field so a replaced view model stops triggering rebinds.
                    updateRegistration(0, vmTitle1);

                    if (vmTitle1 != null) {
                        // read vm.title.get()
                        vmTitle = vmTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.aiDesc
                        vmAiDesc1 = vm.getAiDesc();
                    }
                    updateRegistration(1, vmAiDesc1);

                    if (vmAiDesc1 != null) {
                        // read vm.aiDesc.get()
                        vmAiDesc = vmAiDesc1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // All four views share one presenter method, which tells them apart only by the View
            // argument.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivEventAi, mCallback94);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvCopy, mCallback95);
            // All three text callbacks are null and only the inverse listener is passed, so typing
            // in tvDesc updates vm.aiDesc and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvDismiss, mCallback93);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvShare, mCallback96);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null vm or null title field leaves vmTitle null, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmAiDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read once per click, and a null presenter means the click is ignored.
        // Every id makes the same call, so the branches differ only in which view was clicked.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.aiDesc
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
