/*
 * Records one ticket check as plain properties with no logic. It keeps a JSON text in tJson next
 * to the separate key fields, and nothing here parses or checks that text.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * One ticket check made on this device (table TICKET_VERIFICATION_HISTORY_ENTITY). aid is the checked code,
 * type 1 offline, 2 LAN, otherwise online; status is the check result code (10 = valid).
 */
public class TicketVerificationHistoryEntity implements Serializable {

    /**
     * A boxed Long, so it can be null before a value is assigned.
     */
    private Long id;
    private String eid;
    private String aid;
    private String from;
    private String createdate;
    private String passage;
    private String device;
    /**
     * Status and type are primitive ints that read 0 when unset. Because any type other than 1 or
     * 2 counts as online, a record whose type was never set counts as online.
     */
    private int status;
    /**
     * The accessors are getTJson and setTJson. Tools that derive property names from accessors
     * will name this property TJson, because its first two letters are capitals.
     */
    private String tJson;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getPassage() {
        return passage;
    }

    public void setPassage(String passage) {
        this.passage = passage;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTJson() {
        return tJson;
    }

    public void setTJson(String tJson) {
        this.tJson = tJson;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
