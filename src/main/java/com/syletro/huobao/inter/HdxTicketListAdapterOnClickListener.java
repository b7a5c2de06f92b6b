/*
 * Single callback that is handed one HdxTicketsInfoBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.HdxTicketsInfoBean;

public interface HdxTicketListAdapterOnClickListener {

    void hdxTicketListOnClickListener(HdxTicketsInfoBean hdxTicketsInfoBean);
}
