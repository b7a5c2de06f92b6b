package com.syletro.huobao.ui.flowtaglayout;

import java.util.List;

/**
 * Told the selected tag positions, as strings in ascending order, after each tap on a tag.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<String> selectedList);
}
