/*
 * A serializable holder of a server reply, with a numeric code, two message fields (msg and
 * message), and result, data and style1 as plain strings. It has only getters and setters, so
 * which fields are filled depends on the code that fills it.
 */
package com.syletro.tools.bean;

import java.io.Serializable;

/**
 * The API envelope. result and data keep the JSON text of whatever the server sent there.
 */
public class DataResponse implements Serializable {
    private int code;
    private String msg;
    private String message;
    private String result;
    private String data;
    private String style1;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStyle1() {
        return style1;
    }

    public void setStyle1(String style1) {
        this.style1 = style1;
    }
}
