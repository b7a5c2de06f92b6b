/*
 * Groups an activity id, a sortmax number and the form items into one Serializable request body,
 * with plain accessors and no checks.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Body of Manage/SaveEventTemplate.
 */
public class RequestTempateBean implements Serializable {

    private String activityId;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long sortmax;
    private List<FromItemBean> items;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public long getSortmax() {
        return sortmax;
    }

    public void setSortmax(long sortmax) {
        this.sortmax = sortmax;
    }

    public List<FromItemBean> getItems() {
        return items;
    }

    public void setItems(List<FromItemBean> items) {
        this.items = items;
    }
}
