package com.syletro.huobao.model.event;

import java.io.Serializable;

/**
 * A locally saved event draft (table DRAFT_BEAN); data holds the event as JSON.
 */
public class DraftBean implements Serializable {

    private Long id;
    private String data;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
