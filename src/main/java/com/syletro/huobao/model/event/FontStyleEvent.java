/*
 * Carries one editor style change as two ints, the kind of change and its value. The setters allow
 * either int to be changed after construction, and toString prints both for logging.
 */
package com.syletro.huobao.model.event;

import java.io.Serializable;

/**
 * An editor style change: type 1 text color, 2 background color, 3 font size.
 */
public class FontStyleEvent implements Serializable {

    /**
     * Any int is accepted; nothing here checks it against the kinds listed in the class comment.
     */
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public FontStyleEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "FontStyleEvent{type=" + type + ", value=" + value + "}";
    }
}
