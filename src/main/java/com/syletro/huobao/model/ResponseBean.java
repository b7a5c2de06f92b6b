package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A v3 answer whose result is an object (ResultBean). getCode() is true for code 0.
 */
public class ResponseBean implements Serializable {

    private int code = -1;
    private String msg;
    private ResultBean result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }

    /**
     * True when the session is no longer accepted (401, 104): the user has to sign in again.
     */
    public boolean reRegister() {
        return code == 401 || code == 104;
    }
}
