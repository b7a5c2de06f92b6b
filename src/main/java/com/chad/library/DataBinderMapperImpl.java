/*
 * Gives data binding the names of the BR ids this module knows and no layouts. The static block
 * fills one SparseArray at class load, convertBrIdToString reads it, and the two binder lookups
 * and getLayoutId return null or 0 whatever they are given.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The adapter library has no data-binding layouts of its own; this mapper only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 5 matches the five ids put in below.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(5);

    static {
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.item, "item");
        BR_NAMES.put(BR.presenter, "presenter");
        BR_NAMES.put(BR.toolbarViewModel, "toolbarViewModel");
        BR_NAMES.put(BR.vm, "vm");
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * SparseArray.get returns null for an id that was never put, so an unknown id gives null
     * rather than a name.
     */
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
