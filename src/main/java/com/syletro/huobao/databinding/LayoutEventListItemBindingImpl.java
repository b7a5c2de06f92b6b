/*
 * Binds one event list row: an ActivityContentBean item supplies text, a logo image and many
 * visibility flags, and an ItemClickPresenter receives clicks from eleven views. The setters store
 * a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and does only the work they call for. Bit 0x1 marks a new item, 0x2 a new presenter
 * and 0x4 a full invalidation, which also attaches the click listeners; higher bits record which
 * branch a condition took during one pass. Each click passes through an OnClickListener wrapper
 * that carries a source id into _internalCallbackOnClick, which reads the presenter and item as
 * they are at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;
import com.syletro.tools.bind.NormalBindKt;
import com.syletro.tools.helper.util.GeneralUtils;

public class LayoutEventListItemBindingImpl extends LayoutEventListItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tv_apply_pub1 view id to slot 32 so mapBindings can find that view by id; 32 is
        // the last of the 33 slots requested in the public constructor.
        sViewsWithIds.put(R.id.tv_apply_pub1, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0 above, each mboundViewN field holds the view found at slot N of the
     * bindings array; mboundView0 is the root LinearLayout.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each callback field is an OnClickListener built in the constructor with a source id from 1
     * to 11; the number in the field name is not that id, for example mCallback156 carries id 4
     * and mCallback163 carries id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings walks the views under root and returns a 33-slot array indexed by slot number,
     * which the private constructor then reads by index; root must come from the matching layout,
     * because a view of another type in a slot fails its cast with ClassCastException.
     */
    public LayoutEventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutEventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slots 27, 32, 29, 31, 30, 24, 17, 22, 28 and 12, in
        // that order, and a local observable field count of 0, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        // Each view's tag is cleared right after it is taken from the array, removing the marker
        // that mapBindings used to locate it; this has to happen before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The views held by superclass fields were assigned in the super call and are cleared here
        // in the same way.
        this.tvApplyPub.setTag(null);
        this.tvEdit.setTag(null);
        this.tvManage.setTag(null);
        this.tvPromote.setTag(null);
        this.tvPubRejected.setTag(null);
        this.tvPubRejected0.setTag(null);
        this.tvPubRejected2.setTag(null);
        this.tvShare.setTag(null);
        this.tvShowNote.setTag(null);
        // Stores this binding on the root view, which lets the data binding library find the
        // binding again from that view.
        setRootTag(root);
        // listeners
        mCallback156 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.syletro.huobao.generated.callback.OnClickListener(this, 8);
        mCallback157 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback153 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.syletro.huobao.generated.callback.OnClickListener(this, 9);
        mCallback158 = new com.syletro.huobao.generated.callback.OnClickListener(this, 6);
        mCallback154 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback162 = new com.syletro.huobao.generated.callback.OnClickListener(this, 10);
        mCallback159 = new com.syletro.huobao.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.syletro.huobao.generated.callback.OnClickListener(this, 11);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: every value block in executeBindings
                // tests the mask 0x5, which includes 0x4, and the listener block tests 0x4 itself,
                // so pending flags 0x3 become 0x4 and both blocks still run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes sure the read sees bits written by setters on other threads; any nonzero
        // value means a pass is still owed.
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
        // Id 1 selects the item and id 2 the presenter; any other id leaves the state alone and
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        if (1 == variableId) {
            setItem((com.syletro.huobao.model.ActivityContentBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletro.huobao.model.ActivityContentBean Item) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 also
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable maps to the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        // Bit 0x2 is outside both masks that executeBindings tests (0x5 and 0x4), so setting only
        // a presenter updates no view; the click handlers read mPresenter when a click arrives, so
        // the new presenter takes effect without a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a setter that runs after this sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdmin = false;
        int syncStatus = 0;
        boolean itemCheckEndEvent = false;
        java.lang.String logo = null;
        boolean rejected = false;
        boolean syncPending = false;
        boolean notPhyMeeting = false;
        java.lang.String itemRejectedReason = null;
        java.lang.String itemTitle = null;
        java.lang.String fullAddr = null;
        boolean syncDone = false;
        int visitNum = 0;
        boolean phyMeeting = false;
        boolean visitnew = false;
        boolean hasRejectedReason = false;
        boolean noRejectedReason = false;
        boolean cancelledEvent = false;
        boolean notCancelled = false;
        boolean notEnded = false;
        boolean cancelledNotEnded = false;
        boolean activeStatus = false;
        boolean showRejectedReason = false;
        // Item and presenter are copied into locals once, so the whole pass works from the same
        // item even if setItem runs during it.
        com.syletro.huobao.model.ActivityContentBean item = mItem;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean statusCreate = false;
        int status = 0;
        java.lang.String statusStr = null;
        java.lang.String loadArea = null;
        boolean notIsAdmin = false;
        java.lang.String addrFirst = null;
        boolean isPrivate = false;
        java.lang.String strStartTimeWeek = null;
        boolean notPrivateEvent = false;
        java.lang.String loadTimes = null;
        java.lang.String showRegNum = null;
        java.lang.String integrateAddr = null;

        // Mask 0x5 means a new item (0x1) or a full invalidation (0x4). With a null item every
        // local keeps its default: status and syncStatus are 0, booleans are false and strings are
        // null, so visitnew and syncPending come out true and statusCreate comes out false.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called once per pass, and the derived flags below are built only
                // from these locals.
                if (item != null) {
                    // read item.isAdmin
                    isAdmin = item.getIsAdmin();
                    // read item.loadTimes
                    loadTimes = item.loadTimes();
                    // read item.strStartTimeWeek
                    strStartTimeWeek = item.getStrStartTimeWeek();
                    // read item.loadArea
                    loadArea = item.loadArea();
                    // read item.syncStatus
                    syncStatus = item.getSyncStatus();
                    // read item.status
                    status = item.getStatus();
                    // read item.visitnum
                    visitNum = item.getVisitnum();
                    // read item.rejectedReason
                    itemRejectedReason = item.getRejectedReason();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showRegNum
                    showRegNum = item.showRegNum();
                    // read item.isprivate
                    isPrivate = item.getIsprivate();
                    // read item.addr
                    addrFirst = item.getAddr();
                    // read item.checkEndEvent()
                    itemCheckEndEvent = item.checkEndEvent();
                    // read item.logo
                    logo = item.getLogo();
                }


                // read !item.isAdmin
                notIsAdmin = !isAdmin;
                // read item.syncStatus == 2
                rejected = (syncStatus) == (2);
                // read item.syncStatus == 1
                syncDone = (syncStatus) == (1);
                // read item.syncStatus == 0
                syncPending = (syncStatus) == (0);
                // read item.status == 5
                cancelledEvent = (status) == (5);
                // read item.status == 4
                phyMeeting = (status) == (4);
                // read item.status == 0
                visitnew = (status) == (0);
                // read item.status != 0
                statusCreate = (status) != (0);
                // read "\u6d4f\u89c8 " + item.visitnum
                statusStr = ("\u6d4f\u89c8 ") + (visitNum);
                // read item.rejectedReason is neither null nor empty
                hasRejectedReason = GeneralUtils.INSTANCE.isNotNullOrZeroLenght(itemRejectedReason);
                // read !item.isprivate
                notPrivateEvent = !isPrivate;
                // read (item.addr) + (" ")
                integrateAddr = (addrFirst) + (" ");
            // The values above are built from codes: syncStatus 0, 1 and 2 give syncPending,
            // syncDone and rejected; status 0 gives visitnew, 4 gives phyMeeting, 5 gives
            // cancelledEvent, and any nonzero status gives statusCreate. statusStr is a fixed
            // prefix followed by visitNum, so 12 gives that prefix then "12". Here bit 0x100
            // records that the event is cancelled and 0x80 that it is not.
            if((dirtyFlags & 0x5L) != 0) {
                if(cancelledEvent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x10 records a nonzero status and 0x8 a zero status; 0x10 later decides whether
            // notCancelled is computed.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusCreate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x40 records that GeneralUtils found the rejected reason non-null and non-empty,
            // and 0x20 that it did not.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasRejectedReason) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !phyMeeting
            notPhyMeeting = !phyMeeting;
            // read !hasRejectedReason
            noRejectedReason = !hasRejectedReason;
            // read (integrateAddr) + (loadArea)
            fullAddr = (integrateAddr) + (loadArea);
        }
        // notCancelled is computed only when status is nonzero; otherwise it stays false, which
        // activeStatus then ignores. For example, status 5 gives notCancelled false, and status 3
        // gives true.
        if ((dirtyFlags & 0x10L) != 0) {
            // read item.status != 5
            notCancelled = (status) != (5);
        }
        // notEnded is computed only for a cancelled event. For example, status 5 with
        // checkEndEvent() false gives notEnded true; any other status leaves it false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !item.checkEndEvent()
            notEnded = !itemCheckEndEvent;
        }
        // This block must follow the two gated blocks because it reads notCancelled and notEnded.
        // showRejectedReason needs both a reason and status 0; cancelledNotEnded needs status 5
        // and an event that has not ended; activeStatus needs a nonzero status other than 5.
        // Status 3 gives activeStatus true and cancelledNotEnded false.
        if ((dirtyFlags & 0x5L) != 0) {
            showRejectedReason = hasRejectedReason ? visitnew : false;
            cancelledNotEnded = cancelledEvent ? notEnded : false;
            activeStatus = statusCreate ? notCancelled : false;
        }

        // Each view gets either text or a flag passed to setGONE. Several views share a flag:
        // mboundView9 and mboundView18 take cancelledNotEnded, and mboundView2, mboundView3,
        // tvManage and tvShare take statusCreate. The pairs mboundView4/mboundView5 and
        // mboundView20/mboundView21 receive the opposite flags notPrivateEvent and isPrivate.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strStartTimeWeek);
            NormalBindKt.setGONE(this.mboundView10, visitnew);
            NormalBindKt.setGONE(this.mboundView11, noRejectedReason);
            NormalBindKt.setGONE(this.mboundView13, notIsAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, loadTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, fullAddr);
            NormalBindKt.setGONE(this.mboundView18, cancelledNotEnded);
            NormalBindKt.setGONE(this.mboundView19, activeStatus);
            // mboundView2 and mboundView3 each receive both a visibility flag and their text.
            NormalBindKt.setGONE(this.mboundView2, statusCreate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusStr);
            NormalBindKt.setGONE(this.mboundView20, notPrivateEvent);
            NormalBindKt.setGONE(this.mboundView21, isPrivate);
            NormalBindKt.setGONE(this.mboundView23, notIsAdmin);
            NormalBindKt.setGONE(this.mboundView25, syncDone);
            NormalBindKt.setGONE(this.mboundView26, syncPending);
            NormalBindKt.setGONE(this.mboundView3, statusCreate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showRegNum);
            NormalBindKt.setGONE(this.mboundView4, notPrivateEvent);
            NormalBindKt.setGONE(this.mboundView5, isPrivate);
                // The logo goes through the lib_base NormalBindKt, a different class from the
                // imported one used for setGONE.
                com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView7, logo);
            NormalBindKt.setGONE(this.mboundView8, itemCheckEndEvent);
            NormalBindKt.setGONE(this.mboundView9, cancelledNotEnded);
            NormalBindKt.setGONE(this.tvEdit, notPhyMeeting);
            NormalBindKt.setGONE(this.tvManage, statusCreate);
            NormalBindKt.setGONE(this.tvPubRejected, rejected);
            NormalBindKt.setGONE(this.tvPubRejected0, showRejectedReason);
            NormalBindKt.setGONE(this.tvPubRejected2, isAdmin);
            NormalBindKt.setGONE(this.tvShare, statusCreate);
            NormalBindKt.setGONE(this.tvShowNote, isAdmin);
        }
        // Listeners are attached only when bit 0x4 is set, that is, on the first pass and after
        // invalidateAll. The listener fields are final, so a new item does not require attaching
        // them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids by view: mboundView6 1, tvShowNote 2, tvPubRejected0 3, tvPubRejected2 4,
            // tvPubRejected 5, mboundView25 6, tvApplyPub 7, tvShare 8, tvEdit 9, tvPromote 10,
            // tvManage 11.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView25, this.mCallback158);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView6, this.mCallback153);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvApplyPub, this.mCallback159);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEdit, this.mCallback161);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvManage, this.mCallback163);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPromote, this.mCallback162);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPubRejected, this.mCallback157);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPubRejected0, this.mCallback155);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvPubRejected2, this.mCallback156);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvShare, this.mCallback160);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvShowNote, this.mCallback154);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eleven cases do the same thing, so the presenter can tell sources apart only by the
        // view it receives; an id with no case does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView6. Presenter and item are read when the click happens, not
            // when the listener was attached, so the item passed on may be null if none has been
            // set yet.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                // With no presenter set, the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 2 comes from tvShowNote and is handled the same way as id 1.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 3 comes from tvPubRejected0.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 5 comes from tvPubRejected; id 4 above comes from tvPubRejected2.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 7 comes from tvApplyPub; id 6 above comes from mboundView25.
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 9 comes from tvEdit; id 8 above comes from tvShare.
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            // Id 11 comes from tvManage and is the highest id the constructor assigns; id 10 above
            // comes from tvPromote.
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.huobao.model.ActivityContentBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
