/*
 * Single callback that is handed a List of FromItemBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.FromItemBean;

import java.util.List;

public interface ActivityFromItemListListener {

    void returnFromItemList(List<FromItemBean> fromItemList);
}
