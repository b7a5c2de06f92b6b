/*
 * Binds the promote-buy-ads layout to a PromoteBuyAdsViewModel and a Presenter. Setters record a
 * dirty bit and request a rebind; executeBindings then pushes both values into the included header
 * and, on a full invalidation, wires the clicks of tvSend and tvConsumer to
 * _internalCallbackOnClick, which forwards them to the presenter. No observable fields are
 * registered, so this binding reacts only to its two setters and to invalidateAll.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits of mDirtyFlags: 0x1 a new view model, 0x2 a new presenter, 0x4 a full invalidation; the
 * constructor's invalidateAll sets 0x4, which every mask in executeBindings includes, so the first
 * pass binds everything.
 */
public class FragmentPromoteBuyAdsBindingImpl extends FragmentPromoteBuyAdsBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the header layout is included into root slot 0 and its binding is stored in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {3},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // tv_web and iv carry ids but no expressions and land in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_web, 4);
        sViewsWithIds.put(com.syletro.huobao.R.id.iv, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPromoteBuyAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPromoteBuyAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false; slot 1 is
        // tvSend and slot 2 is tvConsumer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvConsumer.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit alone, which already
                // selects every branch.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setVm and id 2 to setPresenter; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 only refreshes the header's view model; nothing else here reads mVm.
            mDirtyFlags |= 0x1L;
        }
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, nothing is ever registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.fragment.model.PromoteBuyAdsViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;

        // Mask 0x5: a new view model or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setToolbarViewModel(vm);
        }
        // Mask 0x6: a new presenter or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setPresenter(presenter);
        }
        // Both click listeners are attached only on a full invalidation; later setter calls leave
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvConsumer, mCallback106);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, mCallback105);
        }
        // Runs the header's bindings right after its presenter and view model were pushed.
        executeBindingsOn(mboundView01);
    }
    /**
     * Both cases forward the clicked view to presenter.onClick, so the View argument is the only
     * thing that differs between them; any other sourceId is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A missing presenter drops the click.
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
}
