/*
 * Binds one invited-member row. From the item it sets the avatar from the logo, the nick text, two
 * views switched on invitation status 0 and 1, and a "phone/email" line. A click on the root is
 * handed to the presenter together with the item. The setters record bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then reads every
 * item field once and pushes the results to the views. The presenter is read only when a click
 * happens, so setting it alone changes no view.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTagEventInvitationMemberItemBindingImpl extends LayoutTagEventInvitationMemberItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all six views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public LayoutTagEventInvitationMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: index 0 is the root, 1 the avatar image, 2 the nick text, 3 and 4 the
        // two status views, and 5 the contact text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTagEventInvitationMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears each binding tag once its view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root so that bind on the same view finds it again.
        setRootTag(root);
        // listeners
        mCallback73 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Triggers the first full pass; the callback must exist before it because the root's click
        // handler is installed in that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x4, which reaches both the item step (mask 0x5) and the
                // listener step (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false; a value of the wrong type for
        // item or presenter throws ClassCastException.
        boolean variableSet = true;
        if (com.syletro.huobao.BR.item == variableId) {
            setItem((com.syletro.huobao.model.HdxUserBean) variable);
        }
        else if (com.syletro.huobao.BR.presenter == variableId) {
            setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletro.huobao.model.HdxUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first pass, setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so all
            // five content views are refreshed but the click handler is not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: setPresenter alone leaves 0x2, and 0x2 & 0x5 and 0x2 & 0x4 are both 0, so
            // the pass updates nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syletro.huobao.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a concurrent setter set
            // its bit again for the next pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.nick
        java.lang.String itemNick = null;
        // item
        com.syletro.huobao.model.HdxUserBean item = mItem;
        // item.getInvitationStatus
        int itemGetInvitationStatus = 0;
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item.phone
        java.lang.String itemPhone = null;
        // item.logo
        java.lang.String itemLogo = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.email
        java.lang.String itemEmail = null;
        // item.getInvitationStatus == 0
        boolean itemGetInvitationStatusEquals0 = false;
        // (item.phone) + ("/")
        java.lang.String itemPhoneItemEmail = null;
        // item.getInvitationStatus == 1
        boolean itemGetInvitationStatusEquals1 = false;
        // (item.phone) + ("/") + (item.email)
        java.lang.String itemPhoneItemEmail1 = null;

        // Mask 0x5 combines the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemNick = item.getNick();
                    // With a null item the status stays 0, so the status-0 check is true and the
                    // status-1 check is false.
                    itemGetInvitationStatus = item.getInvitationStatus();
                    itemPhone = item.getPhone();
                    itemEmail = item.getEmail();
                    // Each getter is called once per pass; the values feed both the view updates
                    // and the contact string built below.
                    itemLogo = item.getLogo();
                }



                // read item.getInvitationStatus == 0
                itemGetInvitationStatusEquals0 = (itemGetInvitationStatus) == (0);
                // read item.getInvitationStatus == 1
                itemGetInvitationStatusEquals1 = (itemGetInvitationStatus) == (1);


                // read (item.phone) + ("/")
                itemPhoneItemEmail = (itemPhone) + ("/");


                // read (item.phone) + ("/") + (item.email)
                itemPhoneItemEmail1 = (itemPhoneItemEmail) + (itemEmail);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass because mCallback73 is fixed at construction.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback73);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the logo string, or null when the item is null.
            com.syletro.lib_base.route.NormalBindKt.setImageUriHead(this.mboundView1, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNick);
            // The two status views get opposite flags for statuses 0 and 1; for any other status
            // both flags are false.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, itemGetInvitationStatusEquals0);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, itemGetInvitationStatusEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPhoneItemEmail1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.syletro.huobao.model.HdxUserBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and item are read at click time, so the latest values apply even if no
        // rebind has run. sourceId is ignored because only callback 1 exists. A null presenter
        // drops the click, while a null item is still passed on.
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
