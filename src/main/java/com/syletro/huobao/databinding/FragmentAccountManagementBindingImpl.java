/*
 * Binds the account-management layout to an AccountManagementViewModel and a Presenter. It fills
 * in the name, logo, counts, balance, member icons and visibility flags from the view model's user
 * bean, puts the refresh and load-more commands on the refresh layout, and sends clicks from eight
 * views to the presenter. Setters and change callbacks only OR bits into a shared dirty mask under
 * the object's lock and ask for a rebind. executeBindings later takes and clears that mask and
 * updates only the view groups whose bits are set. The constructor has to finish its view lookups
 * and create its listeners before invalidateAll runs, because the first bind uses all of them.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

/**
 * Implements the click callback interface, so each listener made in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; img_vip_pro goes to slot 26 of the
     * 27-slot array that mapBindings fills, and the constructor reads it back from that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_vip_pro, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views known only by their slot in the bindings array
     * (mboundView12 is slot 12); they are not passed to the super constructor, so only this class
     * can reach them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener field gets a fixed source id in the constructor: 80 is 1 (ivSetting), 81 is 2
     * (llUp), 82 is 3 (tvAuth), 83 is 4 (llAuth1), 84 is 5 (tvRecharge), 85 is 6 (llMads), 86 is 7
     * (tvMads) and 87 is 8 (llOrg).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // value field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and returns an array of 27 views indexed by slot, which
     * the private constructor then hands out to fields.
     */
    public FragmentAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for vm.userBean
        // and slot 1 for vm.onFinishLoadMoreAndRefresh, the same ids that onFieldChange switches
        // on. The views that follow must stay in the base class's parameter order, each taken from
        // its layout slot.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clearing each tag removes the marker the layout left on the view for mapBindings;
        // setRootTag then links the root view back to this binding.
        this.imgAuthtype.setTag(null);
        this.ivLogo.setTag(null);
        this.ivSetting.setTag(null);
        this.llAuth.setTag(null);
        this.llAuth1.setTag(null);
        this.llMads.setTag(null);
        this.llOrg.setTag(null);
        this.llUp.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvActions.setTag(null);
        this.smartRefresh.setTag(null);
        this.tvAuth.setTag(null);
        this.tvMads.setTag(null);
        this.tvName.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        // The listeners are built before invalidateAll, so the first executeBindings, which
        // attaches them under bit 0x10, never passes a null listener.
        mCallback86 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback82 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; mDirtyFlags already starts at -1, so hasPendingBindings
        // is true even before this call.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every group mask in executeBindings contains. As a result, all
     * view groups refresh, including the click and layout-manager setup that no other bit
     * triggers. Plain assignment drops the other bits, which changes nothing because 0x10 already
     * covers every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own dirty mask; it stays true from construction (-1) until the
     * first executeBindings clears it.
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
     * Variable id 4 is the view model and id 2 is the presenter, the same ids passed to
     * notifyPropertyChanged in the setters. Any other id leaves the binding unchanged and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.AccountManagementViewModel) variable);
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
     * Sets bit 0x4, which feeds the command, user-bean and finish-state groups in executeBindings.
     * Those groups read the new view model and register its observables again in slots 0 and 1.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.home.model.AccountManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no group mask in executeBindings includes it. The click callbacks read
     * mPresenter at click time, so a new presenter takes effect on the next click without any
     * views being rebound.
     */
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings. Returning true asks for
     * a rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserBean((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 1 :
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's value was set; any other property id returns false and
     * causes no rebind.
     */
    private boolean onChangeVmUserBean(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the LiveData: a change sets 0x2, which only the finish-state group reads.
     */
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before touching views, so a change that arrives
     * during the update sets fresh bits for the next pass instead of being lost. Each group runs
     * when its mask overlaps the snapshot: 0x14 for commands, 0x15 for the user bean, 0x16 for the
     * finish state, 0x10 for click listeners. For example, after only setVm the snapshot is 0x4,
     * so every group except the click one runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When vm, its userBean or the bean value is null, the
        // views below get these defaults: null text, icon 0 and false visibility flags.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmOnFinishLoadMoreAndRefresh = null;
        java.lang.String userBeanGetSignupcount = null;
        java.lang.String s = null;
        boolean s1 = false;
        java.lang.String userBeanGetFanscount = null;
        java.lang.String userBeanGetLogo = null;
        boolean userBeanLoadAuthMemberExpState1 = false;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;
        boolean userBeanLoadAuthMemberExpState3 = false;
        java.lang.String s2 = null;
        boolean userBeanLoadAuthMemberExpState2 = false;
        java.lang.String userBeanGetEventcount = null;
        int userBeanLoadAuthMemberIcon3 = 0;
        int userBeanLoadAuthMemberIcon1 = 0;
        java.lang.String userBeanGetBalance = null;
        java.lang.String userBeanGetBalanceText = null;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnLoadMoreCommand = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setVm is called meanwhile.
        com.syletro.huobao.activity.home.model.AccountManagementViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData vmOnFinishLoadMoreAndRefresh = null;
        int userBeanLoadAuthMemberIcon2 = 0;
        androidx.databinding.ObservableField vmUserBean = null;
        com.syletro.huobao.model.HdxUserBean vmUserBeanGet = null;
        java.lang.String userBeanLoadAuthMemberExpDateNext = null;

        // 0x17 is the union of the three data masks, so all reads are skipped when only the
        // presenter bit 0x8 is set.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.userBean
                    vmUserBean = vm.getUserBean();
                }


                // Registration runs even when vmUserBean is null, which replaces whatever field
                // was watched in slot 0 before, so an earlier view model's field no longer
                // triggers rebinds here.
                updateRegistration(0, vmUserBean);


                if (vmUserBean != null) {
                    // read vmUserBean.get()
                    vmUserBeanGet = (com.syletro.huobao.model.HdxUserBean) vmUserBean.get();
                }


                // The 1, 2 and 3 are arguments to the bean's own lookups, and the local names do
                // not follow them. icon3 holds loadAuthMemberIcon(1), icon1 holds (2) and icon2
                // holds (3); expState3, expState1 and expState2 likewise hold states 1, 2 and 3.
                if (vmUserBeanGet != null) {
                    // read vmUserBean.get().loadAuthMemberExpDateNext(3)
                    userBeanLoadAuthMemberExpDateNext = vmUserBeanGet.loadAuthMemberExpDateNext(3);
                    // read vmUserBean.get().loadAuthMemberIcon(1)
                    userBeanLoadAuthMemberIcon3 = vmUserBeanGet.loadAuthMemberIcon(1);
                    // read vmUserBean.get().loadAuthMemberIcon(2)
                    userBeanLoadAuthMemberIcon1 = vmUserBeanGet.loadAuthMemberIcon(2);
                    // read vmUserBean.get().getFanscount()
                    userBeanGetFanscount = vmUserBeanGet.getFanscount();
                    // read vmUserBean.get().getBalance()
                    userBeanGetBalance = vmUserBeanGet.getBalance();
                    // read vmUserBean.get().loadAuthMemberIcon(3)
                    userBeanLoadAuthMemberIcon2 = vmUserBeanGet.loadAuthMemberIcon(3);
                    // read vmUserBean.get().loadAuthMemberType(1)
                    s2 = vmUserBeanGet.loadAuthMemberType(1);
                    // read vmUserBean.get().getSignupcount()
                    userBeanGetSignupcount = vmUserBeanGet.getSignupcount();
                    // read vmUserBean.get().getNick()
                    s = vmUserBeanGet.getNick();
                    // read vmUserBean.get().loadAuthMemberExpState(1)
                    userBeanLoadAuthMemberExpState3 = vmUserBeanGet.loadAuthMemberExpState(1);
                    // read vmUserBean.get().getEventcount()
                    userBeanGetEventcount = vmUserBeanGet.getEventcount();
                    // read vmUserBean.get().loadAuthMemberExpState(2)
                    userBeanLoadAuthMemberExpState1 = vmUserBeanGet.loadAuthMemberExpState(2);
                    // read vmUserBean.get().getLogo()
                    userBeanGetLogo = vmUserBeanGet.getLogo();
                    // read vmUserBean.get().loadAuthMemberExpState(3)
                    userBeanLoadAuthMemberExpState2 = vmUserBeanGet.loadAuthMemberExpState(3);
                }


                // read vmUserBean.get().getBalance() + currency unit
                userBeanGetBalanceText = userBeanGetBalance + "\u5143";
                // read vmUserBean.get().loadAuthMemberExpState(3) ? false : true
                s1 = userBeanLoadAuthMemberExpState2  ?  false  :  true ;
            }
            // Registering slot 1 again ties the finish state to the current view model's LiveData;
            // with a null LiveData, the value passed on stays null.
            if((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.getOnFinishLoadMoreAndRefresh()
                        vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                    }


                    updateLiveDataRegistration(1, vmOnFinishLoadMoreAndRefresh);


                // getValue returns null before any value is set, and that null reaches finishLoad
                // unchanged.
                if (vmOnFinishLoadMoreAndRefresh != null) {
                    // read vm.getOnFinishLoadMoreAndRefresh().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmOnFinishLoadMoreAndRefresh = (java.lang.Boolean) vmOnFinishLoadMoreAndRefresh.getValue();
                }
            }
        }
        // This group and the read group share mask 0x15, so the locals used here were always
        // filled in the same pass.
        if ((dirtyFlags & 0x15L) != 0) {

            // Each lookup number drives one icon/visibility pair: 1 goes to imgAuthtype and
            // llAuth, 2 to mboundView12 and llVip, and 3 to mboundView18 and mboundView7, with
            // mboundView7 also getting state 3 as its visibility flag.
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.imgAuthtype, userBeanLoadAuthMemberIcon3);
            com.syletro.lib_base.route.NormalBindKt.setImageUriHead(this.ivLogo, userBeanGetLogo);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llAuth, userBeanLoadAuthMemberExpState3);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llVip, userBeanLoadAuthMemberExpState1);
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView12, userBeanLoadAuthMemberIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userBeanGetEventcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userBeanGetSignupcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userBeanGetFanscount);
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView18, userBeanLoadAuthMemberIcon2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, userBeanLoadAuthMemberExpDateNext);
            // mboundView20 shows the balance string with a fixed one-character suffix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, userBeanGetBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, s2);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, userBeanLoadAuthMemberExpState2);
            com.syletro.tools.bind.NormalBindKt.setImageUri(this.mboundView7, userBeanLoadAuthMemberIcon2);
            // s1 is the negation of loadAuthMemberExpState(3), so mboundView7 and mboundView8
            // always get opposite flags; with state 3 true, mboundView7 gets true and mboundView8
            // gets false.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, s1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, s);
        }
        // Runs only when bit 0x10 is set, that is, on the first bind and after invalidateAll;
        // setVm and data changes never reattach these listeners or reset the RecyclerView's layout
        // manager.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivSetting, this.mCallback80);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llAuth1, this.mCallback83);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llMads, this.mCallback85);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llOrg, this.mCallback87);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llUp, this.mCallback81);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvActions, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAuth, this.mCallback82);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvMads, this.mCallback86);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRecharge, this.mCallback84);
        }
        // Pushes the latest finish flag to smartRefresh whenever the LiveData changes or the view
        // model is replaced.
        if ((dirtyFlags & 0x16L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, androidxDatabindingViewDataBindingSafeUnboxVmOnFinishLoadMoreAndRefresh);
        }
        // Attaches the view model's load-more and refresh commands; with a null view model, both
        // commands are null.
        if ((dirtyFlags & 0x14L) != 0) {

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



        // Every source id from 1 to 8 does the same thing: it reads the presenter once into a
        // local, skips the click if that is null, and otherwise passes the clicked view on, so the
        // presenter can only tell the sources apart by the view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // flag mapping
    // flag 0 (0x1L): vm.userBean
    // flag 1 (0x2L): vm.onFinishLoadMoreAndRefresh
    // flag 2 (0x4L): vm
    // flag 3 (0x8L): presenter
    // flag 4 (0x10L): null
    // flag mapping end
}
