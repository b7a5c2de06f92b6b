/*
 * Binds the notice-setting screen, whose only bound target is the included head layout. The
 * presenter and view model are forwarded there, and the rows and switches are only mapped, never
 * written. setVm and setPresenter set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the lock, pushes just the changed values into the head binding
 * and then runs its bindings. No observable fields are tracked, so onFieldChange never asks for a
 * rebind.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class FragmentNoticeSettingBindingImpl extends FragmentNoticeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views are mapped: the include in slot 1 places its binding in slot 2, and the six
        // id-only views take slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {2},
            new int[] {R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice, 3);
        sViewsWithIds.put(R.id.sw_setting, 4);
        sViewsWithIds.put(R.id.sw_notice, 5);
        sViewsWithIds.put(R.id.sw_content, 6);
        sViewsWithIds.put(R.id.ll_personalise, 7);
        sViewsWithIds.put(R.id.sw_personalise, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;

    // long field to indicate when bindings are dirty.
    // Initialize to value with all bindings dirty.
    // Bits: 0x1 vm, 0x2 presenter, 0x4 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNoticeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array from root using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false; slots 3, 7, 6, 5, 8
        // and 4 supply llNotice, llPersonalise, swContent, swNotice, swPersonalise and swSetting.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[2];
        // Registers the head binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both groups in executeBindings, since 0x4 & 0x6 and 0x4 & 0x5
                // are both nonzero.
                mDirtyFlags = 0x4L;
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
        // Unapplied changes in the head binding count as pending even when this mask is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects vm and id 2 presenter; any other id changes nothing and returns false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.NoticeSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.fragment.model.NoticeSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that vm changed; requestRebind schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock so setter calls during the pass
            // set bits for the next rebind.
            mDirtyFlags = 0;
        }
        com.syletro.huobao.fragment.model.NoticeSettingViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // 0x6 means presenter or full rebind; after setPresenter alone the mask is 0x2, so only
        // this group runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setPresenter(presenter);
        }
        // 0x5 means vm or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setToolbarViewModel(vm);
        }
        // Applies the head binding's pending updates right after its variables were set.
        executeBindingsOn(mboundView11);
    }
}
