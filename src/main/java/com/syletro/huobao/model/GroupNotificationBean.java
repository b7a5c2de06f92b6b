/*
 * Holds four strings with no logic, and every field starts null. num is text rather than a number,
 * so code that counts or sorts by it must parse it first.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A notice range or message template of the old bulk-notice screen.
 */
public class GroupNotificationBean implements Serializable {

    private String id;
    private String name;
    private String num;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
