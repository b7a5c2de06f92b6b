/*
 * Binds the ticket_xinxi layout: a LinearLayout root containing the create button, another button,
 * two clickable LinearLayouts and an llAdd container. The constructor maps six slots and builds
 * four click listeners numbered 1 to 4. The first executeBindings pass installs them under flag
 * 0x2. Each listener calls back into _internalCallbackOnClick, which forwards the clicked view to
 * whatever Presenter is current at that moment. setPresenter raises flag 0x1 and notifies property
 * 2, while setVm only stores the model. The mask is read and cleared under the instance lock.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public class TicketXinxiBindingImpl extends TicketXinxiBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llAdd is found by id, at slot 2. The root (0), btCreate (1) and the views at slots
        // 3 to 5 are found through their layout tags.
        sViewsWithIds.put(R.id.ll_add, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public TicketXinxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five child views, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketXinxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tagged views have their tags cleared once mapped. llAdd was found by id, so it is
        // not included.
        this.btCreate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 4 that is handed back to
        // _internalCallbackOnClick, in the order btCreate, mboundView3, mboundView4, mboundView5.
        mCallback204 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback205 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback206 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not the presenter bit 0x1, because listener setup in
                // executeBindings depends on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone presenter bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setVm and id 2 to setPresenter. Any other id leaves the mask untouched and
        // returns false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.ticket.model.TicketSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.ticket.model.TicketSettingViewModel Vm) {
        // Only stores the model. No bit is set and no rebind or notification follows, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change. executeBindings does not test it, because the
            // click callback reads mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 2 changed, the same id that
        // setVariable routes to this setter.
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
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so a setter running during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are installed only when 0x2 is set. A presenter-only mask of 0x1 gives 0x1 &
        // 0x2 = 0, so the pass runs and installs nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets its own listener instance, so the source id recorded at construction
            // identifies the pressed view.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.btCreate, mCallback203);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView3, mCallback204);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView4, mCallback205);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView5, mCallback206);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setPresenter runs between them.
        com.syletro.tools.base.Presenter presenter = mPresenter;
        if ((presenter) != (null)) {

            // sourceId is not consulted: all four views reach the same onClick, which receives the
            // clicked view. When no presenter is set, the click is dropped.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
