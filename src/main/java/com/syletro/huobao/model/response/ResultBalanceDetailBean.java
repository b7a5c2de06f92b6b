/*
 * Deserialized reply holding a status code, a message and a list of balance detail entries. Since
 * code defaults to -1, a reply without a code is reported as failure.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.BalanceDetailBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of myevent/getBalanceDetail. getCode() is true for code 0.
 */
public class ResultBalanceDetailBean implements Serializable {

    private int code = -1;
    private String msg;
    private List<BalanceDetailBean> result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null until setResult is called; no empty list is put in its place.
     */
    public List<BalanceDetailBean> getResult() {
        return result;
    }

    public void setResult(List<BalanceDetailBean> result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
