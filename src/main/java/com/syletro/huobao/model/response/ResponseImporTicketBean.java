/*
 * Holds one attendee record: the activity id and sn, the attendee's name, phone and email, and a
 * list of form answers. The getters and setters do no checks, so any field may be null.
 */
package com.syletro.huobao.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Body of myevent/importicket: one attendee added by the organiser.
 */
public class ResponseImporTicketBean implements Serializable {

    private String activityId;
    private String sn;
    private String name;
    private String phone;
    private String email;
    /**
     * Each MapBean is one form field key with its answer. The setter stores the list reference it
     * is given, so changes the caller makes to that list later are seen here.
     */
    private List<MapBean> items;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<MapBean> getItems() {
        return items;
    }

    public void setItems(List<MapBean> items) {
        this.items = items;
    }
}
