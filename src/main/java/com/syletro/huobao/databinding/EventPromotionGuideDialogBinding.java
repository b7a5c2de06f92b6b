/*
 * Holds typed references to the views of the event promotion guide dialog layout and offers static
 * ways to get one. inflate builds the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. No bindable variables are declared, so
 * callers only read the view fields. EventPromotionGuideDialogBindingImpl locates the views and
 * passes them in.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.lib_base.widget.NoPaddingTextView;

public abstract class EventPromotionGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayoutCompat ll2;
    @NonNull
    public final RecyclerView rvActivities;
    @NonNull
    public final TextView tvBrowse;
    @NonNull
    public final NoPaddingTextView tvProgress;
    @NonNull
    public final TextView tvYesterdayBrowse;
    @NonNull
    public final View vProgressTotal;

    /**
     * Each field is final and is set once, here, from views the subclass has already located and
     * cast. _localFieldCount is the number of observed fields, 0 for this layout.
     */
    protected EventPromotionGuideDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout ll1, LinearLayoutCompat ll2,
            RecyclerView rvActivities, TextView tvBrowse, NoPaddingTextView tvProgress,
            TextView tvYesterdayBrowse, View vProgressTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.rvActivities = rvActivities;
        this.tvBrowse = tvBrowse;
        this.tvProgress = tvProgress;
        this.tvYesterdayBrowse = tvYesterdayBrowse;
        this.vProgressTotal = vProgressTotal;
    }

    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
     * new tree is added to root or root only supplies layout params.
     */
    @NonNull
    public static EventPromotionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventPromotionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventPromotionGuideDialogBinding>inflateInternal(inflater, R.layout.event_promotion_guide_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static EventPromotionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventPromotionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EventPromotionGuideDialogBinding>inflateInternal(inflater, R.layout.event_promotion_guide_dialog, null, false, component);
    }

    /**
     * The view should be the root of an inflated event_promotion_guide_dialog layout, because the
     * result is cast to this class.
     */
    @NonNull
    public static EventPromotionGuideDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventPromotionGuideDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (EventPromotionGuideDialogBinding)bind(component, view, R.layout.event_promotion_guide_dialog);
    }
}
