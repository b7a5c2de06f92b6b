/*
 * Deserialized reply holding a status code, a message and a list of print templates. code defaults
 * to -1, so getCode() stays false until a code of 0 is set.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.PrintTempListBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of print/temp_list. getCode() is true for code 0.
 */
public class RequestPrintTempListBean implements Serializable {

    private int code = -1;
    private String msg;
    private List<PrintTempListBean> result;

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
     * May be null when the reply carries no result; nothing here replaces it with an empty list.
     */
    public List<PrintTempListBean> getResult() {
        return result;
    }

    public void setResult(List<PrintTempListBean> result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
