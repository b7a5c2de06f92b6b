/*
 * Turns a layout resource id and an inflated root view into the matching binding object for six
 * layouts, and maps tags and property ids in both directions. A layout id is first reduced to a
 * local number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal that
 * layout's expected string before a binding is built. Unknown layouts yield null or 0, and
 * collectDependencies lists three further mappers from other packages.
 */
package com.syletro.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.lib_base.databinding.BaseDialogEventMapAddressBindingImpl;
import com.syletro.lib_base.databinding.BaseDialogSigleLineCountryBindingImpl;
import com.syletro.lib_base.databinding.BaseDialogSureDissBindingImpl;
import com.syletro.lib_base.databinding.BaseLayoutSingleCountryBindingImpl;
import com.syletro.lib_base.databinding.BaseLayoutSingleStrBindingImpl;
import com.syletro.lib_base.databinding.LayoutHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local numbers match the literal case values in getDataBinder's switch, so the
     * constants, the switch and the static block must stay in step.
     */
    private static final int LAYOUT_BASEDIALOGEVENTMAPADDRESS = 1;
    private static final int LAYOUT_BASEDIALOGSIGLELINECOUNTRY = 2;
    private static final int LAYOUT_BASEDIALOGSUREDISS = 3;
    private static final int LAYOUT_BASELAYOUTSINGLECOUNTRY = 4;
    private static final int LAYOUT_BASELAYOUTSINGLESTR = 5;
    private static final int LAYOUT_LAYOUTHEAD = 6;
    /**
     * Maps R.layout ids to the local numbers above. SparseIntArray.get returns 0 for an absent
     * key, and getDataBinder reads that 0 as a layout it does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout id belongs to none of the six layouts, so the call falls through
        // to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be checked against its layout, so this throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch(localizedLayoutId) {
                case 1:
                    // For example, a root inflated from base_dialog_event_map_address has local
                    // number 1 and must carry the tag layout/base_dialog_event_map_address_0 to
                    // get its binding. The same layout id with any other tag throws below.
                    if ("layout/base_dialog_event_map_address_0".equals(tag)) {
                        return new BaseDialogEventMapAddressBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for base_dialog_event_map_address is invalid. Received: " + tag);
                case 2:
                    if ("layout/base_dialog_sigle_line_country_0".equals(tag)) {
                        return new BaseDialogSigleLineCountryBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for base_dialog_sigle_line_country is invalid. Received: " + tag);
                case 3:
                    if ("layout/base_dialog_sure_diss_0".equals(tag)) {
                        return new BaseDialogSureDissBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for base_dialog_sure_diss is invalid. Received: " + tag);
                case 4:
                    if ("layout/base_layout_single_country_0".equals(tag)) {
                        return new BaseLayoutSingleCountryBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for base_layout_single_country is invalid. Received: " + tag);
                case 5:
                    if ("layout/base_layout_single_str_0".equals(tag)) {
                        return new BaseLayoutSingleStrBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for base_layout_single_str is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_head_0".equals(tag)) {
                        return new LayoutHeadBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_head is invalid. Received: " + tag);
            }
        }

        return null;
    }

    /**
     * For a non-empty array of a known layout, this only checks that the first view has a tag.
     * Every path then ends in null, so no binding is built from multiple views here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. A null tag or a tag not in the table
     * gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Returns the property name for a numeric id; for example, 3 gives toolbarViewModel. Any id
     * outside 0 to 4 gives null from SparseArray.get.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new list on each call, holding one fresh mapper from each of three other packages.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syletro.tools.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    static {
        // Runs once when the class is initialized, before any lookup can use the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_event_map_address, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_sigle_line_country, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_sure_diss, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_single_country, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_single_str, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head, 6);
    }

    /**
     * Lazy holder: its map is filled only when the class is first touched, which is the first
     * getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(6);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/base_dialog_event_map_address_0", R.layout.base_dialog_event_map_address);
            sKeys.put("layout/base_dialog_sigle_line_country_0", R.layout.base_dialog_sigle_line_country);
            sKeys.put("layout/base_dialog_sure_diss_0", R.layout.base_dialog_sure_diss);
            sKeys.put("layout/base_layout_single_country_0", R.layout.base_layout_single_country);
            sKeys.put("layout/base_layout_single_str_0", R.layout.base_layout_single_str);
            sKeys.put("layout/layout_head_0", R.layout.layout_head);
        }
    }

    /**
     * Same lazy holder pattern for property names, with ids 0 to 4 matching the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(4);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "presenter");
            sKeys.put(3, "toolbarViewModel");
            sKeys.put(4, "vm");
        }
    }
}
