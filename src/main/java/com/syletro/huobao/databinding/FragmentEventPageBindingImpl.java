/*
 * Binds the fragment_event_page layout. The view pager, tab layout and tvUp are captured from the
 * inflated view, and tvUp is wired to a click callback that forwards to the current Presenter. The
 * presenter setter uses dirty bit 0x2 and a full invalidation uses 0x4. executeBindings does view
 * work only for 0x4. No observable fields are tracked, so onFieldChange always reports no change.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.R;

public class FragmentEventPageBindingImpl extends FragmentEventPageBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tab_layout and content_vp are mapped by id to slots 2 and 3. Slots 0 and 1 hold the root
        // and tvUp, which are the views whose tags are cleared below.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.content_vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentEventPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; the casts in the private constructor fix which view each slot holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which fits onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.syletro.tools.widget.tablayout.CommonTabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests, so this makes sure the click listener is
                // installed on the next pass.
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
        boolean variableSet = true;
        // Ids 4 and 2 match the ids used with notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.EventPageViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.home.model.EventPageViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers a rebind but no view work, because 0x2 & 0x4 == 0. The new
            // presenter still takes effect because the callback reads mPresenter when clicked.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // Only full invalidations get here. The flags start as all ones and the constructor calls
        // invalidateAll, so the listener is set on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvUp, mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;

        // Reads mPresenter on every click; a null presenter means the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
