/*
 * Binds the layout_head toolbar to a BaseViewModel and a Presenter. Four observables on the view
 * model drive the title text, the right text and its visibility, and the right icon's visibility,
 * while three click callbacks send the back icon to the view model's finish and the right text and
 * icon to the presenter. Every change only sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later takes the bits and updates just the views whose bits are set. Bits 0 to 3
 * stand for the observables, 4 for the view model, 5 for the presenter and 6 for a full refresh.
 */
package com.syletro.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHeadBindingImpl extends LayoutHeadBinding implements com.syletro.lib_base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id; all bound views come from mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 ivBack, 2 tvTitle, 3 tvRightText and 4
        // ivRight, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped.
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids 1 to 3 come back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.syletro.lib_base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletro.lib_base.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syletro.lib_base.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, since every view-model mask in executeBindings includes
                // it, as does the click setup.
                mDirtyFlags = 0x40L;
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
        // 2 and 3 are this binding's variable ids for presenter and toolbarViewModel; any other id
        // returns false so the caller knows it was not taken. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else if (3 == variableId) {
            setToolbarViewModel((com.syletro.lib_base.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding step tests 0x20; the presenter is read only when a click arrives, so a
            // new one takes effect without a view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setToolbarViewModel(@Nullable com.syletro.lib_base.base.BaseViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 is in all four view-model masks, so a new view model re-reads every field and
            // moves each listener registration to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightIconVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // fieldId 0 is what the observable reports when its whole value changes, as set does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisible(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisible(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.lib_base.base.BaseViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisible = null;
        // A null view model or observable leaves the texts null and the visibilities 0, which is
        // View.VISIBLE.
        int toolbarViewModelRightTextVisibleGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisible = null;
        int toolbarViewModelRightIconVisibleGet = 0;

        // 0x5f covers bits 0 to 4 and 6; e.g. titleText.set marks 0x1, so only the 0x51 branch
        // runs and only tvTitle is updated.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    if (toolbarViewModel != null) {
                        toolbarViewModelTitleText = toolbarViewModel.getTitleText();
                    }
                    // With a null view model this passes null, which drops any listener on the
                    // previous title observable.
                    updateRegistration(0, toolbarViewModelTitleText);

                    if (toolbarViewModelTitleText != null) {
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (toolbarViewModel != null) {
                        toolbarViewModelRightText = toolbarViewModel.getRightText();
                    }
                    updateRegistration(1, toolbarViewModelRightText);

                    if (toolbarViewModelRightText != null) {
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (toolbarViewModel != null) {
                        toolbarViewModelRightTextVisible = toolbarViewModel.getRightTextVisible();
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisible);

                    if (toolbarViewModelRightTextVisible != null) {
                        toolbarViewModelRightTextVisibleGet = toolbarViewModelRightTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (toolbarViewModel != null) {
                        toolbarViewModelRightIconVisible = toolbarViewModel.getRightIconVisible();
                    }
                    updateRegistration(3, toolbarViewModelRightIconVisible);

                    if (toolbarViewModelRightIconVisible != null) {
                        toolbarViewModelRightIconVisibleGet = toolbarViewModelRightIconVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Click listeners are attached only on a full refresh, since the callbacks stay fixed
            // for the binding's life.
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivBack, mCallback1);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.ivRight, mCallback3);
            com.syletro.lib_base.route.NormalBindKt.onClickFirst(this.tvRightText, mCallback2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The observable's int is used directly as a View visibility constant.
            this.ivRight.setVisibility(toolbarViewModelRightIconVisibleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1, the back icon, finishes through the view model; with none bound, the
                // click does nothing.
                com.syletro.lib_base.base.BaseViewModel toolbarViewModel = mToolbarViewModel;
                if ((toolbarViewModel) != (null)) {

                    toolbarViewModel.finish();
                }
                break;
            }
            case 2:
            // The right text (2) and right icon (3) share one path, and the clicked view is handed
            // on, so the presenter receives which one was clicked.
            case 3: {
                com.syletro.tools.base.Presenter presenter = mPresenter;
                if ((presenter) != (null)) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightText
        flag 2 (0x4L): toolbarViewModel.rightTextVisible
        flag 3 (0x8L): toolbarViewModel.rightIconVisible
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
