/*
 * Binds the message fragment's views to a MainMessageViewModel and a Presenter. The constructor
 * resolves ten view slots, builds three click listeners and calls invalidateAll so the first pass
 * applies everything. Only one observable is watched, vm.messageStr at local field 0, and its text
 * goes into mboundView3. Setters and the change callback set bits in mDirtyFlags; executeBindings
 * takes and clears them and applies what they cover, while clicks are forwarded to whatever
 * presenter is set when they happen.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;
import com.syletro.huobao.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets the three OnClickListeners call _internalCallbackOnClick
 * with their source ids.
 */
public class FragmentMainMessageBindingImpl extends FragmentMainMessageBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5–9 are filled by view id; slots 0–4 are the tagged views this binding writes to or
     * wires.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.content_vp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private OnClickListener mCallback7;
    /**
     * The source ids used below are 1 for ivReport (mCallback8), 2 for llSystemNotification
     * (mCallback7) and 3 for llKefu (mCallback9); the names do not follow the ids.
     */
    private OnClickListener mCallback9;
    private OnClickListener mCallback8;
    // dirty flag bits: 0x1 messageStr, 0x2 vm, 0x4 presenter, 0x8 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array (indices 0–9) from binding tags and sViewsWithIds.
     */
    public FragmentMainMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, messageStr, matching the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syletro.tools.widget.tablayout.CommonTabLayout) bindings[8]
            );
        this.ivReport.setTag(null);
        this.llKefu.setTag(null);
        this.llSystemNotification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so a later lookup on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 1);
        // Called last so every view and listener exists before the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks executeBindings tests, so a full invalidation re-reads messageStr,
     * sets its text and wires all three click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids are the ones setVm (4) and setPresenter (2) send to notifyPropertyChanged; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.MainMessageViewModel) variable);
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
     * Bit 0x2 is part of mask 0xb, so a new model makes the next pass move the messageStr
     * registration to it and refresh the text.
     */
    public void setVm(@Nullable com.syletro.huobao.fragment.model.MainMessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no executeBindings mask; the rebind changes no view and the presenter is only
     * read when a click arrives.
     */
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessageStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and requests a rebind; other ids return false.
     */
    private boolean onChangeVmMessageStr(androidx.databinding.ObservableField<java.lang.String> VmMessageStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a change made during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.fragment.model.MainMessageViewModel vm = mVm;
        java.lang.String vmMessageStrGet = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> vmMessageStr = null;

        // 0xb is 0x8 | 0x2 | 0x1 (all, vm, messageStr); the inner check repeats the same mask, so
        // it always passes once the outer one has.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.messageStr
                        vmMessageStr = vm.getMessageStr();
                    }
                    // Registering the current field, null included, keeps local field 0 tied to
                    // the model now bound.
                    updateRegistration(0, vmMessageStr);


                    // With no model or no field, the text stays null, and that null is passed to
                    // setText.
                    if (vmMessageStr != null) {
                        // read vm.messageStr.get()
                        vmMessageStrGet = vmMessageStr.get();
                    }
            }
        }
        // Click listeners are wired only on a full invalidation, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivReport, mCallback8);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llKefu, mCallback9);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llSystemNotification, mCallback7);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMessageStrGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every case forwards the clicked view to presenter.onClick when a presenter is set at
        // click time and drops the click otherwise; an unknown source id does nothing.
        switch(sourceId) {
            case 2: {
                // presenter.onClick(viewLlSystemNotification)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter.onClick(viewLlKefu)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter.onClick(viewIvReport)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
