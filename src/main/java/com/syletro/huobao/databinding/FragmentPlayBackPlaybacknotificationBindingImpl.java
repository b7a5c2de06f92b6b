/*
 * Binds the play-back notification layout to a PlaybackNotificationViewModel and a Presenter,
 * keeping several views in step with three observable fields of the view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and touches only the views whose inputs changed. The
 * included header layout receives the same presenter and view model, and it is invalidated,
 * rebound and given the lifecycle owner together with this binding. Clicks on btSend come back
 * through _internalCallbackOnClick and are forwarded to the presenter.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.tools.bind.NormalBindKt;

/**
 * Bits of mDirtyFlags: 0x1 showSentPlayback changed, 0x2 showPlayback changed, 0x4 loading
 * changed, 0x8 a new view model, 0x10 a new presenter, 0x20 a full invalidation. The field starts
 * with every bit set, but the constructor's invalidateAll replaces that with 0x20, which every
 * mask tested in executeBindings includes, so the first pass binds everything.
 */
public class FragmentPlayBackPlaybacknotificationBindingImpl extends FragmentPlayBackPlaybacknotificationBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the header layout is included into the root (slot 0) and
        // its binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {6},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Views that carry an id but no bound expression are found by id: sl_layout goes to slot 7
        // and tv_web to slot 8, which the private constructor casts to SmartRefreshLayout and
        // WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.sl_layout, 7);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_web, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Receives the unboxed value of vm.loading through NormalBindKt.setGONE.
     */
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayBackPlaybacknotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a nine-slot array using the two
        // tables above; the private constructor then pulls each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlayBackPlaybacknotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 2 in onFieldChange; slots 2, 3 and 4 are the three send buttons.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.btSend.setTag(null);
        this.btSend2.setTag(null);
        this.btSend3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[6];
        // Registering the header as a contained binding ties it to this binding's rebinding;
        // executeBindings still runs it explicitly through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.zyao89.view.zloading.ZLoadingView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback107 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x20 set, so the first executeBindings also attaches the btSend click
        // listener, which only a full invalidation attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, because its presenter and view model are pushed from here
        // and it keeps pending state of its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including observable changes not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may have pending work even when this binding's flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setVm and id 2 to setPresenter; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.promote.model.PlaybackNotificationViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.promote.model.PlaybackNotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three observables from the new view model,
            // move the listeners onto them and push the view model to the header.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change for id 4 to property listeners; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 only drives the header's presenter; the click callback reads mPresenter at
            // click time and needs no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its own bindings follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // showSentPlayback, 1 for showPlayback, 2 for loading; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSentPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSentPlayback(androidx.databinding.ObservableField<java.lang.Boolean> VmShowSentPlayback, int fieldId) {
        // Only a whole-value notification (field id 0, what ObservableField sends on set) marks
        // the field dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlayback(androidx.databinding.ObservableField<java.lang.Boolean> VmShowPlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowSentPlaybackGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowSentPlayback = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowPlayback = null;
        java.lang.Boolean vmShowPlaybackGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlayback = false;
        com.syletro.huobao.activity.promote.model.PlaybackNotificationViewModel vm = mVm;
        boolean vmLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlaybackBooleanTrue = false;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackBooleanTrue = false;

        // Mask 0x2f covers every bit except the presenter bit 0x10, so a presenter-only change
        // skips all view model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x29: showSentPlayback changed (0x1), a new view model (0x8) or a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.showSentPlayback
                        vmShowSentPlayback = vm.getShowSentPlayback();
                    }
                    // Re-registers local field 0 on the current observable, moving the listener
                    // when the view model or its field object changed; with a null view model the
                    // observable is null and the registration is dropped.
                    updateRegistration(0, vmShowSentPlayback);


                    // A null view model or observable leaves the value at its starting false.
                    if (vmShowSentPlayback != null) {
                        // read vm.showSentPlayback.get()
                        vmShowSentPlaybackGet = vmShowSentPlayback.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSentPlayback.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlayback = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSentPlaybackGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showSentPlayback.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlaybackBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlayback;
            }
            // Mask 0x2a: the showPlayback bit, a new view model or a full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (vm != null) {
                        // read vm.showPlayback
                        vmShowPlayback = vm.getShowPlayback();
                    }
                    updateRegistration(1, vmShowPlayback);


                    // Here the starting value is null; safeUnbox turns null into false, so a
                    // missing view model yields false and its negation true.
                    if (vmShowPlayback != null) {
                        // read vm.showPlayback.get()
                        vmShowPlaybackGet = vmShowPlayback.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPlayback.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPlaybackGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showPlayback.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackGet;
            }
            // Mask 0x2c: the loading bit, a new view model or a full invalidation; loading is an
            // ObservableBoolean, so no unboxing is needed and a null observable leaves false.
            if ((dirtyFlags & 0x2cL) != 0) {



                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // btSend gets the negated flag and btSend2 the flag itself, so the two always receive
        // opposite values; with showSentPlayback true, btSend gets false and btSend2 true.
        if ((dirtyFlags & 0x29L) != 0) {

            NormalBindKt.setGONE(this.btSend, androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlaybackBooleanTrue);
            NormalBindKt.setGONE(this.btSend2, androidxDatabindingViewDataBindingSafeUnboxVmShowSentPlayback);
        }
        // Reached only on a full invalidation; setter and observable changes never reattach the
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback107 carries id 1 and leads back to _internalCallbackOnClick.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.btSend, mCallback107);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Same pairing as the send buttons: btSend3 receives !showPlayback and mboundView1
            // receives showPlayback.
            NormalBindKt.setGONE(this.btSend3, androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackBooleanTrue);
            NormalBindKt.setGONE(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmShowPlaybackGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setPresenter(presenter);
        }
        // The view model goes to the header as its toolbar view model; mask 0x28 means a new view
        // model or a full invalidation, not changes inside its fields.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            NormalBindKt.setGONE(this.mboundView5, vmLoadingGet);
        }
        // Runs the header's pending bindings now, after its variables were set above, instead of
        // waiting for its own scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is not checked because mCallback107, with id 1, is the only callback created here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped.
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
}
