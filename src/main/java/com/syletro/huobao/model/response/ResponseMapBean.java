/*
 * Deserialized reply for uploaded pictures, holding a status code, a message and a map of picture
 * positions to URLs. With code defaulting to -1, getCode() is false until 0 is set.
 */
package com.syletro.huobao.model.response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Answer of Manage/UploadContentPic: picture position (1-based) to URL. getCode() is true for code 0.
 */
public class ResponseMapBean implements Serializable {

    private int code = -1;
    private String msg;
    /**
     * Keys are the positions as strings, so the first picture is looked up with "1", not with the
     * int 1.
     */
    private HashMap<String, String> result;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HashMap<String, String> getResult() {
        return result;
    }

    public void setResult(HashMap<String, String> result) {
        this.result = result;
    }

    public boolean getCode() {
        return code == 0;
    }
}
