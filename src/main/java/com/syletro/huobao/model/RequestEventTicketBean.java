/*
 * Serializable payload that pairs an activity id string with the ticket type data to publish for
 * it.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * RequestEventTicketBean
 *    发布票种所需要的数据
 */
public class RequestEventTicketBean implements Serializable {


    /**
     * activityId : 997a2adc-973c-0134-a82d-00163e0013a0
     * items : {"id":86e7aec1-593f-f1f2-a4ba-b75b5ce042da,"name":可领取,"isFee":true,"stock":20,"price":30.00,"description":用来测试602票种,"marketingStrategy":"","giftInfo":[]}
     */
    private String activityId;
    /**
     * Despite the plural name this holds a single TicketTypeBean, not a list, so one request
     * carries one ticket type.
     */
    private TicketTypeBean items;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public TicketTypeBean getItems() {
        return items;
    }

    public void setItems(TicketTypeBean items) {
        this.items = items;
    }
}
