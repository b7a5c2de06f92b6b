/*
 * Binds one VIP option row from an EventTopVipEntity. The title and a price prefixed with the yuan
 * sign go to two text views. The select flag and its negation go through setGONE to two frames.
 * The single text goes to a third text view, together with a non-empty check on it. A click on the
 * inner frame calls the presenter with the item. Here the item owns bit 0x1 and the presenter bit
 * 0x2, so executeBindings uses mask 0x5 where the other rows use 0x6.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.lib_base.route.NormalBindKt;

public class LayoutEventTopVipItem1BindingImpl extends LayoutEventTopVipItem1Binding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so only the 7 tagged views are collected.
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
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback135;

    public LayoutEventTopVipItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers views 0 to 6, which the private constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEventTopVipItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // The full-invalidate bit 0x4 makes the first pass attach the listener and fill every item
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The order is reversed from the other rows: id 1 is the item, 2 the presenter, and any
        // other id returns false.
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

    public void setItem(@Nullable com.syletro.huobao.model.EventTopVipEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 gives 0x2 & 0x5 = 0, so setting only the presenter updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock so no concurrent setter bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.model.EventTopVipEntity item = mItem;
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemTitle = null;
        boolean GeneralUtilsIsNotNullOrZeroLenghtItemSingleBoolean1 = false;
        java.lang.String javaLangStringItemPrice = null;
        boolean itemSelectGetSelect1 = false;
        boolean itemSelectGetSelect = false;
        java.lang.String itemSingle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, title, single and price all stay null and select stays false.
                // mboundView4 then gets false and mboundView5 gets true.
                if (item != null) {
                    // read item.select
                    itemSelectGetSelect = item.getSelect();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.single
                    itemSingle = item.getSingle();
                    // read item.price
                    javaLangStringItemPrice = item.getPrice();
                }
                // read !item.select
                itemSelectGetSelect1 = !itemSelectGetSelect;
                // read GeneralUtils.isNotNullOrZeroLenght(item.single)
                GeneralUtilsIsNotNullOrZeroLenghtItemSingleBoolean1 = com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroLenght(itemSingle);
                // read ("￥")+(item.price)
                javaLangStringItemPrice = ("￥")+(javaLangStringItemPrice);
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on mboundView1, not on the root frame, and only on a full
            // invalidate.
            NormalBindKt.onClickFirst(this.mboundView1, mCallback135);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemPrice);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, itemSelectGetSelect);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView5, itemSelectGetSelect1);
            // mboundView6 receives both the result of GeneralUtils.isNotNullOrZeroLenght on single
            // and the single text itself.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, GeneralUtilsIsNotNullOrZeroLenghtItemSingleBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSingle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.EventTopVipEntity item = mItem;



        // A null presenter drops the click. The item is read fresh and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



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
