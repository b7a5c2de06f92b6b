/*
 * Single callback that is handed a List of TicketTypeBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.TicketTypeBean;

import java.util.List;

public interface ActivityTicketInfoListener {

    void ticketList(List<TicketTypeBean> ticketList);
}
