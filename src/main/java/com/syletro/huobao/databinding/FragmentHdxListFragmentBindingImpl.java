/*
 * Links the fragment_hdx_list_fragment views to a Presenter by sending four clicks to
 * Presenter.onClick. The constructor maps the view tree into a 15-slot array and hands those views
 * to the superclass. It then clears their tags and creates one OnClickListener per clickable view,
 * numbered 1 to 4. mDirtyFlags records pending work: bit 0x1 means the presenter changed, and bit
 * 0x2 means a full invalidation. executeBindings only reacts to 0x2, which attaches the four
 * listeners. The listeners read mPresenter when a click happens, so replacing the presenter needs
 * no view update.
 */
package com.syletro.huobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.generated.callback.OnClickListener;
import com.syletro.lib_base.route.NormalBindKt;

public class FragmentHdxListFragmentBindingImpl extends FragmentHdxListFragmentBinding implements com.syletro.huobao.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are the root and the four
     * clickable views, which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_refresh_progress, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.dashboard_ll_distime, 7);
        sViewsWithIds.put(R.id.dashboard_tv_distime, 8);
        sViewsWithIds.put(R.id.fl_promote, 9);
        sViewsWithIds.put(R.id.iv_promote, 10);
        sViewsWithIds.put(R.id.iv_promote_close, 11);
        sViewsWithIds.put(R.id.search_content, 12);
        sViewsWithIds.put(R.id.tuijian_tab, 13);
        sViewsWithIds.put(R.id.viewpager_tuijian, 14);
    }
    /**
     * The root LinearLayout, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on. This one uses id 2.
     */
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;

    public FragmentHdxListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 through 14, which covers the 5 tagged views and the 10 views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHdxListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.syletro.huobao.ui.widget.HdxEditTextWithDel) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syletro.tools.widget.indicator.DynamicPagerIndicator) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.syletro.huobao.ui.widget.CustomViewPager) bindings[14]
            );
        // Clears the tags that were used to find these views during mapping, which leaves the
        // views' tag slots free for other uses.
        this.btnTitleRefresh.setTag(null);
        this.dashToactivitylist.setTag(null);
        this.ivFilter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExportData.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        mCallback59 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 4);
        // Sets flag 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which discards a pending 0x1. That is harmless because
                // executeBindings ignores 0x1 on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a presenter change or from invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the presenter's variable id, the same one passed to notifyPropertyChanged. Any
        // other id is rejected with false.
        if (2 == variableId) {
            setPresenter((com.syletro.tools.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.syletro.tools.base.Presenter Presenter) {
        // The field is written before the flag and the notify call, so observers and click
        // callbacks see the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings, which finds only 0x1 set and so changes no views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setPresenter that runs during
        // binding sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletro.tools.base.Presenter presenter = mPresenter;
        // Example: after the constructor the flags are 0x2, so the four listeners are attached. A
        // later setPresenter leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            NormalBindKt.onClickFirst(this.btnTitleRefresh, mCallback58);
            NormalBindKt.onClickFirst(this.dashToactivitylist, mCallback57);
            NormalBindKt.onClickFirst(this.ivFilter, mCallback59);
            NormalBindKt.onClickFirst(this.tvExportData, mCallback60);
        }
    }

    /**
     * Receives clicks from all four listeners. Each case forwards the clicked view to the current
     * presenter's onClick, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.syletro.tools.base.Presenter presenter1 = mPresenter;
                boolean presenter1JavaLangObjectNull = false;
                // presenter != null
                presenter1JavaLangObjectNull = (presenter1) != (null);
                if (presenter1JavaLangObjectNull) {
                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.syletro.tools.base.Presenter presenter2 = mPresenter;
                boolean presenter2JavaLangObjectNull = false;
                // presenter != null
                presenter2JavaLangObjectNull = (presenter2) != (null);
                if (presenter2JavaLangObjectNull) {
                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.syletro.tools.base.Presenter presenter3 = mPresenter;
                boolean presenter3JavaLangObjectNull = false;
                // presenter != null
                presenter3JavaLangObjectNull = (presenter3) != (null);
                if (presenter3JavaLangObjectNull) {
                    presenter3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.syletro.tools.base.Presenter presenter4 = mPresenter;
                boolean presenter4JavaLangObjectNull = false;
                // presenter != null
                presenter4JavaLangObjectNull = (presenter4) != (null);
                if (presenter4JavaLangObjectNull) {
                    presenter4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
