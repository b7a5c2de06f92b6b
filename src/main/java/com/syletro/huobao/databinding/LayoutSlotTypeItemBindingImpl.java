/*
 * Shows a RefundTypeSlotEntity as three texts: a formatted start time, a formatted end time, and
 * the rate followed by a percent sign. A delete icon and all three text views forward clicks to an
 * ItemClickPresenter. Setters set dirty bits and request a rebind. executeBindings recomputes the
 * texts when the item or initial-bind bit is set, and attaches the four click callbacks only on
 * the initial bind. Each click carries a distinct callback id into _internalCallbackOnClick, which
 * hands the clicked view and current item to the presenter.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSlotTypeItemBindingImpl extends LayoutSlotTypeItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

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
    private final android.widget.HorizontalScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutSlotTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 bound views are the HorizontalScrollView root at index 0, tvStartTime at 1,
        // tvEndTime at 2, tvRate at 3 and ivDel at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSlotTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags of the bound views are cleared once the views are captured.
        this.ivDel.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRate.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-bind bit, so the first pass attaches all four callbacks and fills
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within both masks tested, so a full invalidation recomputes the texts and
                // attaches the callbacks again.
                mDirtyFlags = 0x4L;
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
        // In this layout, id 1 is the item and id 2 is the presenter; any other id returns false.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((com.syletro.lib_base.entity.RefundTypeSlotEntity) variable);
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
    public void setItem(@Nullable com.syletro.lib_base.entity.RefundTypeSlotEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Here the item uses bit 0x1, which lies within mask 0x5, so the next pass recomputes
            // all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a presenter change alone updates
            // no view; clicks read the presenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setter called mid-pass mark its bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.lib_base.entity.RefundTypeSlotEntity item = mItem;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemSlotEnd = null;
        java.lang.String itemRate = null;
        java.lang.String tvStartTimeItemSlotSt = null;
        java.lang.String itemRateJavaLangStringPercent2456374775 = null;
        java.lang.String tvEndTimeItemSlotEnd = null;
        java.lang.String itemSlotStart = null;

        // Mask 0x5 means item or initial bind. For example, after only setPresenter, dirtyFlags is
        // 0x2 and 0x2 & 0x5 is zero, so no text is recomputed; after setItem it is 0x1 and all
        // three texts are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the three raw fields stay null but still pass through the
                // formatting and concatenation below.
                if (item != null) {
                    // read item.slotEnd
                    itemSlotEnd = item.getSlotEnd();
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.slotStart
                    itemSlotStart = item.getSlotStart();
                }


                // read com.syletro.lib_base.util.TimeUtil.getYYMMDDHM(item.slotEnd)
                tvEndTimeItemSlotEnd = com.syletro.lib_base.util.TimeUtil.getYYMMDDHM(itemSlotEnd);
                // read (item.rate) + ("%")
                itemRateJavaLangStringPercent2456374775 = (itemRate) + ("%");
                // read com.syletro.lib_base.util.TimeUtil.getYYMMDDHM(item.slotStart)
                tvStartTimeItemSlotSt = com.syletro.lib_base.util.TimeUtil.getYYMMDDHM(itemSlotStart);
        }
        // Each callback is attached once, on the initial bind; ivDel uses id 4 and the text views
        // use ids 2, 3 and 1.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivDel, mCallback4);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvEndTime, mCallback2);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRate, mCallback3);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvStartTime, mCallback1);
        }
        // All three texts are written together under the same mask that computed them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tvEndTimeItemSlotEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, itemRateJavaLangStringPercent2456374775);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, tvStartTimeItemSlotSt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.lib_base.entity.RefundTypeSlotEntity item = mItem;


        // Every case makes the same call, so the presenter tells the targets apart only by the
        // view it receives; a sourceId outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // presenter != null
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
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
