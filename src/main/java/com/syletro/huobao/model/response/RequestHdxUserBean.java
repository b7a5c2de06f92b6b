/*
 * Deserialized reply holding a status code, a message and one user object. code starts at -1, so a
 * reply that never sets it reads as a failure.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.HdxUserBean;
import java.io.Serializable;

/**
 * Answer of host/profile. getCode() is true for code 0.
 */
public class RequestHdxUserBean implements Serializable {

    private int code = -1;
    private String msg;
    private HdxUserBean result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HdxUserBean getResult() {
        return result;
    }

    public void setResult(HdxUserBean result) {
        this.result = result;
    }

    /**
     * Exposes only success as a boolean; no member returns the raw int, so callers cannot tell one
     * nonzero code from another.
     */
    public boolean getCode() {
        return code == 0;
    }
}
