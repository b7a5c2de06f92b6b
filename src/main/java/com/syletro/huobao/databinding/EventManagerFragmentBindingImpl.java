/*
 * Binds the event manager fragment layout to an EventManagementViewModel and a Presenter. It
 * copies account counts and balance into three text views, connects the refresh layout to the view
 * model's refresh and load-more commands and finish signal, and sends five clicks to the
 * presenter. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * views whose bits are set.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.route.NormalBindKt;

public class EventManagerFragmentBindingImpl extends EventManagerFragmentBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a fixed slot of the bindings array.
        // Slots 11 to 16 follow the tagged views in slots 0 to 10, giving the 17 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.tv_event_type, 15);
        sViewsWithIds.put(R.id.iv_empty, 16);
    }
    /**
     * Root frame (slot 0) and the text views in slots 3 and 4, which receive the published event
     * count and the fans count.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks, each dispatching its own source id to _internalCallbackOnClick
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array, finding slots 0 to 10 by tag
     * and 11 to 16 by id through sViewsWithIds; the private constructor then casts each slot.
     */
    public EventManagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EventManagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: registration 0 is Vm.account and 1 is
        // Vm.onFinishLoadMoreAndRefresh, matching the cases in onFieldChange. Slot order must
        // match the parameter order of the parent constructor.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.syletro.huobao.ui.xbanner.XBanner) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so setTag is free for other
        // uses.
        this.llRecharge.setTag(null);
        this.lyEventType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mineLikenum.setTag(null);
        this.rv.setTag(null);
        this.smartRefresh.setTag(null);
        this.tvAuth.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvSortTime.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        // The field initialiser has already set every bit; this call leaves only 0x10, which every
        // mask in executeBindings includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.EventManagementViewModel) variable);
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
     * Bit 0x4 is in every Vm-dependent mask, so the next pass re-reads commands, account and
     * finish state from the new model. A null model makes those reads yield nulls and zeros.
     */
    public void setVm(@Nullable com.syletro.huobao.fragment.model.EventManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask of executeBindings, so a new presenter changes no view. Clicks
     * read mPresenter when they happen, so the new presenter still takes effect at the next click.
     */
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 1 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount, int fieldId) {
        // Only a change to the whole object (field id 0) marks bit 0x1 and returns true, which
        // schedules a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        // Setting bit 0x2 makes the next pass re-read the LiveData value and pass it to
        // finishLoad.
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
        // Copies and clears the flags under the lock. A change that lands while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Vm
        com.syletro.huobao.fragment.model.EventManagementViewModel Vm = mVm;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // Vm.onFinishLoadMoreAndRefresh
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh = null;
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // String.valueOf(Vm.account.get().fansnum)
        java.lang.String VmAccountGetFansNum = null;
        // Vm.account.get().fansnum
        int VmAccountGetFansNum2 = 0;
        // Vm.account
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount = null;
        // Vm.onFinishLoadMoreAndRefresh.getValue()
        java.lang.Boolean finishCallbackGetValue = null;
        // Vm.account.get()
        com.syletro.huobao.model.HdxUserBean VmAccountGet = null;
        // Vm.onLoadMoreCommand
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> VmOnLoadMoreCommand = null;
        // Vm.account.get().balance
        java.lang.String VmAccountGetBalance = null;
        // Vm.onRefreshCommand
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> VmOnRefreshCommand = null;
        // Vm.account.get().mypubevents
        int VmAccountGetMypubevents = 0;
        // String.valueOf(Vm.account.get().mypubevents)
        java.lang.String VmAccountGetMypubevents1 = null;

        // 0x17 covers the account bit, the finish-signal bit, the Vm bit and full invalidation.
        // When only the presenter bit 0x8 is set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {

                // read Vm != null
                vmJavaLangObjectNull = (Vm) != (null);

            // 0x14 is the Vm bit or full invalidation; the command objects depend only on which Vm
            // is set, not on the observed fields.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read Vm.onRefreshCommand
                        VmOnRefreshCommand = Vm.getOnRefreshCommand();
                        // read Vm.onLoadMoreCommand
                        VmOnLoadMoreCommand = Vm.getOnLoadMoreCommand();
                    }
            }
            // 0x15 is the account bit, the Vm bit or full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read Vm.account
                        VmAccount = Vm.getAccount();
                    }
                    // Runs even when VmAccount is null, so an old account field stops being
                    // observed after the model changes or is cleared.
                    updateRegistration(0, VmAccount);

                    if (VmAccount != null) {
                        // read Vm.account.get()
                        VmAccountGet = VmAccount.get();
                    }

                    // With no account, both counts stay 0 and balance stays null, so the views get
                    // "0", "0" and null text.
                    if (VmAccountGet != null) {
                        // read Vm.account.get().fansnum
                        VmAccountGetFansNum2 = VmAccountGet.getFansnum();
                        // read Vm.account.get().mypubevents
                        VmAccountGetMypubevents = VmAccountGet.getMypubevents();
                        // read Vm.account.get().balance
                        VmAccountGetBalance = VmAccountGet.getBalance();
                    }

                    // read String.valueOf(Vm.account.get().fansnum)
                    VmAccountGetFansNum = String.valueOf(VmAccountGetFansNum2);
                    // read String.valueOf(Vm.account.get().mypubevents)
                    VmAccountGetMypubevents1 = String.valueOf(VmAccountGetMypubevents);
            }
            // 0x16 is the finish-signal bit, the Vm bit or full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read Vm.onFinishLoadMoreAndRefresh
                        VmOnFinishLoadMoreAndRefresh = Vm.getOnFinishLoadMoreAndRefresh();
                    }
                    // Registering a null LiveData drops the earlier observer on slot 1, as for the
                    // account field above.
                    updateLiveDataRegistration(1, VmOnFinishLoadMoreAndRefresh);

                    if (VmOnFinishLoadMoreAndRefresh != null) {
                        // read Vm.onFinishLoadMoreAndRefresh.getValue()
                        finishCallbackGetValue = VmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }
        // The click listeners and the layout manager use no variable, so they are applied only
        // when 0x10 is set, which invalidateAll does.
        if ((dirtyFlags & 0x10L) != 0) {
            NormalBindKt.onClickFirst(this.llRecharge, mCallback89);
            NormalBindKt.onClickFirst(this.lyEventType, mCallback90);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
            NormalBindKt.onClickFirst(this.tvAuth, mCallback92);
            NormalBindKt.onClickFirst(this.tvRecharge, mCallback88);
            NormalBindKt.onClickFirst(this.tvSortTime, mCallback91);
        }
        // Example: mypubevents 3 and fansnum 12 put "3" in mboundView3 and "12" in mboundView4.
        // Balance is already a String and goes to mineLikenum unchanged.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmAccountGetMypubevents1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmAccountGetFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineLikenum, VmAccountGetBalance);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // finishCallbackGetValue is null when there is no Vm or the LiveData holds no value
            // yet; it is passed on as is.
            NormalBindKt.finishLoad(this.smartRefresh, finishCallbackGetValue);
        }
        // Both commands are rebound whenever Vm changes; with no Vm, both are null.
        if ((dirtyFlags & 0x14L) != 0) {
            NormalBindKt.onLoadMoreCommand(this.smartRefresh, VmOnLoadMoreCommand);
            NormalBindKt.onRefreshCommand(this.smartRefresh, VmOnRefreshCommand);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id runs the same code: the presenter, read at click time, receives the
        // clicked view and must tell the controls apart by it. A null presenter makes the click do
        // nothing.
        switch(sourceId) {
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
            case 1: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.account
        flag 1 (0x2L): Vm.onFinishLoadMoreAndRefresh
        flag 2 (0x4L): Vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
