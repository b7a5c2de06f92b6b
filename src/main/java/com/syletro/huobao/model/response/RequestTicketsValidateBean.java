/*
 * Deserialized reply for a ticket check, holding a status code, a message and a list of per-ticket
 * ResultBean entries. The -1 default means an unset code counts as failure.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.ResultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of myevent/validate: one entry per checked ticket. getCode() is true for code 0.
 */
public class RequestTicketsValidateBean implements Serializable {

    private int code = -1;
    private String msg;
    private List<ResultBean> result;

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
     * Null unless setResult was called; callers should check the code and this list before
     * iterating.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
