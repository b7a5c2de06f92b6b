/*
 * Concrete binding for the event invitation member layout: it maps the inflated views, records
 * changed inputs as bits in mDirtyFlags and pushes view model values into the views on each
 * rebind. Setters and observable change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads just the view model properties whose
 * bits are set, re-registers listeners on them, and writes the results to the views and to the
 * included header binding. Clicks on three text views come back through _internalCallbackOnClick
 * and are passed to the presenter.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.route.NormalBindKt;

public class FragmentEventInvitationMemberBindingImpl extends FragmentEventInvitationMemberBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

  /**
   * The view at binding index 1 contains the layout_head include, whose binding object is stored
   * at index 8 of the nine-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"layout_head"},
            new int[] {8},
            new int[] { R.layout.layout_head});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.syletro.lib_base.databinding.LayoutHeadBinding mboundView11;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView6;
  // listeners
  private final android.view.View.OnClickListener mCallback102;
  private final android.view.View.OnClickListener mCallback103;
  private final android.view.View.OnClickListener mCallback101;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEventInvitationMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the nine-slot array, placing the included
    // header binding at index 8 as described by sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEventInvitationMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five local field slots match the observables handled in onFieldChange (ids 0 to 4).
    // Array indices map to views as follows: 4 refresh layout, 5 list, 3 charge status, 2
    // invitation status, 7 send.
    super(bindingComponent, root, 5
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.syletro.lib_base.databinding.LayoutHeadBinding) bindings[8];
    // Registers the header binding as a child of this one so it takes part in this binding's
    // rebinds.
    setContainedBinding(this.mboundView11);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.refreshlayout.setTag(null);
    this.rv.setTag(null);
    this.tvChargeStatus.setTag(null);
    this.tvInvitationStatus.setTag(null);
    this.tvSend.setTag(null);
    setRootTag(root);
    // listeners
    mCallback102 = new com.syletro.huobao.generated.callback.OnClickListener(this, 2);
    // Ids 1, 2 and 3 belong to the invitation status, charge status and send views, as wired in
    // the 0x80 branch of executeBindings. All three lead to the same presenter call.
    mCallback103 = new com.syletro.huobao.generated.callback.OnClickListener(this, 3);
    mCallback101 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags bits: 0x1 invitation status text, 0x2 tag count, 0x4 charge text, 0x8 empty
        // flag, 0x10 finish-loading LiveData, 0x20 vm, 0x40 presenter, 0x80 full refresh. Setting
        // only 0x80 is enough because every mask tested in executeBindings includes it, so each
        // branch runs.
        mDirtyFlags = 0x80L;
    }
    // The included header is invalidated too, because it receives this binding's vm and presenter.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending when either this mask or the header binding still has unapplied changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 4 and 2 select vm and presenter. Any other id returns false, which tells the
    // caller the variable does not belong to this layout.
    if (4 == variableId) {
      setVm((com.syletro.huobao.activity.promote.model.EventInvitationMemberViewModel) variable);
    }
    else if (2 == variableId) {
      setPresenter((com.syletro.tools.base.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.syletro.huobao.activity.promote.model.EventInvitationMemberViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x20 alone re-runs every vm-derived branch, because each of their masks contains it.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 0x40 only drives the header presenter branch. Click handling reads mPresenter at
        // click time and needs no rebind.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so its own lifecycle-bound observations follow this one.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so each slot
    // routes to the handler for that property. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmInvitationStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmTagNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeVmInvitationChargeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeVmOnFinishLoadMoreAndRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmInvitationStatusText(androidx.databinding.ObservableField<java.lang.String> VmInvitationStatusText, int fieldId) {
    // In this and the four handlers below, only fieldId 0, meaning the whole value changed, sets
    // the bit. Any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTagNum(androidx.databinding.ObservableField<java.lang.Integer> VmTagNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmInvitationChargeText(androidx.databinding.ObservableField<java.lang.String> VmInvitationChargeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmOnFinishLoadMoreAndRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnFinishLoadMoreAndRefresh, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared under the lock. Changes that arrive while the views are
      // being updated therefore set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmInvitationStatusTextGet = null;
    com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnLoadMoreCommand = null;
    androidx.databinding.ObservableField<java.lang.String> vmInvitationStatusText = null;
    java.lang.Integer vmTagNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmInvitationChargeText = null;
    androidx.databinding.ObservableBoolean vmEmpty = null;
    com.syletro.tools.base.Presenter presenter = mPresenter;
    com.syletro.tools.bind.commend.BindingCommand<java.lang.Object> vmOnRefreshCommand = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnFinishLoadMoreAndRefresh = null;
    java.lang.Boolean vmOnFinishLoadMoreAndRefreshGet = null;
    boolean vmEmptyGet = false;
    androidx.databinding.ObservableField<java.lang.Integer> vmTagNum = null;
    java.lang.String stringValueOfVmTagNum = null;
    com.syletro.huobao.activity.promote.model.EventInvitationMemberViewModel vm = mVm;
    java.lang.String vmInvitationChargeTextGet1 = null;

    // 0xbf is every bit except the presenter bit, so a presenter-only change skips all the vm
    // reads in this block.
    if ((dirtyFlags & 0xbfL) != 0) {



        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null vm every local here stays null or false, so null commands and null
                // texts are passed on to the views.
                if (vm != null) {
                    // read vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.invitationStatusText
                    vmInvitationStatusText = vm.getInvitationStatusText();
                }
                // updateRegistration moves the slot 0 listener to the current field and drops the
                // old one when the vm or the field has changed. With null it only unregisters.
                updateRegistration(0, vmInvitationStatusText);


                if (vmInvitationStatusText != null) {
                    // read vm.invitationStatusText.get()
                    vmInvitationStatusTextGet = vmInvitationStatusText.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.tagNum
                    vmTagNum = vm.getTagNum();
                }
                updateRegistration(1, vmTagNum);


                if (vmTagNum != null) {
                    // read vm.tagNum.get()
                    vmTagNumGet = vmTagNum.get();
                }


                // read safeUnbox(vm.tagNum.get())
                vmTagNumGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTagNumGet);


                // read ("确定(") + (safeUnbox(vm.tagNum.get()))
                stringValueOfVmTagNum = ("确定(") + (vmTagNumGet);


                // read (("确定(") + (safeUnbox(vm.tagNum.get()))) + ("人)")
                stringValueOfVmTagNum = stringValueOfVmTagNum + ("人)");
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.invitationChargeText
                    vmInvitationChargeText = vm.getInvitationChargeText();
                }
                updateRegistration(2, vmInvitationChargeText);


                if (vmInvitationChargeText != null) {
                    // read vm.invitationChargeText.get()
                    vmInvitationChargeTextGet1 = vmInvitationChargeText.get();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                updateRegistration(3, vmEmpty);


                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.onFinishLoadMoreAndRefresh
                    vmOnFinishLoadMoreAndRefresh = vm.getOnFinishLoadMoreAndRefresh();
                }
                // LiveData goes through the lifecycle-aware registration, so its changes arrive
                // only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(4, vmOnFinishLoadMoreAndRefresh);


                if (vmOnFinishLoadMoreAndRefresh != null) {
                    // read vm.onFinishLoadMoreAndRefresh.getValue()
                    vmOnFinishLoadMoreAndRefreshGet = vmOnFinishLoadMoreAndRefresh.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {

        this.mboundView11.setPresenter(presenter);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        this.mboundView11.setToolbarViewModel(vm);
        NormalBindKt.onLoadMoreCommand(this.refreshlayout, vmOnLoadMoreCommand);
        NormalBindKt.onRefreshCommand(this.refreshlayout, vmOnRefreshCommand);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

        // The empty flag is handed to setGONE for the image view, and only when bit 0x8, the vm or
        // a full refresh is dirty.
        com.syletro.tools.bind.NormalBindKt.setGONE(this.mboundView6, vmEmptyGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

        NormalBindKt.finishLoad(this.refreshlayout, vmOnFinishLoadMoreAndRefreshGet);
    }
    // The listeners and the list layout manager depend on no variable. They are applied only when
    // bit 0x80 is set, which happens at construction and on any later invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {

        com.syletro.tools.bind.NormalBindKt.setLayoutManagerHorizontal(this.rv, false);
        NormalBindKt.onClickFirst(this.tvChargeStatus, mCallback102);
        NormalBindKt.onClickFirst(this.tvInvitationStatus, mCallback101);
        NormalBindKt.onClickFirst(this.tvSend, mCallback103);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeStatus, vmInvitationChargeTextGet1);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationStatus, vmInvitationStatusTextGet);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, stringValueOfVmTagNum);
    }
    // The header's pending bindings run last, so the vm and presenter just handed to it take
    // effect in this same pass.
    executeBindingsOn(mboundView11);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three click sources share one action. The presenter is read into a local once, so a
    // concurrent setPresenter cannot null it between the check and the call. A click with no
    // presenter is ignored.
    switch (sourceId) {
      case 1:
      case 2:
      case 3: {
        // localize variables for thread safety
        // presenter
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
