/*
 * Keeps a home live-event row's three views in step with its item and presenter. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * item supplies the image and the title text. The presenter is read only at click time, through
 * the OnClickListener callback with source id 1, so that it receives the tapped view and the
 * current item.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeLiveEventItemBindingImpl extends LayoutHomeLiveEventItemBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  private final View.OnClickListener mCallback133;

  public LayoutHomeLiveEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects its 3 bound views into an array, with the indices
    // the assignments below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutHomeLiveEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the binding marker from the view once the view is captured in a
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback133 = new com.syletro.huobao.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only flag 0x4 still causes a full refresh, because both masks tested in
        // executeBindings include 0x4: the listener gets attached and the image and title get
        // loaded.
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
    if (2 == variableId) {
      setPresenter((com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter) variable);
    }
    else if (1 == variableId) {
      setItem((com.syletro.huobao.model.BannerEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // executeBindings never tests flag 0x1 alone, so a new presenter changes no view; the click
      // callback picks it up on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.syletro.huobao.model.BannerEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // For example, after setItem alone the dirty bits are 0x2. Then 0x2 & 0x6 is nonzero, so the
      // image and title refresh, while 0x2 & 0x4 is zero, so the click listener is not attached
      // again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed here; the constructor passed a local field count
    // of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // A setter that runs during the rest of this pass sets fresh bits for the next pass, because
    // the bits are copied and zeroed under the same lock the setters use.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
    com.syletro.huobao.model.BannerEntity item = mItem;
    java.lang.String itemLogo = null;
    java.lang.String itemTitle = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // When the item is null, both strings stay null, so the image and the title are cleared
        // instead of keeping the previous row's content.
        if (item != null) {
            // read item.logo
            itemLogo = item.getLogo();
            // read item.title
            itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.mboundView0, mCallback133);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.syletro.lib_base.route.NormalBindKt.setImageUriCenterCropRadius(this.mboundView1, itemLogo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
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
    com.syletro.huobao.model.BannerEntity item = mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // A click does nothing while no presenter is set. The item passed on may still be null.
    // sourceId is not checked, since the row has a single callback.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        presenter.onItemClick(callbackArg_0, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
