/*
 * Connects a screen layout with a root LinearLayout and five clickable FrameLayouts to a
 * Presenter. The constructor pulls the views out of the inflated tree, builds one click listener
 * per source id and marks everything dirty, after which executeBindings attaches those listeners.
 * Each click comes back into _internalCallbackOnClick with its source id and is passed to whatever
 * Presenter is set at that moment. mDirtyFlags, guarded by synchronized(this), records what needs
 * rebinding: setPresenter and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them.
 */
package com.syletro.huobao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

public class ActivityHomePageManagmentBindingImpl extends ActivityHomePageManagmentBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fl_event gets an explicit slot, index 6, in the array that mapBindings fills; the
        // private constructor reads slots 0 through 6 from that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_event, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ActivityHomePageManagmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 7 slots, which covers the
        // highest index, 6, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageManagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts fixes which array slot becomes which superclass view field; the
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            );
        // The views' tags are reset to null once they have been mapped into fields.
        this.llFl1.setTag(null);
        this.llFl2.setTag(null);
        this.llFl3.setTag(null);
        this.llFl4.setTag(null);
        this.llPub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view, so a later lookup from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback115 = new com.syletro.huobao.generated.callback.OnClickListener(this, 4);
        mCallback116 = new com.syletro.huobao.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Marking the full-invalidation bit here makes the first executeBindings pass attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, so the all-ones starting value and
                // any pending bits are replaced by 0x4, the bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any dirty bit remains set; executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 (view model) and 2 (presenter) are accepted; any other id is ignored and
        // false is returned.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.entry.model.HomePageManagementViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit, notification or rebind follows, and
     * executeBindings does not read mVm.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.entry.model.HomePageManagementViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does not rewire on bit 0x2, because each listener reads mPresenter
            // at click time, so a new presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread while binding
            // is running stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.base.Presenter presenter = mPresenter;

        // Listeners are attached only when bit 0x4 is set; after setPresenter alone the flags are
        // 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairings: llFl1 gets source id 1, llFl2 id 2, llPub id 3, llFl3 id 4 and llFl4 id 5.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llFl1, mCallback112);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llFl2, mCallback113);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llFl3, mCallback115);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llFl4, mCallback116);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.llPub, mCallback114);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                // Every case reads mPresenter once into a local, so the null check and the call
                // use the same object; with no presenter set, the click is dropped.
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean presenterJavaLangObjectNull = false;
                com.syletro.tools.base.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
