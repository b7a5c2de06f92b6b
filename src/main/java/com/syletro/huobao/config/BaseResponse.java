/*
 * Plain Serializable holder for one parsed response; callers check isSuccess before reading result
 * or the paging fields.
 */
package com.syletro.huobao.config;

import java.io.Serializable;

/**
 * Envelope of the v3 API: {code, msg, message, result}. code 0 (or 200) means success. result and
 * the paging parts (records, list) are kept as JSON text for the caller to parse.
 */
public class BaseResponse implements Serializable {

    /**
     * Starts at -1 so a response whose code was never set counts as a failure, not a success.
     */
    private int code = -1;
    public String msg;
    private String message;
    public String result;
    /**
     * Paging data: records and list stay raw text, while pages and total are counts that stay 0
     * until set.
     */
    private String records;
    private String list;
    private int pages;
    private int total;

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }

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

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
