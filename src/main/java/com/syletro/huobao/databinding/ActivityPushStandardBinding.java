/*
 * Holds typed references to the views of the activity_push_standard layout and two bindable
 * variables, a Presenter and a PushStandardViewModel. Callers get an instance from a static
 * inflate overload, or from bind on a view that is already inflated. Each path ends in a
 * ViewDataBinding helper that returns the concrete subclass for this layout. The view fields are
 * final and set once in the constructor. The two variables change through abstract setters, and
 * the getters return the protected fields as they are.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.event.model.PushStandardViewModel;
import com.syletro.huobao.ui.widget.ShapeImage;
import com.syletro.huobao.ui.widget.overscroll.OverScrollView;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.webview.X5WebView;

/**
 * Abstract, so it only exposes views, variables and factory methods, and a concrete subclass
 * supplies the setter logic for the layout's bound expressions.
 */
public abstract class ActivityPushStandardBinding extends ViewDataBinding {
  @NonNull
  public final Button btAvRelease;

  @NonNull
  public final Button btPreview;

  @NonNull
  public final Button btPublic;

  @NonNull
  public final Button btSaveDraft;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final CheckBox ckShowaddressafterregister;

  @NonNull
  public final AppCompatEditText etMaxinstance;

  @NonNull
  public final EditText etReferrer;

  @NonNull
  public final AppCompatEditText etTitleName;

  @NonNull
  public final CheckBox eventCheckPrint;

  @NonNull
  public final ShapeImage ivAvPoster;

  @NonNull
  public final LinearLayout llAddPoster;

  @NonNull
  public final LinearLayout llAvEntryForm;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final AppCompatTextView llCity;

  @NonNull
  public final AppCompatTextView llCountry;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final AppCompatTextView llProvince;

  @NonNull
  public final LinearLayout llReferrer;

  @NonNull
  public final FrameLayout rvEvent;

  @NonNull
  public final OverScrollView sl;

  @NonNull
  public final TextView tvAvAddress;

  @NonNull
  public final TextView tvAvAuditStandard;

  @NonNull
  public final TextView tvAvClassType;

  @NonNull
  public final TextView tvAvEntryForm;

  @NonNull
  public final AppCompatTextView tvAvTicketType;

  @NonNull
  public final TextView tvAvTime;

  @NonNull
  public final TextView tvDetailsType;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final X5WebView webView;

  /**
   * Returned as is by getPresenter; it stays null until a value is assigned, and callers change it
   * through the abstract setPresenter.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Returned as is by getVm and null until assigned; the layout's expressions read it, and callers
   * change it through setVm.
   */
  @Bindable
  protected PushStandardViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding together with the binding component and root
   * view; each view argument is stored unchanged, with no null or type checks here.
   */
  protected ActivityPushStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAvRelease, Button btPreview, Button btPublic, Button btSaveDraft, CheckBox ckAgreement,
      CheckBox ckShowaddressafterregister, AppCompatEditText etMaxinstance, EditText etReferrer,
      AppCompatEditText etTitleName, CheckBox eventCheckPrint, ShapeImage ivAvPoster,
      LinearLayout llAddPoster, LinearLayout llAvEntryForm, LinearLayout llBt, AppCompatTextView llCity,
      AppCompatTextView llCountry, LinearLayout llPrivate, AppCompatTextView llProvince,
      LinearLayout llReferrer, FrameLayout rvEvent, OverScrollView sl, TextView tvAvAddress,
      TextView tvAvAuditStandard, TextView tvAvClassType, TextView tvAvEntryForm,
      AppCompatTextView tvAvTicketType, TextView tvAvTime, TextView tvDetailsType,
      AppCompatTextView tvEndTime, AppCompatTextView tvOrganizer, AppCompatTextView tvStartTime,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAvRelease = btAvRelease;
    this.btPreview = btPreview;
    this.btPublic = btPublic;
    this.btSaveDraft = btSaveDraft;
    this.ckAgreement = ckAgreement;
    this.ckShowaddressafterregister = ckShowaddressafterregister;
    this.etMaxinstance = etMaxinstance;
    this.etReferrer = etReferrer;
    this.etTitleName = etTitleName;
    this.eventCheckPrint = eventCheckPrint;
    this.ivAvPoster = ivAvPoster;
    this.llAddPoster = llAddPoster;
    this.llAvEntryForm = llAvEntryForm;
    this.llBt = llBt;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llPrivate = llPrivate;
    this.llProvince = llProvince;
    this.llReferrer = llReferrer;
    this.rvEvent = rvEvent;
    this.sl = sl;
    this.tvAvAddress = tvAvAddress;
    this.tvAvAuditStandard = tvAvAuditStandard;
    this.tvAvClassType = tvAvClassType;
    this.tvAvEntryForm = tvAvEntryForm;
    this.tvAvTicketType = tvAvTicketType;
    this.tvAvTime = tvAvTime;
    this.tvDetailsType = tvDetailsType;
    this.tvEndTime = tvEndTime;
    this.tvOrganizer = tvOrganizer;
    this.tvStartTime = tvStartTime;
    this.webView = webView;
  }

  /**
   * Accepts null; how a new Presenter reaches the bound views is left to the implementing
   * subclass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Accepts null; the implementing subclass decides how the new view model is applied to the bound
   * views.
   */
  public abstract void setVm(@Nullable PushStandardViewModel vm);

  @Nullable
  public PushStandardViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with DataBindingUtil's default component, so any component installed there also
   * applies here; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityPushStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPushStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_push_standard and creates its binding; the explicit type
    // argument gives this return type without a cast.
    return ViewDataBinding.<ActivityPushStandardBinding>inflateInternal(inflater, R.layout.activity_push_standard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPushStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPushStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied to the inflated root view.
    return ViewDataBinding.<ActivityPushStandardBinding>inflateInternal(inflater, R.layout.activity_push_standard, null, false, component);
  }

  /**
   * The view should be the root of an activity_push_standard hierarchy, because that layout id is
   * passed along with it to the inherited bind.
   */
  public static ActivityPushStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPushStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityPushStandardBinding)bind(component, view, R.layout.activity_push_standard);
  }
}
