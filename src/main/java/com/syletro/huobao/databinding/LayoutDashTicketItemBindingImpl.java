/*
 * Fills six text views of a ticket row from a TicketTypeBean: the name in one of two views chosen
 * by comparing it with a fixed label, the sold count, the sold text, the applying count and the
 * amount. The bean is a plain variable, not an observable, so only setItem (bit 0x1) or
 * invalidateAll (bit 0x2) triggers a pass. Each pass reads every property at once and writes every
 * view.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDashTicketItemBindingImpl extends LayoutDashTicketItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; all seven views are located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;


    private long mDirtyFlags = -1L;

    public LayoutDashTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDashTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Changes made inside the bean after setItem do not reach the
        // views until setItem or invalidateAll is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass. Both this bit and the item bit 0x1 fall inside the 0x3 mask,
            // so either one causes a complete refresh.
            mDirtyFlags = 0x2L;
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
        // 1 is the generated id for item; any other id is rejected by returning false.
        if (1 == variableId) {
            setItem((com.syletro.huobao.model.TicketTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syletro.huobao.model.TicketTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set even when the same bean is passed again, so reassigning after editing
            // the bean refreshes the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setItem during binding triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemSoldnumberStrItemSoldnumberStrGet = null;
        int itemApplyingcurrent = 0;
        boolean itemIsFee = false;
        java.lang.String itemAmount = null;
        com.syletro.huobao.model.TicketTypeBean item = mItem;
        boolean itemNameJavaLangStringHe = false;
        java.lang.String stringValueOfItemApplyingcurrent = null;
        int itemSoldnumber = 0;
        boolean itemNameNotJavaLangStringHe = false;
        java.lang.String stringValueOfItemSoldnumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsFeeNot = false;
        java.lang.String itemName = null;

        // 0x3 covers every bit this binding uses, so any pending change rereads all six
        // properties; there are no partial refreshes.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the locals keep their defaults: both counts are 0 and display
                // as "0", isFee is false, and name and amount are null.
                if (item != null) {
                    // read item.soldnumberStr
                    itemSoldnumberStrItemSoldnumberStrGet = item.getSoldnumberStr();
                    // read item.applyingcurrent
                    itemApplyingcurrent = item.getApplyingcurrent();
                    // read item.isFee
                    itemIsFee = item.isFee();
                    // read item.soldnumber
                    itemSoldnumber = item.getSoldnumber();
                    // read item.name
                    itemName = item.getName();
                    // read item.loadAmount()
                    itemAmount = item.loadAmount();
                }


                // read String.valueOf(item.applyingcurrent)
                stringValueOfItemApplyingcurrent = java.lang.String.valueOf(itemApplyingcurrent);
                // read !item.isFee
                androidxDatabindingViewDataBindingSafeUnboxItemIsFeeNot = !itemIsFee;
                // read String.valueOf(item.soldnumber)
                stringValueOfItemSoldnumber = java.lang.String.valueOf(itemSoldnumber);

                // read item.name == "合计"
                itemNameJavaLangStringHe = (itemName) == ("合计");
                // read item.name != "合计"
                itemNameNotJavaLangStringHe = (itemName) != ("合计");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two name flags come from == and != on the same operands, so they are always
            // opposite. mboundView1 and mboundView2 always receive opposite values, and a null
            // name passes false for mboundView1 and true for mboundView2. Both views are given the
            // same name text.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView1, itemNameJavaLangStringHe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, itemNameNotJavaLangStringHe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // String.valueOf gives the decimal text of the int, e.g. a soldnumber of 12 shows
            // "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemSoldnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSoldnumberStrItemSoldnumberStrGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemApplyingcurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAmount);
            // mboundView6 shows loadAmount() and receives !isFee. A fee ticket passes false; a
            // non-fee ticket or a null item passes true.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemIsFeeNot);
        }
    }
}
