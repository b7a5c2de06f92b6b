/*
 * Deserialized reply holding a status code, a message and one ActivityContentBean. Because code
 * starts at -1, a missing code is treated the same as a failure.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.ActivityContentBean;
import java.io.Serializable;

/**
 * Answer of Manage/GetEditActivityInfo. getCode() is true for code 0.
 */
public class ResponseContentBean implements Serializable {

    private int code = -1;
    private String msg;
    private ActivityContentBean result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ActivityContentBean getResult() {
        return result;
    }

    public void setResult(ActivityContentBean result) {
        this.result = result;
    }

    public boolean getCode() {
        // True only for exactly 0; every other value, including the -1 default, gives false.
        return code == 0;
    }
}
