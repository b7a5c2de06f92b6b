/*
 * Binds one notice-template row: a NoticeTemplateEntity's des, title, type and inputType fill an
 * edit field, a text view and a plain label, and any edit flows back into the item's des. Each
 * setter records a dirty bit and requests a rebind, and executeBindings later takes and clears
 * those bits under the object lock and writes only the views they select. The two-way text
 * watchers and the row click listener are attached once, on the first pass, and read mItem and
 * mPresenter at event time, so a new presenter needs no view update. A click reaches
 * presenter.onItemClick with the clicked view and the current item.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.lib_base.entity.NoticeTemplateEntity;
import com.syletro.tools.bind.NormalBindKt;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public class LayoutItemBulknotificationLineBindingImpl extends LayoutItemBulknotificationLineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback68;

    public LayoutItemBulknotificationLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: bindings[0] is the root layout, [1] the label, [2] et and [3]
        // etText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemBulknotificationLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Tags used to locate the views during mapping are cleared, leaving each view's tag free.
        this.et.setTag(null);
        this.etText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        // Sets the initial-bind bit, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x4 remains, and it alone selects every block
                // in executeBindings, listener setup included.
                mDirtyFlags = 4L;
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
        if (1 == variableId) {
            setItem((NoticeTemplateEntity) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NoticeTemplateEntity Item) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Bit 0x2 is tested by no view block in executeBindings; the click handler reads
        // mPresenter when clicked, so this only queues a pass that changes nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemInputType = 0;
        boolean itemType = false;
        String itemDes = null;
        ItemClickPresenter presenter = mPresenter;
        NoticeTemplateEntity item = mItem;
        String itemTitle = null;
        boolean itemInputTypeZero = false;
        boolean itemInputTypeOne = false;
        boolean itemTypeNot = false;
        boolean etVisible = false;
        boolean etTextVisible = false;

        // 0x5 means the item changed or this is the first pass; a null item leaves des and title
        // null and type false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.des
                    itemDes = item.getDes();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                }
            // The type branch adds extra bits to the local copy: true adds 0x10 and 0x40, false
            // adds 0x8 and 0x20, and only 0x10 or 0x40 lets the next block read inputType.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !item.type
                itemTypeNot = !itemType;
        }
        // Example: type true with inputType 1 sets 0x50, so inputType is read, giving
        // itemInputTypeZero false and itemInputTypeOne true. With type false neither bit is set,
        // inputType is never read and both stay false.
        if ((dirtyFlags & 0x50L) != 0) {


                if (item != null) {
                    // read item.inputType
                    itemInputType = item.getInputType();
                }


                // read item.inputType == 0
                itemInputTypeZero = (dirtyFlags & 0x10L) != 0 && itemInputType == 0;
                // read item.inputType == 1
                itemInputTypeOne = (dirtyFlags & 0x40L) != 0 && itemInputType == 1;
        }
        // Both input flags are false whenever type is false; with type true at most one is true,
        // and both are false for an inputType other than 0 or 1.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.type ? item.inputType == 0 : false
                etVisible = itemType ? itemInputTypeZero : false;
                // read item.type ? item.inputType == 1 : false
                etTextVisible = itemType ? itemInputTypeOne : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views show the same des, both inputs use the title as their hint, and the
            // label's flag is simply the negation of type.
            NormalBindKt.setGONE(this.et, etVisible);
            this.et.setHint(itemTitle);
            TextViewBindingAdapter.setText(this.et, itemDes);
            NormalBindKt.setGONE(this.etText, etTextVisible);
            this.etText.setHint(itemTitle);
            TextViewBindingAdapter.setText(this.etText, itemDes);
            NormalBindKt.setGONE(this.mboundView1, itemTypeNot);
            TextViewBindingAdapter.setText(this.mboundView1, itemDes);
        }
        // Only the initial pass attaches these watchers and the click listener; later item changes
        // reuse them, since they read mItem at the moment the text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etText, null, null, null, etTextandroidTextAttrChanged);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, this.mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        NoticeTemplateEntity item = mItem;


        boolean presenterNotNull = false;



        // A null presenter makes the click do nothing, but the item passed along may still be
        // null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {





            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Write-back for et: copies its current text into the bound item's des and skips the write
     * when no item is bound.
     */
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.des
            //         is item.setDes((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            NoticeTemplateEntity item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDes(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same write-back for etText, so edits in either view land in the one des field.
     */
    private InverseBindingListener etTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.des
            //         is item.setDes((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etText);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            NoticeTemplateEntity item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDes(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag: 0x1 item, 0x2 presenter, 0x4 initial bind; higher bits mark the item.type branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
