/*
 * Keeps the event-organisation fragment layout in step with an EventOrgViewModel and a Presenter.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads vm.empty and vm.loading, and
 * switches the loading view, the list and the text view. The two ObservableBoolean fields are
 * registered under local ids 0 and 1, which onFieldChange maps back to dirty bits. Clicks on
 * tvSure go through one callback that looks up the presenter when the click happens, so replacing
 * the presenter needs no rebind.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEventOrgBindingImpl extends FragmentEventOrgBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.zyao89.view.zloading.ZLoadingView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public FragmentEventOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root LinearLayoutCompat, 1 is rvList, 2 is the
        // ZLoadingView, 3 is a text view and 4 is tvSure, as the casts in the private constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEventOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, matching the registration ids 0 and 1 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view has its tag cleared right after it is captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zyao89.view.zloading.ZLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass runs every block, including the one-off
        // layout-manager and click setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than OR-ing into them. The masks 0x15, 0x16
                // and 0x10 all contain that bit, so every branch in executeBindings runs on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter-only bit 0x8 that
            // executeBindings does no view work for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 2 match the ids passed to notifyPropertyChanged in setVm and
        // setPresenter. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.event.model.EventOrgViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.syletro.huobao.activity.event.model.EventOrgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both empty and loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in none of the executeBindings masks (0x8 & 0x17 == 0), so a presenter
            // change does no view work. The click callback reads mPresenter when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the ids given to updateRegistration for vm.empty and vm.loading;
        // an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Same rule as onChangeVmEmpty, but it marks bit 0x2 so that only the loading branch
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.huobao.activity.event.model.EventOrgViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        boolean boolVmEmptyGet = false;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean boolVmLoadingGet = false;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean boolVmLoadingGetNot = false;

        // 0x17 covers every bit except the presenter's 0x8, so with only 0x8 set all reads are
        // skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 combines the full, vm and vm.empty bits. If vm is null, vmEmpty stays null and
            // the value stays false.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Local id 0 here is the id that onFieldChange routes to onChangeVmEmpty.
                    updateRegistration(0, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        boolVmEmptyGet = vmEmpty.get();
                    }
            }
            // 0x16 combines the full, vm and vm.loading bits. A null vm or observable leaves
            // loading false, so its negation is true.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Local id 1 here is the id that onFieldChange routes to onChangeVmLoading.
                    updateRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        boolVmLoadingGet = vmLoading.get();
                    }

                // read !vm.loading.get()
                boolVmLoadingGetNot = !boolVmLoadingGet;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The loading view gets the loading value and rvList gets its negation, so the two
            // always receive opposite values. For example, loading true passes true to mboundView2
            // and false to rvList.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, boolVmLoadingGet);
            com.syletro.tools.bind.NormalBindKt.setGONE(this.rvList, boolVmLoadingGetNot);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text view follows vm.empty alone and is left untouched by a loading-only change
            // (0x2 & 0x15 == 0).
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView3, boolVmEmptyGet);
        }
        // Bit 0x10 comes only from invalidateAll and the initial all-ones flags. So the layout
        // manager and tvSure's click callback are set on full passes, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvSure, mCallback132);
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

        // mPresenter is read on each click; with no presenter set, the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
