/*
 * Plain message pairing a delete flag with an optional ticket ID; the flag is fixed at
 * construction because it has no setter, while the ticket ID can be replaced.
 */
package com.syletro.huobao.model.event;

public class DeleteVerify {

    private boolean isDelete;

    private String ticketID;

    public String getTicketID() {
        return ticketID;
    }

    public DeleteVerify(boolean isDelete, String ticketID) {
        this.isDelete = isDelete;
        this.ticketID = ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public DeleteVerify(boolean isDelete) {
        this.isDelete = isDelete;
    }


    public boolean isDelete() {
        return isDelete;
    }

}
