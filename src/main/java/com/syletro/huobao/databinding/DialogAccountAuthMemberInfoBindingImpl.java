/*
 * Binds an HdxUserBean to the account, auth and membership dialog. setItem stores the bean and
 * sets flag 0x1, invalidateAll sets flag 0x2, and each requests a rebind. executeBindings then
 * reads and clears mDirtyFlags under the lock. When either flag is set, it pulls the logo and nick
 * from the bean and pushes them into the logo image view and the text view in slot 2. The views
 * are found once by mapBindings in the constructor and never change.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class DialogAccountAuthMemberInfoBindingImpl extends DialogAccountAuthMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the views found by id. Slot 0 is the root, and slots 1 and 2 are the
        // logo image and the nick text, which are found by binding tags.
        sViewsWithIds.put(R.id.ll_auth, 3);
        sViewsWithIds.put(R.id.ll_live, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.tv_dismiss, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public DialogAccountAuthMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) match the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAccountAuthMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Only the root, ivLogo and the nick text carried marker tags, so these three are the ones
        // cleared.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 mask in executeBindings. A full
                // invalidate therefore refreshes the logo and nick even if no item was ever set.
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
        // Id 1 is the item variable. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (1 == variableId) {
            // If variable is neither null nor an HdxUserBean, the cast throws ClassCastException.
            setItem((com.syletro.huobao.model.HdxUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletro.huobao.model.HdxUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any flag already pending. For example, 0x2 left by invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property 1 changed.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses the same bean even if setItem
        // runs in the meantime.
        com.syletro.huobao.model.HdxUserBean item = mItem;
        java.lang.String itemLogo = null;
        java.lang.String itemNick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, both strings stay null and are still passed to the views below
                // rather than skipped.
                if (item != null) {
                    itemLogo = item.getLogo();
                    itemNick = item.getNick();
                }
        }
        // This is the same 0x3 test as above. After setItem the flags are 0x1, and 0x1 & 0x3 is 1,
        // so the views update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.setImageUriHead(this.ivLogo, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
