package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A v3 answer whose result is true or false. getCode() is true for code 0.
 */
public class ResponseBooleanBean implements Serializable {

    private int code = -1;
    private String msg;
    private boolean result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
