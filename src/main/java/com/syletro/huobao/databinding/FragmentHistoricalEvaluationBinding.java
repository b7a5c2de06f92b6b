/*
 * Holds typed references to the fragment_historical_evaluation views: three progress bars, each
 * paired with a count text, a total rating bar, an average and a total count text, a refresh
 * layout, and two RecyclerViews. It also holds two bindable variables, a
 * HistoricalEvaluationViewModel and a Presenter. The setters are abstract, so a subclass must
 * store the values and schedule a rebind, while the getters only read the fields. Static inflate
 * and bind entry points tie the class to its layout id and use the default component unless one is
 * given.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.HistoricalEvaluationViewModel;
import com.syletro.lib_base.widget.CommonRatingBar;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoricalEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress01;

    @NonNull
    public final ProgressBar progress02;

    @NonNull
    public final ProgressBar progress03;

    @NonNull
    public final CommonRatingBar rbTotal;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final RecyclerView rvEvaluates;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final AppCompatTextView tvAvg;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvPnum1;

    @NonNull
    public final AppCompatTextView tvPnum2;

    @NonNull
    public final AppCompatTextView tvPnum3;

    /**
     * Null until setVm is called; the subclass reads it when binding values into the views.
     */
    @Bindable
    protected HistoricalEvaluationViewModel mVm;

    /**
     * Null until setPresenter is called; kept apart from mVm so the two can be changed on their
     * own.
     */
    @Bindable
    protected Presenter mPresenter;

    /**
     * The views arrive already cast from the subclass's mapped array and are stored in parameter
     * order.
     */
    protected FragmentHistoricalEvaluationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progress01, ProgressBar progress02, ProgressBar progress03,
        CommonRatingBar rbTotal, SmartRefreshLayout refreshlayout, RecyclerView rvEvaluates,
        RecyclerView rvTags, AppCompatTextView tvAvg, AppCompatTextView tvNum,
        AppCompatTextView tvPnum1, AppCompatTextView tvPnum2, AppCompatTextView tvPnum3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress01 = progress01;
        this.progress02 = progress02;
        this.progress03 = progress03;
        this.rbTotal = rbTotal;
        this.refreshlayout = refreshlayout;
        this.rvEvaluates = rvEvaluates;
        this.rvTags = rvTags;
        this.tvAvg = tvAvg;
        this.tvNum = tvNum;
        this.tvPnum1 = tvPnum1;
        this.tvPnum2 = tvPnum2;
        this.tvPnum3 = tvPnum3;
    }

    /**
     * The subclass must write mVm and schedule a rebind; this class declares no storage logic of
     * its own.
     */
    public abstract void setVm(@Nullable HistoricalEvaluationViewModel vm);

    @Nullable
    public HistoricalEvaluationViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the subclass in the same way as setVm, but for mPresenter.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentHistoricalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot false, the caller adds the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoricalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for this layout id, so the return value is typed to
        // this class.
        return ViewDataBinding.<FragmentHistoricalEvaluationBinding>inflateInternal(inflater, R.layout.fragment_historical_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoricalEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoricalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<FragmentHistoricalEvaluationBinding>inflateInternal(inflater, R.layout.fragment_historical_evaluation, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentHistoricalEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoricalEvaluationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the base lookup's result to this type, using the layout id to pick the binding
        // class.
        return (FragmentHistoricalEvaluationBinding)bind(component, view, R.layout.fragment_historical_evaluation);
    }
}
