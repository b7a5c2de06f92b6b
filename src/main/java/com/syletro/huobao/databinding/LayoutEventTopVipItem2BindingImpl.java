/*
 * Binds an EventTopVipEntity and an ItemClickPresenter onto nine views of one row. Text views show
 * title, price, description, limit and single, and two frames are switched by select. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the view groups the bits cover. The
 * constructor must end with invalidateAll so the first pass also attaches the click listener, and
 * clicks reach the presenter together with the item held at that moment.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEventTopVipItem2BindingImpl extends LayoutEventTopVipItem2Binding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all nine views come from the indexed
     * bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutEventTopVipItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots, indices 0 to 8, fill the mboundView fields in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEventTopVipItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks root as owning this binding, so later bind calls on root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // This must follow the listener creation, because the 0x4 pass it schedules is the one
        // that hands mCallback1 to onClickFirst.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4 alone passes both the 0x4 test
                // and the 0x5 test in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by id: 1 goes to setItem and 2 to setPresenter. Any other id returns false and
     * changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item, 2: presenter
        if (1 == variableId) {
            setItem((com.syletro.huobao.model.EventTopVipEntity) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set under the lock, so a pass that sees the bit also
     * sees the new item. notifyPropertyChanged uses id 1, the same id setVariable maps to item.
     */
    public void setItem(@Nullable com.syletro.huobao.model.EventTopVipEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so a presenter change alone rebinds no view;
     * the click path reads mPresenter when the click happens.
     */
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, because with zero local fields there are no observables to track.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter running during the pass sets bits
     * for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.model.EventTopVipEntity item = mItem;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        java.lang.String itemLimit = null;
        java.lang.String itemPrice = null;
        boolean itemSelect = false;
        java.lang.String stringValueOfItemPrice = null;
        java.lang.String itemDes = null;
        boolean itemSingleNullOrZeroLenghtBoo = false;
        java.lang.String itemSingle = null;
        java.lang.String itemTitle = null;
        boolean itemSelectBoolean = false;
        boolean itemLimitNotNullOrZeroLenghtBoo = false;

        // Example: after setItem alone the flags are 0x1. Because 0x1 & 0x5 is nonzero, the item
        // is read and the texts are set; because 0x1 & 0x4 is zero, the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and select stays false, and the steps
                // below still run with those defaults.
                if (item != null) {
                    // read item.des
                    itemDes = item.getDes();
                    // read item.limit
                    itemLimit = item.getLimit();
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.single
                    itemSingle = item.getSingle();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read item.limit is not null or empty
                itemLimitNotNullOrZeroLenghtBoo = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroLenght(itemLimit);
                // read !(item.select)
                itemSelectBoolean = !(itemSelect);
                // read item.single is not null or empty
                itemSingleNullOrZeroLenghtBoo = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroLenght(itemSingle);


                // read ("￥") + (item.price)
                stringValueOfItemPrice = ("￥") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on invalidation (bit 0x4), so the listener is attached once per full
            // rebind and not on every item change.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView1, this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // The text is the currency sign joined to price. Java concatenation turns a null
            // price, or a null item, into the sign followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDes);
            // The isNotNullOrZeroLenght result for limit drives setGONE on mboundView5, and the
            // text is set right after, whatever that flag is.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, itemLimitNotNullOrZeroLenghtBoo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemLimit);
            // mboundView6 gets select and mboundView7 gets its negation, so the two frames always
            // receive opposite flags.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, itemSelect);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView7, itemSelectBoolean);
            // Follows the same pattern as limit: the check on single drives setGONE, and then its
            // text is set.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView8, itemSingleNullOrZeroLenghtBoo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSingle);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.EventTopVipEntity item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and item were copied to locals first, so a setter on another thread cannot
        // swap the presenter between this check and the call. sourceId is not consulted because
        // only one callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // item is passed even when it is null; only a null presenter drops the click.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
