/*
 * Holds the ticket data from a validation answer as plain properties with no logic, checks or
 * defaults. Each value is read and written only through its getter and setter pair. Being
 * Serializable, a whole instance can be passed where Java serialization is used.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * The checked ticket in a myevent/validate answer (ResultBean.target).
 */
public class HdxVaildateTargetBean implements Serializable {

    private String eid;
    /**
     * A boxed Long, so it stays null when no value was set, where a primitive would read 0.
     */
    private Long tid;
    private String title;
    private String event_title;
    private String name;
    private String phone;
    /**
     * Price and check time are held as the text given; nothing here parses or formats them.
     */
    private String price;
    private String checktime;
    private String remindnotes;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getRemindnotes() {
        return remindnotes;
    }

    public void setRemindnotes(String remindnotes) {
        this.remindnotes = remindnotes;
    }
}
