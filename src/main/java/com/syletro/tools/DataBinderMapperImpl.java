/*
 * Turns a layout resource id and its inflated root view into that layout's binding object.
 * getDataBinder maps the resource id to a local constant, checks that the root's tag is the one
 * that layout expects, and then builds the matching binding class. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a variable id into its name. The
 * static block fills all three tables once.
 */
package com.syletro.tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.databinding.ItemPictureBindingImpl;
import com.syletro.tools.databinding.LayoutItemBindingImpl;

import java.util.HashMap;

/**
 * Maps the tools module's data-binding layouts to their binding classes; unknown layouts give
 * null so another mapper can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMPICTURE = 1;
    private static final int LAYOUT_LAYOUTITEM = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(2);
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item, LAYOUT_LAYOUTITEM);
        LAYOUT_TAGS.put("layout/item_picture_0", R.layout.item_picture);
        LAYOUT_TAGS.put("layout/layout_item_0", R.layout.layout_item);
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "item");
        BR_NAMES.put(2, "presenter");
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not in the table, and the next check
        // treats 0 as a layout this mapper does not handle.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root view has no tag cannot be bound.
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_ITEMPICTURE:
                // The tag must match exactly; any other tag raises an exception instead of
                // building a binding.
                if ("layout/item_picture_0".equals(tag)) {
                    return new ItemPictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITEM:
                if ("layout/layout_item_0".equals(tag)) {
                    return new LayoutItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here, for any layout id.
        return null;
    }

    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_TAGS.get(tag);
        // 0 means the tag is unknown or null.
        return id == null ? 0 : id;
    }

    public String convertBrIdToString(int localId) {
        // Returns null for an id that has no name, e.g. 3.
        return BR_NAMES.get(localId);
    }
}
