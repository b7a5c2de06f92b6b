/*
 * Binding for R.layout.layout_share_event_dialog that exposes the layout's popup container, six
 * RelativeLayout rows and a cancel Button as public final fields. It binds no variables, so the
 * class only holds view references and offers the inflate and bind factories. The concrete
 * subclass finds the views and hands them to the protected constructor, which is the only place
 * the fields are assigned.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class LayoutShareEventDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes in views that are already cast: the cancel button, the popup layout,
     * then the six RelativeLayouts in the order rlApplets, rlOther, rlPoster, rlWebo, rlWechat,
     * rlWechatC.
     */
    protected LayoutShareEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Button btShareCancel, LinearLayout idPopLayout, RelativeLayout rlApplets, RelativeLayout rlOther,RelativeLayout rlPoster, RelativeLayout rlWebo, RelativeLayout rlWechat, RelativeLayout rlWechatC ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btShareCancel = btShareCancel;
        this.idPopLayout = idPopLayout;
        this.rlApplets = rlApplets;
        this.rlOther = rlOther;
        this.rlPoster = rlPoster;
        this.rlWebo = rlWebo;
        this.rlWechat = rlWechat;
        this.rlWechatC = rlWechatC;
    }

    /**
     * These public fields are the only way this class gives access to the dialog's views, because
     * the layout binds no variables. Each field is non-null and fixed after construction.
     */
    @NonNull
    public final Button btShareCancel;
    @NonNull
    public final LinearLayout idPopLayout;
    /**
     * The six RelativeLayout fields line up one-to-one with the rl_* ids in
     * R.layout.layout_share_event_dialog.
     */
    @NonNull
    public final RelativeLayout rlApplets;
    @NonNull
    public final RelativeLayout rlOther;
    @NonNull
    public final RelativeLayout rlPoster;
    @NonNull
    public final RelativeLayout rlWebo;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    public final RelativeLayout rlWechatC;
  @NonNull
  public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent. The root must be non-null in this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareEventDialogBinding>inflateInternal(inflater, R.layout.layout_share_event_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the dialog root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareEventDialogBinding>inflateInternal(inflater, R.layout.layout_share_event_dialog, null, false, component);
  }

  public static LayoutShareEventDialogBinding bind(@NonNull View view) {
    // The view must be the root of layout_share_event_dialog, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static LayoutShareEventDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the matching binding for the view.
    return (LayoutShareEventDialogBinding)bind(component, view, R.layout.layout_share_event_dialog);
  }
}
