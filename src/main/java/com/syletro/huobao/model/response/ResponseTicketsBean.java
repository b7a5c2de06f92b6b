/*
 * Deserialized reply for one page of tickets. result wraps a TicketPage, which holds the ticket
 * list together with the updatesince text that the class comment names as the sync cursor. code
 * starts at -1, so a missing code reads as failure.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.HdxTicketsInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of myevent/tickets: one page of tickets and the sync cursor. getCode() is true for code 0.
 */
public class ResponseTicketsBean implements Serializable {

    private int code = -1;
    private String msg;
    private TicketPage result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TicketPage getResult() {
        return result;
    }

    public void setResult(TicketPage result) {
        this.result = result;
    }

    /**
     * Nested holder for the result, so the list and the cursor come from the same object. It is a
     * static nested class, so it has no link to an enclosing reply.
     */
    public static class TicketPage implements Serializable {
        private List<HdxTicketsInfoBean> list;
        /**
         * Kept as text exactly as received; nothing here parses or checks it.
         */
        private String updatesince;

        public List<HdxTicketsInfoBean> getList() {
            return list;
        }

        public void setList(List<HdxTicketsInfoBean> list) {
            this.list = list;
        }

        public String getUpdatesince() {
            return updatesince;
        }

        public void setUpdatesince(String updatesince) {
            this.updatesince = updatesince;
        }
    }

    /**
     * Checks the outer code only; a true value says nothing about whether result or its list is
     * non-null.
     */
    public boolean getCode() {
        return code == 0;
    }
}
