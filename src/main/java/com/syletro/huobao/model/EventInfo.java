/*
 * Plain record of one event with no logic. The times are kept as strings, so parsing, ordering or
 * comparing them is left to the code that reads them.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * An event row of the legacy per-user database; state: 0 ended, 1 ongoing, 2 upcoming, 5 in review.
 */
public class EventInfo implements Serializable {

    private String id;
    private String title;
    private String logo;
    private String address;
    private String startTime;
    private String endTime;
    /**
     * Uses the same codes as EventState.getIndex(). Nothing here checks the value, so any int can
     * be stored, and a new instance starts at 0.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
