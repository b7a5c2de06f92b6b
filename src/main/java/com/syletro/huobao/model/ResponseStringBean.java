/*
 * Holds a code, a message and a text result. The code getter reports only whether the code equals
 * 0, so callers never see the raw number.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A v3 answer whose result is text. getCode() is true for code 0.
 */
public class ResponseStringBean implements Serializable {

    /**
     * Starts at -1, so an instance whose code is never set reads as failed.
     */
    private int code = -1;
    private String msg;
    private String result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
