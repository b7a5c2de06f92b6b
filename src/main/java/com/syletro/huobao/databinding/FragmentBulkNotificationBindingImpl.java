/*
 * Binds a fragment layout to a BulkNotificationViewModel and a Presenter. The constructor maps
 * eight views from the root, builds three click callbacks and calls invalidateAll to schedule the
 * first full bind. The setters and the observed account field set bits in the shared mDirtyFlags
 * and request a rebind. executeBindings takes those bits, clears them and updates only the views
 * they affect. Clicks come back through _internalCallbackOnClick with source ids 1 to 3 and go to
 * the presenter.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

public class FragmentBulkNotificationBindingImpl extends FragmentBulkNotificationBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // tv_title takes slot 6 and dash_toactivitylist takes slot 7, which the constructor casts
        // to TextView and ImageView.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.dash_toactivitylist, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentBulkNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the root view tree, so the private constructor
        // can read slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBulkNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, vm.account, is registered at local id 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.llSendYq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        this.tvBalanceDetails.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x8. That is
                // enough because 0x8 enables both the listener setup and the balance text update.
                mDirtyFlags = 0x8L;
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
        // The ids 4 and 2 match those the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.BulkNotificationViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.fragment.model.BulkNotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 falls in the 0xb mask, so a new vm re-reads account and balance on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 is in no mask that executeBindings checks, so a new presenter redraws
            // nothing. Clicks use it because the callback reads mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the vm.account field registered in executeBindings; changes from
                // any other id are ignored.
                return onChangeVmAccount((androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> VmAccount, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is replaced, marks the
        // account dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.fragment.model.BulkNotificationViewModel vm = mVm;
        androidx.databinding.ObservableField<com.syletro.huobao.model.HdxUserBean> vmAccount = null;
        com.syletro.huobao.model.HdxUserBean androidxDatabindingObservableFieldGetVmAccount = null;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        java.lang.String vmBalance = null;
        java.lang.String vmBalanceJavaLangObjectNull = null;

        // 0xb combines 0x1, 0x2 and 0x8: an account value change, a new vm, or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
                // This moves the listener at local id 0 to the current account field, or drops it
                // when the field is null. Later set() calls on that field then reach
                // onChangeVmAccount.
                updateRegistration(0, vmAccount);


                if (vmAccount != null) {
                    // read vm.account.get()
                    androidxDatabindingObservableFieldGetVmAccount = vmAccount.get();
                }


                if (androidxDatabindingObservableFieldGetVmAccount != null) {
                    // read vm.account.get().balance
                    vmBalance = androidxDatabindingObservableFieldGetVmAccount.getBalance();
                }

                // read (vm.account.get().balance) + ("元")
                vmBalanceJavaLangObjectNull = (vmBalance) + ("元");
        }
        // This block runs only on a full invalidate, such as at construction. It attaches the
        // three click callbacks and sets up rv, and a new vm or presenter does not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llSendYq, mCallback7);
            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvBalanceDetails, mCallback5);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRecharge, mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBalanceJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes every click a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        // sources 1, 2 and 3 all forward the click to the presenter
        if (presenterJavaLangObjectNull && sourceId >= 1 && sourceId <= 3) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
