/*
 * Concrete binding for the action_type layout, which includes a layout_head toolbar binding, a
 * loading view, a tag RecyclerView and a save button. Setting vm or presenter ORs a bit into
 * mDirtyFlags and requests a rebind, and a change of vm.loading sets another bit through
 * onFieldChange. executeBindings takes and clears the flags under a lock, then runs only the
 * sections whose masks match, pushing presenter and vm into the included header and showing or
 * hiding the loading view. Clicks on the save button come back through _internalCallbackOnClick to
 * the presenter current at click time.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the generated Listener lets mCallback164 route clicks back into
 * _internalCallbackOnClick.
 */
public class ActionTypeBindingImpl extends ActionTypeBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: 0 the root LinearLayout, 1 rvTag, 2 the loading view, 3 btSave and 4 the
    // included layout_head, which setIncludes attaches under the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {4},
        new int[] {com.syletro.huobao.R.layout.layout_head});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final com.zyao89.view.zloading.ZLoadingView mboundView2;
  @NonNull
  private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback164;

  public ActionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the five-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, vm.loading, is tracked under local field id
    // 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Clearing the tags releases the placeholder tags the layout used so mapBindings could find
    // these views.
    this.btSave.setTag(null);
    this.mboundView0 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[4];
    // Registering the included binding ties it to this one, so its pending bindings and lifecycle
    // are handled along with this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (com.zyao89.view.zloading.ZLoadingView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvTag.setTag(null);
    setRootTag(root);
    // listeners
    mCallback164 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the "null" flag 0x8, yet every section of executeBindings runs, because each
        // mask includes that bit: 0x8 & 0xb, 0x8 & 0xc and 0x8 & 0xa are all nonzero.
        mDirtyFlags = 0x8L;
    }
    // The included header is invalidated too, so a full refresh reaches it.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has dirty bits or the included header still has unapplied
        // changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The numbers are the BR ids for vm and presenter; any other id returns false so the caller
    // knows this layout has no such variable.
    if (4 == variableId) {
      setVm((com.syletro.huobao.activity.model.EventTagTypeViewModel) variable);
    }
    else if (2 == variableId) {
      setPresenter((com.syletro.tools.base.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.syletro.huobao.activity.model.EventTagTypeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 matches masks 0xb and 0xa, so a new vm re-reads loading and is passed on to the
      // header toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x4 matches only mask 0xc, so a new presenter only updates the header.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same lifecycle owner so its own LiveData-style bindings follow
    // it.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the vm.loading observable registered by updateRegistration(0, ...) in
        // executeBindings.
        return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
    // Only field id 0, meaning the whole ObservableBoolean changed, marks the binding dirty; any
    // other id returns false and causes no rebind.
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
    // The flags are taken and zeroed under the lock, so a setter running during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syletro.huobao.activity.model.EventTagTypeViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoading = false;
    com.syletro.tools.base.Presenter presenter = mPresenter;
    androidx.databinding.ObservableBoolean vmLoading = null;

    if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
                // read vm.loading
                vmLoading = vm.getLoading();
            }
            // Re-registers local field 0 on the current loading observable; when vm is null, null
            // is passed and the listener on the previous observable is dropped.
            updateRegistration(0, vmLoading);


            // A null vm or a null loading leaves the value false, so the loading view is handled
            // as if loading were false.
            if (vmLoading != null) {
                // read vm.loading.get()
                androidxDatabindingViewDataBindingSafeUnboxVmLoading = vmLoading.get();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Bit 0x8 is set only by invalidateAll, so the click listener and the horizontal layout
        // manager are installed on a full refresh and not on vm or presenter changes.
        com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.btSave, mCallback164);
        com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvTag, false);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView0.setPresenter(presenter);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.mboundView0.setToolbarViewModel(vm);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Passes the unboxed loading value to setGONE on the loading view, re-evaluated whenever
        // vm or vm.loading changes.
        com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmLoading);
    }
    // Runs the header's own pending bindings after its presenter and toolbar model were set above.
    executeBindingsOn(mboundView0);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.syletro.tools.base.Presenter presenter = mPresenter;
    // The presenter is read at click time, so a click uses whatever presenter is current, and a
    // click with no presenter set does nothing.
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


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
