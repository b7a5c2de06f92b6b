/*
 * Pairs one form field key with its answer text. The constructor sets both, and the setters can
 * replace either later with no checks, including with null.
 */
package com.syletro.huobao.model.response;

import java.io.Serializable;

/**
 * One answer of an imported attendee: form field key and value.
 */
public class MapBean implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MapBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
