/*
 * Binds a dashboard layout to an HdxDashBoardViewModel and a Presenter. The constructor maps the
 * inflated views into fields, builds fifteen click listeners and schedules a first full pass.
 * Changes reach the views through one shared bitmask, mDirtyFlags, which setVm, setPresenter,
 * invalidateAll and the per-observable onChange handlers set under a lock. executeBindings
 * snapshots and clears that mask, re-reads only the view-model properties whose bits are set,
 * moves the change listeners onto them, and pushes text and visibility into the matching views.
 * Every click is routed through _internalCallbackOnClick to whichever presenter is current at
 * click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

/**
 * Acts as the listener for every click callback it creates, so each click comes back here with a
 * numeric source id from 1 to 15.
 */
public class FragmentHdxDashboardBindingImpl extends FragmentHdxDashboardBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no sub-layouts, so mapBindings resolves every view
     * from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 65 to 89 in the bindings array; the slots below 65 are filled
     * from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts, e.g. slot 65
        // becomes the third view argument passed to the superclass.
        sViewsWithIds.put(R.id.dash_toactivitylist, 65);
        sViewsWithIds.put(R.id.btn_title_edit, 66);
        sViewsWithIds.put(R.id.btn_title_refresh, 67);
        sViewsWithIds.put(R.id.title_refresh_progress, 68);
        sViewsWithIds.put(R.id.title_text, 69);
        sViewsWithIds.put(R.id.ll_network, 70);
        sViewsWithIds.put(R.id.tv_auth_desc, 71);
        sViewsWithIds.put(R.id.tv_desc_private, 72);
        sViewsWithIds.put(R.id.lc_event_count, 73);
        sViewsWithIds.put(R.id.lc_event_count1, 74);
        sViewsWithIds.put(R.id.lv2, 75);
        sViewsWithIds.put(R.id.rg_event, 76);
        sViewsWithIds.put(R.id.v_rb_3, 77);
        sViewsWithIds.put(R.id.rb_event_7, 78);
        sViewsWithIds.put(R.id.v_rb_4, 79);
        sViewsWithIds.put(R.id.rb_event_30, 80);
        sViewsWithIds.put(R.id.lc_view_count, 81);
        sViewsWithIds.put(R.id.lc_view_count1, 82);
        sViewsWithIds.put(R.id.lv1, 83);
        sViewsWithIds.put(R.id.rg_browse, 84);
        sViewsWithIds.put(R.id.v_rb_1, 85);
        sViewsWithIds.put(R.id.rb_browse_7, 86);
        sViewsWithIds.put(R.id.v_rb_2, 87);
        sViewsWithIds.put(R.id.rb_browse_30, 88);
        sViewsWithIds.put(R.id.ll_sign, 89);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView37;
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView40;
    @NonNull
    private final android.widget.FrameLayout mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView44;
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView53;
    @NonNull
    private final android.widget.FrameLayout mboundView54;
    @NonNull
    private final android.widget.FrameLayout mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.LinearLayout mboundView59;
    @NonNull
    private final android.view.View mboundView63;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view hierarchy into a 90-element array, slots 0 to 89, which
     * the private constructor then casts into typed fields.
     */
    public FragmentHdxDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    private FragmentHdxDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots, matching localFieldId 0 to 19 in
        // onFieldChange. The cast arguments fill the superclass's view fields in its declared
        // parameter order, so reordering any of them would put views into the wrong fields.
        super(bindingComponent, root, 20
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (com.github.mikephil.charting.charts.LineChart) bindings[73]
            , (com.github.mikephil.charting.charts.LineChart) bindings[74]
            , (com.github.mikephil.charting.charts.LineChart) bindings[81]
            , (com.github.mikephil.charting.charts.LineChart) bindings[82]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.RadioButton) bindings[88]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[78]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[84]
            , (android.widget.RadioGroup) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ProgressBar) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[79]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the views' tags are free again once the fields hold them.
        this.llAuth.setTag(null);
        this.llBrowse.setTag(null);
        // Views needed only by executeBindings are kept as private fields here; the number in each
        // field name is that view's slot in the bindings array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.zyao89.view.zloading.ZLoadingView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.FrameLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.zyao89.view.zloading.ZLoadingView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.AppCompatTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.appcompat.widget.AppCompatTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (androidx.appcompat.widget.AppCompatTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.FrameLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.FrameLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (android.widget.LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView63 = (android.view.View) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the superclass that take part in bindings also drop their marker tags.
        this.refreshlayout.setTag(null);
        this.rvConsult.setTag(null);
        this.rvEventEvaluation.setTag(null);
        this.rvTickets.setTag(null);
        this.rvTicketsStat.setTag(null);
        this.tvAllConsult.setTag(null);
        this.tvAllEventEvaluation.setTag(null);
        this.tvApply.setTag(null);
        this.tvAuth.setTag(null);
        this.tvCopyEvent.setTag(null);
        this.tvDescApply1.setTag(null);
        this.tvDescApply2.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEdit1.setTag(null);
        this.tvEventCancel.setTag(null);
        this.tvEventPostponed.setTag(null);
        this.tvPromote.setTag(null);
        this.tvPubRejected2.setTag(null);
        this.tvSetPrivate.setTag(null);
        this.tvShare1.setTag(null);
        this.tvShare2.setTag(null);
        this.tvWithdraw.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.syletro.huobao.generated.callback.OnClickListener(this, 14);
        mCallback13 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.syletro.huobao.generated.callback.OnClickListener(this, 15);
        mCallback23 = new com.syletro.huobao.generated.callback.OnClickListener(this, 12);
        mCallback19 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.syletro.huobao.generated.callback.OnClickListener(this, 13);
        mCallback17 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.syletro.huobao.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.syletro.huobao.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.syletro.huobao.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        // The listener fields must be assigned before this call, because the first pass it
        // schedules hands them to onClickFirst.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 22. Every data block's mask in executeBindings
                // includes 0x400000, so this one bit forces all properties to be re-read, plus the
                // one-time setup block guarded by 0x400000 alone. During construction it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot, so several
        // changes before the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x200000, which no block in
            // executeBindings tests; executeBindings clears it anyway when it takes the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the layout's vm and presenter variables, the same numbers the setters
        // pass to notifyPropertyChanged. Any other id is ignored and reported with false so the
        // caller can tell the value was not applied.
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setVm((com.syletro.huobao.fragment.model.HdxDashBoardViewModel) variable);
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
    public void setVm(@Nullable com.syletro.huobao.fragment.model.HdxDashBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 20 is part of every vm-dependent mask in executeBindings, so replacing the view
            // model re-reads all its properties and moves each listener registration to the new
            // object's observables; the one-time setup bit stays clear, so click listeners are not
            // re-attached.
            mDirtyFlags |= 0x100000L;
        }
        // Tells anything observing this binding as an Observable that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 21 is tested by no block in executeBindings, so a new presenter changes no view
            // and the rebind pass it triggers updates nothing. Clicks still use it because
            // _internalCallbackOnClick reads mPresenter at the moment of each click.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration in executeBindings, so each case must keep the same number and type
        // as that registration, e.g. slot 3 is validcurrentRate. Unknown slots return false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                // The generic casts are unchecked; the object registered in the slot decides the
                // real type.
                return onChangeVmValidcurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTicketRevenue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmApplyingtotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmValidcurrentRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEventEvaluationList((androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity>) object, fieldId);
            case 5 :
                return onChangeVmEventEvaluationLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEventEvaluationPageEntity((androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventEvaluationPageEntity>) object, fieldId);
            case 7 :
                return onChangeVmDbEventInfo((androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean>) object, fieldId);
            case 8 :
                return onChangeVmUserBean((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
            case 9 :
                return onChangeVmPendingReview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmShowPrivateView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmConsultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmConsultList((androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity>) object, fieldId);
            case 13 :
                return onChangeVmVisitnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmEventInfo((androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean>) object, fieldId);
            case 15 :
                return onChangeVmShowWithdraw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmEventFree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmShowBrowse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmDataDiagnosis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                // Slot 19 holds a MutableLiveData registered with updateLiveDataRegistration, yet
                // its changes arrive through this same callback.
                return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValidcurrent(androidx.databinding.ObservableField<java.lang.String> VmValidcurrent, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports;
        // other ids are ignored. Setting bit 0x1 makes the next pass re-read only validcurrent and
        // the two texts it feeds, and returning true asks the base class to schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketRevenue(androidx.databinding.ObservableField<java.lang.String> VmTicketRevenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplyingtotal(androidx.databinding.ObservableField<java.lang.String> VmApplyingtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidcurrentRate(androidx.databinding.ObservableField<java.lang.String> VmValidcurrentRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Structural changes to an ObservableArrayList also reach this method with fieldId 0, so
     * adding or removing an entry re-evaluates the list's title, emptiness and the status-4 view
     * that depends on it.
     */
    private boolean onChangeVmEventEvaluationList(androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity> VmEventEvaluationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventEvaluationLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmEventEvaluationLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventEvaluationPageEntity(androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventEvaluationPageEntity> VmEventEvaluationPageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the dbEventInfo block: the date-and-place text and the visibilities of the
     * cancel, postpone, private and view 59 and 63 controls.
     */
    private boolean onChangeVmDbEventInfo(androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean> VmDbEventInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserBean(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPendingReview(androidx.databinding.ObservableField<java.lang.String> VmPendingReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPrivateView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowPrivateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsultLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmConsultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConsultList(androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity> VmConsultList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisitnumber(androidx.databinding.ObservableField<java.lang.String> VmVisitnumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads eventInfo; when that event has status 4 the same pass also re-reads the
     * evaluation list, because view 32 depends on both.
     */
    private boolean onChangeVmEventInfo(androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean> VmEventInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWithdraw(androidx.databinding.ObservableField<java.lang.Boolean> VmShowWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventFree(androidx.databinding.ObservableField<java.lang.Boolean> VmEventFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBrowse(androidx.databinding.ObservableField<java.lang.Boolean> VmShowBrowse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataDiagnosis(androidx.databinding.ObservableField<java.lang.String> VmDataDiagnosis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
        // For the LiveData slot, fieldId 0 arrives each time the observed value is emitted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the UI thread when a scheduled rebind is due and is the only place views are
        // written.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once into a local keeps every block in this pass on the same view model even
        // if setVm runs meanwhile.
        com.syletro.huobao.fragment.model.HdxDashBoardViewModel vm = mVm;
        // These locals default to null, false or 0, and those defaults are what the views receive
        // when vm or a property is null, e.g. a null vm leaves every visibility flag false and
        // every text null.
        java.lang.String vmValidcurrentGet = null;
        java.lang.String vmTicketRevenueGet = null;
        java.lang.String vmApplyingtotalGet = null;
        java.lang.String vmValidcurrentRatePercent = null;
        androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity> vmEventEvaluationList = null;
        boolean eventEvaluationListNotEmpty = false;
        boolean eventEvaluationListEmpty = false;
        java.lang.String eventEvaluationTitle = null;
        boolean eventEvaluationLoading = false;
        boolean eventEvaluationNotLoading = false;
        java.lang.String consultTitle = null;
        com.syletro.huobao.model.ActivityContentBean vmDbEventInfoGet = null;
        int dbEventStatus = 0;
        boolean dbEventStatus1 = false;
        java.lang.String dbEventTimeAndPlace = null;
        boolean authMemberExpState = false;
        boolean notAuthMemberExpState = false;
        com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;
        java.lang.String vmPendingReviewGet = null;
        boolean showPrivateView = false;
        boolean consultLoading = false;
        boolean consultNotLoading = false;
        boolean consultListNotEmpty = false;
        boolean consultListEmpty = false;
        java.lang.String vmVisitnumberGet = null;
        int eventStatus = 0;
        boolean eventStatusNot4 = false;
        boolean eventStatus1 = false;
        boolean eventStatus4 = false;
        boolean vmEventInfoGetNotNull = false;
        java.lang.String vmEventInfoGetTitle = null;
        java.lang.String vmEventInfoGetLogo = null;
        boolean showWithdraw = false;
        boolean notEventFree = false;
        boolean showBrowse = false;
        boolean notShowBrowse = false;
        java.lang.String vmDataDiagnosisGet = null;
        java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;

        // 0x5fffff covers flags 0 to 20 and 22, everything except the presenter bit. Each block
        // below tests its own property bit together with 0x100000 (vm replaced) and 0x400000 (full
        // invalidation).
        if ((dirtyFlags & 0x5fffffL) != 0) {
            // Mask 0x500001, for example, runs when validcurrent changed, when vm was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0x500001L) != 0) {
                // read vm.validcurrent
                androidx.databinding.ObservableField<java.lang.String> vmValidcurrent = null;
                if (vm != null) {
                    vmValidcurrent = vm.getValidcurrent();
                }
                // updateRegistration moves the slot-0 listener to this observable and drops the
                // one on a previous view model's field; passing null just unregisters, so a null
                // vm leaves no listener behind.
                updateRegistration(0, vmValidcurrent);
                if (vmValidcurrent != null) {
                    vmValidcurrentGet = vmValidcurrent.get();
                }
            }
            if ((dirtyFlags & 0x500002L) != 0) {
                // read vm.ticketRevenue
                androidx.databinding.ObservableField<java.lang.String> vmTicketRevenue = null;
                if (vm != null) {
                    vmTicketRevenue = vm.getTicketRevenue();
                }
                updateRegistration(1, vmTicketRevenue);
                if (vmTicketRevenue != null) {
                    vmTicketRevenueGet = vmTicketRevenue.get();
                }
            }
            if ((dirtyFlags & 0x500004L) != 0) {
                // read vm.applyingtotal
                androidx.databinding.ObservableField<java.lang.String> vmApplyingtotal = null;
                if (vm != null) {
                    vmApplyingtotal = vm.getApplyingtotal();
                }
                updateRegistration(2, vmApplyingtotal);
                if (vmApplyingtotal != null) {
                    vmApplyingtotalGet = vmApplyingtotal.get();
                }
            }
            if ((dirtyFlags & 0x500008L) != 0) {
                // read vm.validcurrentRate.get() + "%"
                androidx.databinding.ObservableField<java.lang.String> vmValidcurrentRate = null;
                if (vm != null) {
                    vmValidcurrentRate = vm.getValidcurrentRate();
                }
                updateRegistration(3, vmValidcurrentRate);
                // String concatenation turns a null into the text null, so a missing field or
                // value yields null%, while a value of 12.5 yields 12.5%.
                vmValidcurrentRatePercent = (vmValidcurrentRate != null ? vmValidcurrentRate.get() : null) + "%";
            }
            if ((dirtyFlags & 0x500010L) != 0) {
                // read vm.eventEvaluationList
                if (vm != null) {
                    vmEventEvaluationList = vm.getEventEvaluationList();
                }
                updateRegistration(4, vmEventEvaluationList);
                // The helper result decides the list's visibilities, while the count in the title
                // falls back to 0 for a null list; e.g. three entries give a title with 3 between
                // the fixed prefix and suffix.
                eventEvaluationListNotEmpty = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroSize(vmEventEvaluationList);
                int vmEventEvaluationListSize = vmEventEvaluationList != null ? vmEventEvaluationList.size() : 0;
                eventEvaluationListEmpty = !eventEvaluationListNotEmpty;
                // This title counts entries currently held in the list, unlike consultTitle, which
                // shows a total taken from a page entity.
                eventEvaluationTitle = "\u6d3b\u52a8\u8bc4\u4ef7\uff08" + vmEventEvaluationListSize + "\uff09";
            }
            if ((dirtyFlags & 0x500020L) != 0) {
                // read vm.eventEvaluationLoading
                androidx.databinding.ObservableField<java.lang.Boolean> vmEventEvaluationLoading = null;
                if (vm != null) {
                    vmEventEvaluationLoading = vm.getEventEvaluationLoading();
                }
                updateRegistration(5, vmEventEvaluationLoading);
                // safeUnbox maps a null Boolean to false, so an unset loading flag counts as not
                // loading.
                eventEvaluationLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmEventEvaluationLoading != null ? vmEventEvaluationLoading.get() : null);
                eventEvaluationNotLoading = !eventEvaluationLoading;
            }
            if ((dirtyFlags & 0x500040L) != 0) {
                // read vm.eventEvaluationPageEntity.get().totalNum
                androidx.databinding.ObservableField<com.syletro.lib_base.entity.EventEvaluationPageEntity> vmEventEvaluationPageEntity = null;
                if (vm != null) {
                    vmEventEvaluationPageEntity = vm.getEventEvaluationPageEntity();
                }
                updateRegistration(6, vmEventEvaluationPageEntity);
                com.syletro.lib_base.entity.EventEvaluationPageEntity vmEventEvaluationPageEntityGet = null;
                if (vmEventEvaluationPageEntity != null) {
                    vmEventEvaluationPageEntityGet = vmEventEvaluationPageEntity.get();
                }
                // consultTitle takes its count from eventEvaluationPageEntity's totalNum, not from
                // consultList, and shows 0 when the field or its value is null.
                consultTitle = "\u7528\u6237\u54a8\u8be2\uff08" + (vmEventEvaluationPageEntityGet != null ? vmEventEvaluationPageEntityGet.getTotalNum() : 0) + "\uff09";
            }
            if ((dirtyFlags & 0x500080L) != 0) {
                // read vm.dbEventInfo
                androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean> vmDbEventInfo = null;
                if (vm != null) {
                    vmDbEventInfo = vm.getDbEventInfo();
                }
                updateRegistration(7, vmDbEventInfo);
                if (vmDbEventInfo != null) {
                    vmDbEventInfoGet = vmDbEventInfo.get();
                }
                java.lang.String vmDbEventInfoLoadArea = null;
                java.lang.String vmDbEventInfoLoadTimes6 = null;
                java.lang.String vmDbEventInfoProvince = null;
                // With no event bean, status stays 0 and all three strings stay null.
                if (vmDbEventInfoGet != null) {
                    vmDbEventInfoLoadArea = vmDbEventInfoGet.loadArea();
                    vmDbEventInfoLoadTimes6 = vmDbEventInfoGet.loadTimes6();
                    dbEventStatus = vmDbEventInfoGet.getStatus();
                    vmDbEventInfoProvince = vmDbEventInfoGet.getProvince();
                }
                dbEventStatus1 = dbEventStatus == 1;
                // These branch bits live only in the local copy, never in mDirtyFlags; they tell
                // the later part of this method which half of a conditional expression to
                // evaluate. Status 1 sets 0x4000000 and 0x1000000000, any other status sets
                // 0x2000000 and 0x800000000.
                if (dbEventStatus1) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
                }
                // Null parts print as null. Times T, province P and area A give "T PA", with a
                // space only after the time.
                dbEventTimeAndPlace = vmDbEventInfoLoadTimes6 + " " + vmDbEventInfoProvince + vmDbEventInfoLoadArea;
            }
            if ((dirtyFlags & 0x500100L) != 0) {
                // read vm.userBean.get().loadAuthMemberExpState(3)
                androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmUserBean = null;
                if (vm != null) {
                    vmUserBean = vm.getUserBean();
                }
                updateRegistration(8, vmUserBean);
                com.syletro.huobao.model.HdxUserBean vmUserBeanGet = null;
                if (vmUserBean != null) {
                    vmUserBeanGet = vmUserBean.get();
                }
                if (vmUserBeanGet != null) {
                    // The argument 3 is passed through as given; a missing field or bean leaves
                    // the state false, so llAuth and tvDescApply2 get true.
                    authMemberExpState = vmUserBeanGet.loadAuthMemberExpState(3);
                }
                notAuthMemberExpState = !authMemberExpState;
            }
            // The refresh command comes from a plain getter, not an observable, so it is read only
            // when vm is replaced or everything is invalidated and is never registered; a command
            // swapped inside the same vm takes effect only after setVm or invalidateAll.
            if ((dirtyFlags & 0x500000L) != 0 && vm != null) {
                // read vm.getOnRefreshCommand()
                vmOnRefreshCommand = vm.getOnRefreshCommand();
            }
            if ((dirtyFlags & 0x500200L) != 0) {
                // read vm.pendingReview
                androidx.databinding.ObservableField<java.lang.String> vmPendingReview = null;
                if (vm != null) {
                    vmPendingReview = vm.getPendingReview();
                }
                updateRegistration(9, vmPendingReview);
                if (vmPendingReview != null) {
                    vmPendingReviewGet = vmPendingReview.get();
                }
            }
            if ((dirtyFlags & 0x500400L) != 0) {
                // read vm.showPrivateView
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowPrivateView = null;
                if (vm != null) {
                    vmShowPrivateView = vm.getShowPrivateView();
                }
                // A null vm or value leaves showPrivateView false.
                updateRegistration(10, vmShowPrivateView);
                showPrivateView = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPrivateView != null ? vmShowPrivateView.get() : null);
            }
            if ((dirtyFlags & 0x500800L) != 0) {
                // read vm.consultLoading
                androidx.databinding.ObservableField<java.lang.Boolean> vmConsultLoading = null;
                if (vm != null) {
                    vmConsultLoading = vm.getConsultLoading();
                }
                updateRegistration(11, vmConsultLoading);
                consultLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmConsultLoading != null ? vmConsultLoading.get() : null);
                consultNotLoading = !consultLoading;
            }
            if ((dirtyFlags & 0x501000L) != 0) {
                // read vm.consultList
                androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity> vmConsultList = null;
                if (vm != null) {
                    vmConsultList = vm.getConsultList();
                }
                updateRegistration(12, vmConsultList);
                // Only the list's emptiness is used here; its size is not shown anywhere.
                consultListNotEmpty = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroSize(vmConsultList);
                consultListEmpty = !consultListNotEmpty;
            }
            if ((dirtyFlags & 0x502000L) != 0) {
                // read vm.visitnumber
                androidx.databinding.ObservableField<java.lang.String> vmVisitnumber = null;
                if (vm != null) {
                    vmVisitnumber = vm.getVisitnumber();
                }
                updateRegistration(13, vmVisitnumber);
                if (vmVisitnumber != null) {
                    vmVisitnumberGet = vmVisitnumber.get();
                }
            }
            // The mask includes the evaluation-list bit 0x10 because view 32 depends on both the
            // event status and the list; when only the list changed, status is still re-read here
            // so that view can be recomputed.
            if ((dirtyFlags & 0x504010L) != 0) {
                // read vm.eventInfo
                androidx.databinding.ObservableField<com.syletro.huobao.model.ActivityContentBean> vmEventInfo = null;
                if (vm != null) {
                    vmEventInfo = vm.getEventInfo();
                }
                updateRegistration(14, vmEventInfo);
                com.syletro.huobao.model.ActivityContentBean vmEventInfoGet = null;
                if (vmEventInfo != null) {
                    vmEventInfoGet = vmEventInfo.get();
                }
                if (vmEventInfoGet != null) {
                    eventStatus = vmEventInfoGet.getStatus();
                }
                // These two values feed only views updated under 0x504000, so they are skipped
                // when the block ran only because the list changed.
                if ((dirtyFlags & 0x504000L) != 0) {
                    eventStatusNot4 = eventStatus != 4;
                    eventStatus1 = eventStatus == 1;
                }
                // Status 4 sets 0x400000000, which re-reads the evaluation list further down; that
                // is needed because when only eventInfo changed the list block above did not run
                // and its locals still hold their defaults.
                eventStatus4 = eventStatus == 4;
                if (eventStatus4) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                if ((dirtyFlags & 0x504000L) != 0) {
                    if (vmEventInfoGet != null) {
                        vmEventInfoGetTitle = vmEventInfoGet.getTitle();
                        vmEventInfoGetLogo = vmEventInfoGet.getLogo();
                    }
                    // The non-null branch bits let the status 0 and status 5 tests run only for a
                    // real bean; a null bean leaves status at 0, which would otherwise look like
                    // status 0.
                    vmEventInfoGetNotNull = vmEventInfoGet != null;
                    if (vmEventInfoGetNotNull) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x508000L) != 0) {
                // read vm.showWithdraw
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowWithdraw = null;
                if (vm != null) {
                    vmShowWithdraw = vm.getShowWithdraw();
                }
                updateRegistration(15, vmShowWithdraw);
                showWithdraw = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWithdraw != null ? vmShowWithdraw.get() : null);
            }
            if ((dirtyFlags & 0x510000L) != 0) {
                // read !vm.eventFree.get()
                androidx.databinding.ObservableField<java.lang.Boolean> vmEventFree = null;
                if (vm != null) {
                    vmEventFree = vm.getEventFree();
                }
                updateRegistration(16, vmEventFree);
                notEventFree = !androidx.databinding.ViewDataBinding.safeUnbox(vmEventFree != null ? vmEventFree.get() : null);
            }
            if ((dirtyFlags & 0x520000L) != 0) {
                // read vm.showBrowse
                androidx.databinding.ObservableField<java.lang.Boolean> vmShowBrowse = null;
                if (vm != null) {
                    vmShowBrowse = vm.getShowBrowse();
                }
                updateRegistration(17, vmShowBrowse);
                showBrowse = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBrowse != null ? vmShowBrowse.get() : null);
                notShowBrowse = !showBrowse;
            }
            if ((dirtyFlags & 0x540000L) != 0) {
                // read vm.dataDiagnosis
                androidx.databinding.ObservableField<java.lang.String> vmDataDiagnosis = null;
                if (vm != null) {
                    vmDataDiagnosis = vm.getDataDiagnosis();
                }
                updateRegistration(18, vmDataDiagnosis);
                if (vmDataDiagnosis != null) {
                    vmDataDiagnosisGet = vmDataDiagnosis.get();
                }
            }
            if ((dirtyFlags & 0x580000L) != 0) {
                // read vm.onFinishLoadMoreAndRefresh.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
                if (vm != null) {
                    vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                }
                updateLiveDataRegistration(19, vmOnFinishLoadMoreAndRefresh);
                if (vmOnFinishLoadMoreAndRefresh != null) {
                    vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
                }
            }
        }

        // conditional parts, evaluated only when the branch flags above were set
        boolean eventStatus5 = (dirtyFlags & 0x4000000000L) != 0 && eventStatus == 5;
        // Runs only when event status is 4. It registers slot 4 again and recomputes list
        // emptiness so view 32 and the recycler's visibility use the current list; calling
        // updateRegistration with the same list again does not add a second listener.
        if ((dirtyFlags & 0x400000000L) != 0) {
            androidx.databinding.ObservableArrayList<com.syletro.lib_base.entity.EventEvaluationEntity> eventEvaluationList = vm != null ? vm.getEventEvaluationList() : vmEventEvaluationList;
            updateRegistration(4, eventEvaluationList);
            eventEvaluationListNotEmpty = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroSize(eventEvaluationList);
        }
        // Before the adjustment below this is true only for status 5, since its branch bit means
        // status is not 1.
        boolean dbEventStatus1Or5 = (dirtyFlags & 0x2000000L) != 0 && dbEventStatus == 5;
        // Evaluated only when status is 1: true when the bean is not private, false when there is
        // no bean.
        boolean dbEventStatus1AndPublic = (dirtyFlags & 0x1000000000L) != 0 ? !(vmDbEventInfoGet != null ? vmDbEventInfoGet.getIsprivate() : false) : false;
        // True only for a non-null event bean with status 0.
        boolean eventStatus0 = (dirtyFlags & 0x1000000L) != 0 && eventStatus == 0;
        boolean goneBoundView10 = false;
        boolean goneBoundView8 = false;
        boolean goneBoundView9 = false;
        boolean goneBoundView3 = false;
        // Each flag is true only for a non-null event bean in one status: view 10 for status 1,
        // view 8 for 4, view 9 for 0, view 3 for 5. Status 4, for example, gives goneBoundView8
        // true and the other three false.
        if ((dirtyFlags & 0x504000L) != 0) {
            goneBoundView10 = vmEventInfoGetNotNull ? eventStatus1 : false;
            goneBoundView8 = vmEventInfoGetNotNull ? eventStatus4 : false;
            goneBoundView9 = vmEventInfoGetNotNull ? eventStatus0 : false;
            goneBoundView3 = vmEventInfoGetNotNull ? eventStatus5 : false;
        }
        if ((dirtyFlags & 0x500080L) != 0) {
            // Combines the two branches: dbEventStatus1Or5 ends up true for status 1 or 5, and
            // dbEventStatus1AndPublic true only for status 1 on a non-private bean. The resulting
            // branch bit chooses how view 59 is evaluated.
            if (dbEventStatus1) {
                dbEventStatus1Or5 = true;
            }
            if (!dbEventStatus1) {
                dbEventStatus1AndPublic = false;
            }
            dirtyFlags |= dbEventStatus1Or5 ? 0x40000000L : 0x20000000L;
        }
        else {
            // Without a dbEventInfo refresh these values reach no view, so forcing false only
            // keeps them defined.
            dbEventStatus1Or5 = false;
            dbEventStatus1AndPublic = false;
        }
        // View 32's flag is true only for status 4 with a non-empty evaluation list; status 4 with
        // an empty list gives false.
        boolean goneBoundView32 = (dirtyFlags & 0x504010L) != 0 ? (eventStatus4 ? eventEvaluationListNotEmpty : false) : false;
        // Evaluated only when status is neither 1 nor 5; together with the step below the flag is
        // true for status 1, 4 or 5 and false otherwise, e.g. status 2 gives false.
        boolean goneBoundView59 = (dirtyFlags & 0x20000000L) != 0 && dbEventStatus == 4;
        if ((dirtyFlags & 0x500080L) != 0) {
            if (dbEventStatus1Or5) {
                goneBoundView59 = true;
            }
        }
        else {
            goneBoundView59 = false;
        }

        if ((dirtyFlags & 0x500100L) != 0) {
            // llAuth and tvDescApply2 get the inverse of the member state while tvDescApply1 gets
            // the state itself, so the two descriptions always receive opposite values.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.llAuth, notAuthMemberExpState);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvDescApply1, authMemberExpState);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvDescApply2, notAuthMemberExpState);
        }
        // Bit 0x400000 is set only by invalidateAll, so this setup of click listeners, layout
        // managers and bar height runs on the first pass and after each invalidateAll, not on
        // ordinary property changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            // onClickFirst receives each prebuilt listener, and this block fixes which view gets
            // which source id, e.g. llBrowse gets id 11 and tvEventCancel id 15.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llBrowse, mCallback22);
            com.syletro.tools.bind.NormalBindKt.showBarHeight(this.mboundView1, true);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvConsult, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvEventEvaluation, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTickets, false);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTicketsStat, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAllConsult, mCallback20);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAllEventEvaluation, mCallback19);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvAuth, mCallback12);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvCopyEvent, mCallback24);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEdit, mCallback17);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEdit1, mCallback14);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEventCancel, mCallback26);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEventPostponed, mCallback25);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPromote, mCallback18);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPubRejected2, mCallback13);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSetPrivate, mCallback23);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvShare1, mCallback16);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvShare2, mCallback15);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvWithdraw, mCallback21);
        }
        // These views depend on eventInfo. A null bean leaves logo and title null and every status
        // flag false except eventStatusNot4, which is true because status defaults to 0.
        if ((dirtyFlags & 0x504000L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView10, goneBoundView10);
            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView13, vmEventInfoGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmEventInfoGetTitle);
            // Views 19 and 20 receive opposite values for status 4, so they act as a pair.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView19, eventStatusNot4);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView20, eventStatus4);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, goneBoundView3);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, goneBoundView8);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView9, goneBoundView9);
            // tvShare2 gets true only for status 1; tvShare1 has a click listener but no
            // visibility binding.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvShare2, eventStatus1);
        }
        if ((dirtyFlags & 0x500400L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView11, showPrivateView);
        }
        // Values from dbEventInfo, an observable separate from eventInfo. Status 1 on a public
        // bean, for example, passes true for view 63, view 59, tvEventCancel, tvEventPostponed and
        // tvSetPrivate.
        if ((dirtyFlags & 0x500080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dbEventTimeAndPlace);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView59, goneBoundView59);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView63, dbEventStatus1Or5);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvEventCancel, dbEventStatus1Or5);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvEventPostponed, dbEventStatus1);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvSetPrivate, dbEventStatus1AndPublic);
        }
        if ((dirtyFlags & 0x502000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmVisitnumberGet);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            // The pending-review value feeds two text views, as do ticket revenue, validcurrent
            // and applyingtotal in the groups below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmPendingReviewGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmPendingReviewGet);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmTicketRevenueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmTicketRevenueGet);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmValidcurrentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, vmValidcurrentGet);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmApplyingtotalGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, vmApplyingtotalGet);
        }
        if ((dirtyFlags & 0x540000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmDataDiagnosisGet);
        }
        if ((dirtyFlags & 0x504010L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView32, goneBoundView32);
        }
        // eventEvaluationListNotEmpty may have been recomputed by the status-4 step above; either
        // way it reflects the vm's current list.
        if ((dirtyFlags & 0x500010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, eventEvaluationTitle);
            // The empty-state text and the recycler receive opposite values.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView37, eventEvaluationListEmpty);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.rvEventEvaluation, eventEvaluationListNotEmpty);
        }
        if ((dirtyFlags & 0x500020L) != 0) {
            // The placeholder frame gets the not-loading flag and the loading view its inverse, so
            // each receives the opposite of the other.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView35, eventEvaluationNotLoading);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView38, eventEvaluationLoading);
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            // View 39 and the consult recycler get the same non-empty flag, view 44 its inverse.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView39, consultListNotEmpty);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView44, consultListEmpty);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.rvConsult, consultListNotEmpty);
        }
        if ((dirtyFlags & 0x500040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, consultTitle);
        }
        if ((dirtyFlags & 0x500800L) != 0) {
            // Same pairing as the evaluation loading views: frame 42 gets not-loading, loading
            // view 45 gets loading.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView42, consultNotLoading);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView45, consultLoading);
        }
        if ((dirtyFlags & 0x510000L) != 0) {
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView46, notEventFree);
        }
        if ((dirtyFlags & 0x520000L) != 0) {
            // Views 50, 53 and 55 get showBrowse; views 51, 52 and 54 get its inverse.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView50, showBrowse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView51, notShowBrowse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView52, notShowBrowse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView53, showBrowse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView54, notShowBrowse);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView55, showBrowse);
        }
        if ((dirtyFlags & 0x500008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, vmValidcurrentRatePercent);
        }
        if ((dirtyFlags & 0x580000L) != 0) {
            // A null LiveData or an unset value passes null to finishLoad; updates only arrive
            // while the binding has a lifecycle owner set.
            com.syletro.lib_base.route.NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGetValue);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // In a pass that runs both, the refresh layout gets finishLoad before the refresh
            // command is attached.
            com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
        }
        if ((dirtyFlags & 0x508000L) != 0) {
            // tvWithdraw depends only on showWithdraw, false when vm or its value is null.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.tvWithdraw, showWithdraw);
        }
    }
    // callback impls: every click source forwards to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All 15 sources share one case, so the presenter has to tell clicks apart by the View it
        // receives; any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // mPresenter was read once into a local, so a concurrent setPresenter(null) cannot
                // null it between this check and the call; with no presenter the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.validcurrent
        flag 1 (0x2L): vm.ticketRevenue
        flag 2 (0x4L): vm.applyingtotal
        flag 3 (0x8L): vm.validcurrentRate
        flag 4 (0x10L): vm.eventEvaluationList
        flag 5 (0x20L): vm.eventEvaluationLoading
        flag 6 (0x40L): vm.eventEvaluationPageEntity
        flag 7 (0x80L): vm.dbEventInfo
        flag 8 (0x100L): vm.userBean
        flag 9 (0x200L): vm.pendingReview
        flag 10 (0x400L): vm.showPrivateView
        flag 11 (0x800L): vm.consultLoading
        flag 12 (0x1000L): vm.consultList
        flag 13 (0x2000L): vm.visitnumber
        flag 14 (0x4000L): vm.eventInfo
        flag 15 (0x8000L): vm.showWithdraw
        flag 16 (0x10000L): vm.eventFree
        flag 17 (0x20000L): vm.showBrowse
        flag 18 (0x40000L): vm.dataDiagnosis
        flag 19 (0x80000L): vm.onFinishLoadMoreAndRefresh
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): presenter
        flag 22 (0x400000L): null
    flag mapping end*/
}
