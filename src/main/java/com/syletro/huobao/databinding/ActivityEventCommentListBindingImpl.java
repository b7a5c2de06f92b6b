/*
 * Drives the event comment list screen from an `HdxDashBoardViewModel` and a `Presenter`, and
 * forwards both to an included `layout_head` binding. The setters and the `LiveData` change
 * callback set bits in `mDirtyFlags` and request a rebind. `executeBindings` then takes the bits,
 * reads the view model's refresh command and its finish-loading `LiveData`, and applies each one
 * to the refresh layout only when a relevant bit is set. The included binding is kept in step at
 * every stage: invalidation, pending checks, lifecycle owner and execution are each passed on to
 * it. The constructor's `invalidateAll` makes the first pass apply everything, including the
 * one-time list layout setup.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.HdxDashBoardViewModel;
import com.syletro.lib_base.databinding.LayoutHeadBinding;
import com.syletro.tools.base.Presenter;

public class ActivityEventCommentListBindingImpl extends ActivityEventCommentListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The head layout is included under the root (index 0), and its binding is placed in slot 3 of
    // the bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {3},
        new int[] {R.layout.layout_head});
    sViewsWithIds = new SparseIntArray();
    // `tv_empty` has an id but no tag, so it is mapped here to slot 4.
    sViewsWithIds.put(R.id.tv_empty, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final LayoutHeadBinding layoutHead;

  public ActivityEventCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEventCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the view model's finish-loading `MutableLiveData`, registered as local
    // id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.layoutHead = (LayoutHeadBinding) bindings[3];
    // Registers the head binding as a child of this one.
    setContainedBinding(this.layoutHead);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvList.setTag(null);
    this.smartRefresh.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees `layoutHead` and every view field in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks the first pass. Masks 0xa, 0xb and 0xc all contain it, so every branch of
        // `executeBindings` runs.
        mDirtyFlags = 0x8L;
    }
    // The head binding keeps its own flags, so it has to be invalidated separately.
    layoutHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the head binding counts as pending here too, since it is executed from this
    // binding's `executeBindings`.
    if (layoutHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the view model and id 2 the presenter. Any other id returns false.
    if (4 == variableId) {
      setVm((HdxDashBoardViewModel) variable);
    }
    else if (2 == variableId) {
      setPresenter((Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HdxDashBoardViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 lies in masks 0xa and 0xb, so a new view model re-reads both the refresh command
      // and the finish-loading `LiveData`.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable Presenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
    // `fieldId` 0 is a new value on the `LiveData`; it marks bit 0x1 so only the finish-loading
    // branch re-runs.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HdxDashBoardViewModel vm = mVm;
    java.lang.Boolean vmOnFinishLoadMoreAndRefreshGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
    com.syletro.tools.bind.commend.BindingCommand vmOnRefreshCommand = null;
    Presenter presenter = mPresenter;

    // 0xa is 0x2 \| 0x8: view model replaced or first pass. A presenter-only change gives 0x4 &
    // 0xa = 0 and skips this read.
    if ((dirtyFlags & 0xaL) != 0) {

        if (vm != null) {
            // read Vm.onRefreshCommand
            vmOnRefreshCommand = vm.getOnRefreshCommand();
        }
    }

    // 0xb adds the `LiveData` bit 0x1. A new value there re-reads the value without touching the
    // refresh command.
    if ((dirtyFlags & 0xbL) != 0) {

            if (vm != null) {
                // read Vm.onFinishLoadMoreAndRefresh
                vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
            }
            // Moves `LiveData` slot 0 to the current view model's field, or clears it when the
            // field is null.
            updateLiveDataRegistration(0, vmOnFinishLoadMoreAndRefresh);


            if (vmOnFinishLoadMoreAndRefresh != null) {
                // read Vm.onFinishLoadMoreAndRefresh.getValue()
                vmOnFinishLoadMoreAndRefreshGetValue = vmOnFinishLoadMoreAndRefresh.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // Runs for a presenter change or on the first pass, since 0xc is 0x4 \| 0x8.
        this.layoutHead.setPresenter(presenter);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.layoutHead.setToolbarViewModel(vm);
        // The refresh layout receives null for the command when the view model is null.
        com.syletro.lib_base.route.NormalBindKt.onRefreshCommand(this.smartRefresh, vmOnRefreshCommand);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Done only on the first pass, because only 0x8 reaches this branch.
        com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rvList, false);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Receives null when the view model, its `LiveData`, or the `LiveData`'s value is null.
        com.syletro.lib_base.route.NormalBindKt.finishLoad(this.smartRefresh, vmOnFinishLoadMoreAndRefreshGetValue);
    }
    // Runs after the head binding's variables are set above, so the child applies the new
    // presenter and view model in this same pass.
    executeBindingsOn(layoutHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.onFinishLoadMoreAndRefresh
      flag 1 (0x2L): vm
      flag 2 (0x4L): presenter
      flag 3 (0x8L): null
  flag mapping end*/
}
