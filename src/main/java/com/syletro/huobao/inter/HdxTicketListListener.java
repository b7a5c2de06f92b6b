/*
 * Callback pair: a List of HdxTicketsInfoBean, or an error message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.HdxTicketsInfoBean;

import java.util.List;

public interface HdxTicketListListener {

    void success(List<HdxTicketsInfoBean> hdxTicketsInfoBeanList);

    void error(String msg);

}
