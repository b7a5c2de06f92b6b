/*
 * Fills an invitation-record row's six text views from its item and forwards clicks on the root
 * FrameLayout to the presenter. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings then reads the item's six values and prefixes each one with a fixed label. It
 * writes the texts only when the item bit or the full-refresh bit is set. The presenter affects no
 * view. It is read in _internalCallbackOnClick, which receives clicks through the OnClickListener
 * created with source id 1.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutInvitationRecordListItemBindingImpl extends LayoutInvitationRecordListItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  // listeners
  private final View.OnClickListener mCallback2;

  public LayoutInvitationRecordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the root and its 6 text views, 7 in all, into an array in the index
    // order used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutInvitationRecordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each tag is cleared once its view is stored, so the layout's binding markers do not remain
    // on the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 alone triggers everything, since the masks 0x5 and 0x4 both contain it.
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
    if (1 == variableId) {
      setItem((com.syletro.huobao.model.InvitationRecordListEntity) variable);
    }
    else if (2 == variableId) {
      setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.syletro.huobao.model.InvitationRecordListEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // In this row the item owns bit 0x1, unlike the other rows in this package, where the item
      // uses 0x2. The masks in executeBindings match this layout.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 is not part of either mask, so a presenter change starts a pass that updates no
      // view.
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset together under the lock, so a setter call made during binding
      // leaves its bit for the following pass.
      mDirtyFlags = 0;
    }
    com.syletro.huobao.model.InvitationRecordListEntity item = mItem;
    com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
    int itemRegisterNum = 0;
    java.lang.String itemAmount = null;
    java.lang.String itemSendTypeText = null;
    int itemSendNum = 0;
    java.lang.String itemSendTime = null;
    java.lang.String itemInvitationTypeText = null;
    java.lang.String registerNumText = null;
    java.lang.String amountText = null;
    java.lang.String sendTypeText = null;
    java.lang.String sendNumText = null;
    java.lang.String sendTimeText = null;
    java.lang.String invitationTypeText = null;

    // Example: with item bits 0x1, 0x1 & 0x5 is nonzero, so all six labels are rebuilt; a
    // registerNum of 12 gives the register label followed by "12". Then 0x1 & 0x4 is zero, so the
    // listener is not attached again.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item, the int values stay 0 and the string values stay null. Java string
        // concatenation then yields the label followed by "0" or "null", so each view still shows
        // its label.
        if (item != null) {
            // read item.registerNum
            itemRegisterNum = item.getRegisterNum();
            // read item.amount
            itemAmount = item.getAmount();
            // read item.sendTypeText()
            itemSendTypeText = item.sendTypeText();
            // read item.sendNum
            itemSendNum = item.getSendNum();
            // read item.sendTime
            itemSendTime = item.getSendTime();
            // read item.invitationTypeText
            itemInvitationTypeText = item.getInvitationTypeText();
        }
        // read ("已报名：")+(item.registerNum)
        registerNumText = ("已报名：")+(itemRegisterNum);
        // read ("花费金额：￥")+(item.amount)
        amountText = ("花费金额：￥")+(itemAmount);
        // read ("通知类型：")+(item.sendTypeText())
        sendTypeText = ("通知类型：")+(itemSendTypeText);
        // read ("实际发送：")+(item.sendNum)
        sendNumText = ("实际发送：")+(itemSendNum);
        // read ("时间：")+(item.sendTime)
        sendTimeText = ("时间：")+(itemSendTime);
        // read ("用户类型：")+(item.invitationTypeText)
        invitationTypeText = ("用户类型：")+(itemInvitationTypeText);
    }
    // Only a full refresh attaches the click handler, so it is set once after construction or
    // after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

        com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback2);
    }
    // The view order is: invitation type, send type, register count, sent count, amount, time, in
    // the positions mapBindings assigned.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invitationTypeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sendTypeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registerNumText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sendNumText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, amountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sendTimeText);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
    // item
    com.syletro.huobao.model.InvitationRecordListEntity item = mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // Uses local copies so that the null check and the call see the same presenter. With no
    // presenter the click is ignored, and a null item is passed through unchanged.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        presenter.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
