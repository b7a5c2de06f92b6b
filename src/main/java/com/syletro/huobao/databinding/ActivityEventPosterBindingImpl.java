/*
 * Binds the event poster screen to an EventPosterViewModel and a Presenter, covering an included
 * header, a share click and a loading overlay. The constructor collects the layout's views into an
 * array of 8 slots, hands them to the superclass and calls invalidateAll, so the first
 * executeBindings pass applies every binding. Setters and changes to the observed loading flag set
 * bits in mDirtyFlags and request a rebind. executeBindings takes those bits and clears them under
 * the object's lock, then updates only the views whose bits are set. The nested header binding
 * gets the same invalidation, lifecycle owner and execution as this one.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletro.huobao.generated.callback.OnClickListener;

public class ActivityEventPosterBindingImpl extends ActivityEventPosterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 8 matches the binding slots. The header layout is included inside the
        // view at slot 1, and its binding lands in slot 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {5},
            new int[] {com.syletro.huobao.R.layout.layout_head});
        // Slots 6 and 7 are views found by resource id. The other numbered slots are located
        // through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syletro.huobao.R.id.iv_poster, 6);
        sViewsWithIds.put(com.syletro.huobao.R.id.loading, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityEventPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 in which index i
        // holds the view, or the included binding, for slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEventPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot. executeBindings registers vm.loading under
        // local field id 0. The casts fix the view type expected at slots 6, 2, 7 and 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zyao89.view.zloading.ZLoadingView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[5];
        // Makes this binding the container of the included header binding.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Ends construction with the full-invalidation flag set, so the first executeBindings pass
        // runs every block.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x8 instead of OR-ing. That bit alone reaches every block in
     * executeBindings, because 0x8 & 0xb, 0x8 & 0xc, 0x8 & 0xa and 0x8 & 0x8 are all nonzero. The
     * header binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the header binding does, so the
     * header's pending state counts as this binding's.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 4 and 2 route to setVm and setPresenter. For any other id the method returns
     * false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.syletro.huobao.activity.home.model.EventPosterViewModel) variable);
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
     * Sets bit 0x2. On the next pass 0x2 & 0xb re-reads and re-registers vm.loading, and 0x2 & 0xa
     * passes vm to the header. Since 0x2 & 0xc is 0, the header's presenter is left as it was.
     */
    public void setVm(@Nullable com.syletro.huobao.activity.home.model.EventPosterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only matches the 0xc block that hands the presenter to the header. The
     * share click reads mPresenter when it fires, so it needs no rebind.
     */
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header binding so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the vm.loading observable registered in executeBindings. Changes on any
     * other id are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // ObservableBoolean.set reports field id 0. That id marks the loading bit dirty and
        // returns true so a rebind is scheduled.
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
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingGet = false;
        com.syletro.huobao.activity.home.model.EventPosterViewModel vm = mVm;
        com.syletro.tools.base.Presenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmLoading = null;

        // Mask 0xb covers the loading change (0x1), a new vm (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Runs even when vm is null. The listener then moves to the current loading
                // observable, or is dropped when there is none.
                updateRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and layout manager are
        // applied once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivShare, mCallback11);
            com.syletro.tools.bind.NormalBindKt.setRvLayoutManager(this.rv, 5);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView11.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView11.setToolbarViewModel(vm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmLoadingGet stays false when vm or its loading observable is null.
            com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView4, vmLoadingGet);
        }
        // Runs after the header's variables are set above, so the header binds with current
        // values.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads mPresenter once into a local, so the null check and the call use the same
        // reference. With no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // sourceId is not checked. Every click routed here reaches presenter.onClick with the
            // clicked view.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
