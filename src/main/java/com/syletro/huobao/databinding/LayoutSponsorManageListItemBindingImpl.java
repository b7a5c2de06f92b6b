/*
 * Fills a logo image and three texts from an OrgEntity and wires three click listeners that all
 * forward to the presenter. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Listeners are attached only on a full invalidation, the item drives
 * the image and texts, and the presenter is never pushed into views but read at click time.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSponsorManageListItemBindingImpl extends LayoutSponsorManageListItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views located by id alone.
     */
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Source id 1 belongs to the share icon, 2 to tvCode and 3 to tvOrgDetail, matching the ids
     * given to the listeners in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public LayoutSponsorManageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 8-slot array: slots 0 to 4 hold the frame, the logo
        // and the three texts, and slots 5 to 7 hold the three public image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSponsorManageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tag that marked each view for mapBindings.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCode.setTag(null);
        this.tvOrgDetail.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view finds it.
        setRootTag(root);
        // listeners
        mCallback151 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, but this call replaces them with the 0x4 bit
        // alone. executeBindings still runs every branch, because 0x4 falls inside both the 0x4
        // and 0x5 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the item and presenter bits; dropping them
                // loses nothing, because the 0x4 bit alone already triggers every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 presenter bit that executeBindings
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the item and 2 is the presenter; any other id returns false so the
        // caller knows this layout lacks it. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 1: item, 2: presenter
        if (1 == variableId) {
            setItem((com.syletro.lib_base.entity.OrgEntity) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syletro.lib_base.entity.OrgEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next rebind redraws the logo and all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks used in executeBindings, so a presenter change
            // redraws nothing. If only setPresenter is called, dirtyFlags is 0x2, and both 0x2 &
            // 0x5 and 0x2 & 0x4 are 0. The new presenter still takes effect on the next click,
            // because the callback reads mPresenter at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setter that runs during
            // the rebind sets its bit afresh and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.lib_base.entity.OrgEntity item = mItem;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        int androidxDatabindingViewDataBindingSafeUnboxItemPrivateevents = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemFollows = 0;
        java.lang.String itemName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemLogo = null;
        java.lang.String stringFormatQ = null;
        java.lang.String stringFormatF = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemEvents = 0;

        // Runs for an item change or a full invalidation. With a null item every count unboxes to
        // 0 and the name and logo stay null. The two event counts are added as ints before
        // concatenation, so events 3 and privateevents 2 give a text ending in 5, not 32.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read item.privateevents
                    androidxDatabindingViewDataBindingSafeUnboxItemPrivateevents = ViewDataBinding.safeUnbox(item != null ? item.getPrivateevents() : null);
                    // read item.follows
                    androidxDatabindingViewDataBindingSafeUnboxItemFollows = ViewDataBinding.safeUnbox(item != null ? item.getFollows() : null);
                    // read item.name
                    itemName = item != null ? item.getName() : null;
                    // read item.logo
                    androidxDatabindingViewDataBindingSafeUnboxItemLogo = item != null ? item.getLogo() : null;
                    // read item.events
                    androidxDatabindingViewDataBindingSafeUnboxItemEvents = ViewDataBinding.safeUnbox(item != null ? item.getEvents() : null);


                // read ("粉丝:") + (item.follows)
                stringFormatF = ("粉丝:") + (androidxDatabindingViewDataBindingSafeUnboxItemFollows);
                // read ("活动:") + ((item.events) + (item.privateevents))
                stringFormatQ = ("活动:") + ((androidxDatabindingViewDataBindingSafeUnboxItemEvents) + (androidxDatabindingViewDataBindingSafeUnboxItemPrivateevents));
        }
        // Only the invalidation bit reattaches listeners; the callback objects are final, so item
        // or presenter changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivShare, this.mCallback150);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvCode, this.mCallback151);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvOrgDetail, this.mCallback152);
        }
        // The logo string is passed to setImageUriCenterCropRadius as it is, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatQ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ivShare (1), tvCode (2) and tvOrgDetail (3) all report the item click
        switch(sourceId) {
            // Ids 1, 2 and 3 share one path, so the presenter can tell the three icons apart only
            // through the clicked view argument; any other id does nothing.
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // presenter
                com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                // item
                com.syletro.lib_base.entity.OrgEntity item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // A null presenter turns the click into a no-op; the item may still be null and is
                // passed on as it is.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    /**
     * The local field count is 0, so no observable fields are registered and no field change ever
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
