/*
 * Binds the home fragment's views to a HomeViewModel and a Presenter. The constructor resolves
 * views from the inflated layout, builds four click listeners and calls invalidateAll so the first
 * executeBindings pass applies every value. Variable setters and observable-change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the view groups whose bits are set. Four view-model
 * observables (bulletin list, user bean, agent flag, load-finish LiveData) are watched through
 * local field ids 0–3. Clicks read the presenter when they happen, so a presenter change needs no
 * view update.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;
import com.syletro.huobao.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–18 of the bindings array for views found by id rather than by
     * binding tag; slots 0–11 are the tagged views this binding writes to or wires.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.banner_list, 15);
        sViewsWithIds.put(R.id.tabIndicator, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.content_vp, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llAgent;
    /**
     * Both member-type views get the same text; executeBindings passes each of them a different
     * flag to setGONE, so the two can be shown or hidden separately.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvMemberTypeFree;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvMemberTypePaid;
    @NonNull
    private final android.widget.LinearLayout llBulletin;
    // listeners
    private OnClickListener mCallback1;
    /**
     * The number in each callback name differs from the source id it is built with (mCallback1
     * uses id 2), so match listeners to views by id, not by name.
     */
    private OnClickListener mCallback2;
    private OnClickListener mCallback4;
    private OnClickListener mCallback5;
    // dirty flag bits: 0x1 bulletinList, 0x2 userBean, 0x4 showAgent, 0x8 onFinishLoadMoreAndRefresh,
    // 0x10 vm, 0x20 presenter, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 19-slot array (indices 0–18) from binding tags and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching onFieldChange cases 0–3; each slot
        // index must agree with the layout's tag numbers and with sViewsWithIds, or the casts pick
        // up the wrong views.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.syletro.huobao.ui.xbanner.XBanner) bindings[14]
            , (com.syletro.lib_base.widget.banner.Banner) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.syletro.tools.widget.tablayout.CommonTabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view,
        // leaving the tag free once mapping is done.
        this.ivLogo.setTag(null);
        this.ivSetting.setTag(null);
        this.llUser.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llAgent = (android.widget.LinearLayout) bindings[10];
        this.llAgent.setTag(null);
        this.tvMemberTypeFree = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvMemberTypeFree.setTag(null);
        this.tvMemberTypePaid = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvMemberTypePaid.setTag(null);
        this.llBulletin = (android.widget.LinearLayout) bindings[7];
        this.llBulletin.setTag(null);
        this.rvBulletin.setTag(null);
        this.rvSystemTips.setTag(null);
        this.smartRefresh.setTag(null);
        this.tvSigning.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        // The second argument is the source id switched on in _internalCallbackOnClick: 2 is
        // ivSetting, 3 llAgent, 1 llUser and 4 tvSigning.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        // Called last so every view field and listener exists before the first binding pass uses
        // them.
        invalidateAll();
    }

    /**
     * Sets only the 0x40 bit; every mask tested in executeBindings includes 0x40, so one pass
     * re-reads every observable, re-registers it and refreshes every view, including the one-time
     * click and layout-manager wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or observable change until executeBindings clears the bits; the
     * field starts at -1, so it is also true before the constructor's invalidateAll.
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
     * Routes a variable by id to its typed setter; the ids are the ones setVm (4) and setPresenter
     * (2) pass to notifyPropertyChanged. Any other id returns false so the caller knows it was not
     * taken, and an object of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.HomeViewModel) variable);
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
     * Stores the model and sets bit 0x10, which is part of every view-model mask in
     * executeBindings, so the next pass re-reads all four observables from the new model and moves
     * their registrations to it.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.home.model.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no executeBindings mask, so the scheduled rebind changes no view; the
     * new presenter only matters at the next click.
     */
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the first argument given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. Returning true tells
     * the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBulletinList((androidx.databinding.ObservableArrayList<com.syletro.huobao.model.BannerEntity>) object, fieldId);
            case 1 :
                return onChangeVmUserBean((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 2 :
                return onChangeVmShowAgent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other id returns false and triggers nothing. For example,
     * a bulletin list change sets 0x1, and on the next pass 0x1 & 0x51 is non-zero so the list is
     * re-read, while 0x1 & 0x52 is zero so the user-bean views are left alone.
     */
    private boolean onChangeVmBulletinList(androidx.databinding.ObservableArrayList<com.syletro.huobao.model.BannerEntity> VmBulletinList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the user bean; bit 0x2 drives the logo and member-type views.
     */
    private boolean onChangeVmUserBean(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the agent flag; bit 0x4 drives llAgent's visibility.
     */
    private boolean onChangeVmShowAgent(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAgent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the load-finish LiveData; bit 0x8 drives finishLoad on smartRefresh.
     */
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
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
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and presenter are copied into locals once, so a setter running mid-pass cannot
        // mix values from two different models.
        com.syletro.huobao.activity.home.model.HomeViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<com.syletro.huobao.model.BannerEntity> vmBulletinList = null;
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmUserBean = null;
        com.syletro.huobao.model.HdxUserBean vmUserBeanGet = null;
        boolean vmBulletinListSafeUnboxVmShowAgentGetBoolean0 = false;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmUserBeanLoadAuthMemberType = null;
        java.lang.String vmUserBeanGetLogo = null;
        boolean vmUserBeanIsNotFree = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnLoadMoreCommand = null;
        com.syletro.tools.bind.commend.BindingCommand vmOnRefreshCommand = null;
        boolean vmUserBeanIsFree = false;
        java.lang.Boolean vmShowAgentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowAgent = null;
        boolean vmBulletinListIsNotNullOrZeroSize = false;

        // 0x5f is 0x40 | 0x10 | 0x0f, so any change except a presenter swap needs values read from
        // the view model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // The two commands depend only on which model is bound, so they are re-read only on
            // the vm or all bits.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (vm != null) {
                        // read vm.onRefreshCommand
                        vmOnRefreshCommand = vm.getOnRefreshCommand();
                        // read vm.onLoadMoreCommand
                        vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.bulletinList
                        vmBulletinList = vm.getBulletinList();
                    }
                    // The current value is registered even when it is null, so local field 0
                    // always follows the list of the model now bound.
                    updateRegistration(0, vmBulletinList);


                    // read GeneralUtils.INSTANCE.isNotNullOrZeroSize(vm.bulletinList)
                    vmBulletinListIsNotNullOrZeroSize = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroSize(vmBulletinList);
            }
            // When the model, the field or the bean is null, the logo and member-type strings stay
            // null, and those nulls are what reach the views below.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.userBean
                        vmUserBean = vm.getUserBean();
                    }
                    updateRegistration(1, vmUserBean);


                    if (vmUserBean != null) {
                        // read vm.userBean.get()
                        vmUserBeanGet = vmUserBean.get();
                    }


                    if (vmUserBeanGet != null) {
                        // read vm.userBean.get().loadAuthMemberType(4)
                        vmUserBeanLoadAuthMemberType = vmUserBeanGet.loadAuthMemberType(4);
                        // read vm.userBean.get().getLogo()
                        vmUserBeanGetLogo = vmUserBeanGet.getLogo();
                    }


                    // read vm.userBean.get().loadAuthMemberType(4) != "免费版"
                    vmUserBeanIsNotFree = (vmUserBeanLoadAuthMemberType) != ("免费版");
                    // read vm.userBean.get().loadAuthMemberType(4) == "免费版"
                    vmUserBeanIsFree = (vmUserBeanLoadAuthMemberType) == ("免费版");
            }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset flag gives
            // false.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.showAgent
                        vmShowAgent = vm.getShowAgent();
                    }
                    updateRegistration(2, vmShowAgent);


                    if (vmShowAgent != null) {
                        // read vm.showAgent.get()
                        vmShowAgentGet = vmShowAgent.get();
                    }


                    // read safeUnbox(vm.showAgent.get())
                    vmBulletinListSafeUnboxVmShowAgentGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAgentGet);
            }
            // The LiveData registration only delivers updates once a lifecycle owner is set on the
            // binding; getValue may be null, and that null is what finishLoad receives.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.onFinishLoadMoreAndRefresh
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }
                    updateLiveDataRegistration(3, vmOnFinishLoadMoreAndRefresh);


                    if (vmOnFinishLoadMoreAndRefresh != null) {
                        // read vm.onFinishLoadMoreAndRefresh.getValue()
                        vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its inputs were read in this pass.
        if ((dirtyFlags & 0x52L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.setImageUriHead(this.ivLogo, vmUserBeanGetLogo);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvMemberTypeFree, vmUserBeanIsFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberTypeFree, vmUserBeanLoadAuthMemberType);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvMemberTypePaid, vmUserBeanIsNotFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberTypePaid, vmUserBeanLoadAuthMemberType);
        }
        // Click listeners and layout managers are set only when 0x40 is set, that is on the first
        // pass or after an explicit invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivSetting, mCallback1);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llUser, mCallback2);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llAgent, mCallback4);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvBulletin, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvSystemTips, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSigning, mCallback5);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.llAgent, vmBulletinListSafeUnboxVmShowAgentGetBoolean0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setGONE(this.llBulletin, vmBulletinListIsNotNullOrZeroSize);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        // The load-more and refresh commands are handed to smartRefresh again whenever the model
        // is replaced.
        if ((dirtyFlags & 0x50L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onLoadMoreCommand(this.smartRefresh, vmOnLoadMoreCommand);
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.smartRefresh, vmOnRefreshCommand);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every case does the same thing: if a presenter is set at click time, the clicked view
        // goes to presenter.onClick; otherwise the click is dropped. An unknown source id matches
        // no case and does nothing.
        switch(sourceId) {
            case 2: {
                // presenter.onClick(viewIvSetting)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter.onClick(viewLlAgent)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter.onClick(viewLlUser)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter.onClick(viewTvSigning)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
