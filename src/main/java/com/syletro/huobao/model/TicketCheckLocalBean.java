/*
 * Holds one ticket check record with every value kept as a String, including counts, prices, times
 * and status codes, so this bean never parses or validates anything. Field names and accessor
 * names keep their snake_case form, as in getTicket_start. TicketLocalBundleBean wraps one
 * instance of it.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * Serializable, so Java serialization writes the whole record, including user name, email and
 * phone. Every field is a String, which is itself Serializable, so writeObject never fails on a
 * field here.
 */
public class TicketCheckLocalBean implements Serializable {

    private String description;
    private String ticket_start;
    private String ticket_title;
    private String start_time;
    private String isaids;
    private String issuer;
    /**
     * status and astatus are both text. Nothing here relates them or restricts their values, so
     * any comparison must use the exact strings supplied.
     */
    private String status;
    private String last_validate;
    private String astatus;
    private String attention;
    private String id;
    private String aid;
    private String tid;
    private String type;
    private String user;
    /**
     * A count stored as text. To compare it with max_validate_times both must be parsed, for
     * example "2" and "5" giving 2 below 5, and Integer.parseInt throws on null, empty or
     * non-numeric text.
     */
    private String validate_times;
    private String docid;
    /**
     * Text, so "10.5" needs Double.parseDouble or BigDecimal before any sum.
     */
    private String price;
    private String title;
    private String user_name;
    private String validate_result;
    private String effective_date;
    private String expired_date;
    /**
     * start_time, end_time, ticket_start, ticket_end, effective_date, expired_date, last_validate
     * and current_time are all unparsed text. Comparing two of them as Strings matches time order
     * only when they share one fixed-width format.
     */
    private String current_time;
    private String max_validate_times;
    private String end_time;
    private String user_email;
    private String user_phone;
    private String ticket_end;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setTicket_start(String ticket_start) {
        this.ticket_start = ticket_start;
    }

    public String getTicket_start() {
        return this.ticket_start;
    }

    public void setTicket_title(String ticket_title) {
        this.ticket_title = ticket_title;
    }

    public String getTicket_title() {
        return this.ticket_title;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setIsaids(String isaids) {
        this.isaids = isaids;
    }

    public String getIsaids() {
        return this.isaids;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setLast_validate(String last_validate) {
        this.last_validate = last_validate;
    }

    public String getLast_validate() {
        return this.last_validate;
    }

    public void setAstatus(String astatus) {
        this.astatus = astatus;
    }

    public String getAstatus() {
        return this.astatus;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getAttention() {
        return this.attention;
    }

    /**
     * id, aid, tid and docid are separate String fields with no link enforced among them; setting
     * one never changes another.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return this.aid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTid() {
        return this.tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return this.user;
    }

    /**
     * Stores the text as given. A caller that increments the count must parse it, add, and turn
     * the result back into a String, for example "2" becoming "3".
     */
    public void setValidate_times(String validate_times) {
        this.validate_times = validate_times;
    }

    public String getValidate_times() {
        return this.validate_times;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getDocid() {
        return this.docid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public void setValidate_result(String validate_result) {
        this.validate_result = validate_result;
    }

    public String getValidate_result() {
        return this.validate_result;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public String getEffective_date() {
        return this.effective_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public String getExpired_date() {
        return this.expired_date;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getCurrent_time() {
        return this.current_time;
    }

    /**
     * No check here that the value is numeric or at least validate_times.
     */
    public void setMax_validate_times(String max_validate_times) {
        this.max_validate_times = max_validate_times;
    }

    public String getMax_validate_times() {
        return this.max_validate_times;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_email() {
        return this.user_email;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_phone() {
        return this.user_phone;
    }

    public void setTicket_end(String ticket_end) {
        this.ticket_end = ticket_end;
    }

    public String getTicket_end() {
        return this.ticket_end;
    }

}
