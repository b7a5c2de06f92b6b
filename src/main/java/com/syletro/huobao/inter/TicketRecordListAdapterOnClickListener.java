/*
 * Single callback that is handed one TicketInfo.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.TicketInfo;

public interface TicketRecordListAdapterOnClickListener {

    void ticketRecordOnClickListener(TicketInfo ticketInfo);
}
