/*
 * Serializable holder for one validation reply: an integer result type, three text fields and a
 * target, each read and written only through plain getters and setters with no checks.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class Validation implements Serializable{

    /**
     * Defaults to 0 until setResultType is called, and 0 is not among the ValidResultType codes.
     */
    private int ResultType;
    private String Message;
    private String Attention;
    private String Result;
    private TargetBean Target;

    public TargetBean getTarget() {
        return Target;
    }

    public void setTarget(TargetBean target) {
        Target = target;
    }



    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
