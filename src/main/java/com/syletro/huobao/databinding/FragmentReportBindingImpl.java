/*
 * Connects the report screen's views to a ReportViewModel and a Presenter, and routes taps on
 * tvSend back to the presenter. It holds the root LinearLayoutCompat and an included head binding,
 * and hands both variables on to that head binding. Each setter marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock and pushes
 * only the values that changed. Clicks go through mCallback187 into _internalCallbackOnClick,
 * which calls the presenter only when one is set.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReportBindingImpl extends FragmentReportBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {2},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Maps the ids tv_title and tv_desc to indices 3 and 4, so mapBindings puts those views in
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_title, 3);
        sViewsWithIds.put(com.syletro.huobao.R.id.tv_desc, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback187;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array by index,
        // using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle;
        // elements 4, 1 and 3 become the three view references the base class takes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView01 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[2];
        // Registers the head binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, because the click listener is attached only when bit 0x4 is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because it matches the masks 0x6,
                // 0x5 and 0x4 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The head binding is refreshed as well, since it shows vm and presenter too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the head binding still has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the same ids passed to notifyPropertyChanged below; any other id returns
        // false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setVm((com.syletro.huobao.fragment.model.ReportViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.fragment.model.ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during binding sets a new bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.fragment.model.ReportViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // Example: after only setPresenter, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so presenter
        // is pushed, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so vm and the listener are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because mCallback187 is final and never needs attaching
            // again.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSend, this.mCallback187);
        }
        // Runs the head binding's pending work after its variables have been set above.
        executeBindingsOn(mboundView01);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is ever handled here.
        return false;
    }

}
