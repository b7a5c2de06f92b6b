/*
 * Single callback that is handed one TicketTypeBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.TicketTypeBean;

public interface ParticipantTicketAdapterListener {

    void returnTicket(TicketTypeBean ticketTypeBean);
}
