package com.syletro.huobao.model.event;

import java.io.Serializable;

/**
 * An EventBus command: code says what happened (1 account deleted, 2 registered, 2000001 short URL ready).
 */
public class CmdEntity implements Serializable {

    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CmdEntity(int code) {
        this.code = code;
    }

    public CmdEntity(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
