/*
 * Holds a response made of an integer status code, a message and a nested result that carries two
 * lists of group notification entries.
 */
package com.syletro.huobao.model.response;

import com.syletro.huobao.model.GroupNotificationBean;

import java.io.Serializable;
import java.util.List;

public class ResultGroupNotificationBean implements Serializable{
    private GNBean result;
    private int code;
    private String msg;

    public GNBean getResult() {
        return result;
    }

    public void setResult(GNBean result) {
        this.result = result;
    }

    /**
     * Reports success as a boolean rather than the stored number: code 0 yields true, and any
     * other value, such as 1 or -1, yields false.
     */
    public boolean getCode() {
        if (code ==0){
            return true;
        }
        return false;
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

    /**
     * As a non-static inner class, each GNBean instance is tied to an enclosing
     * ResultGroupNotificationBean.
     */
    public class GNBean implements Serializable{
        private List<GroupNotificationBean> noticetype;
        private List<GroupNotificationBean> template;

        public List<GroupNotificationBean> getNoticetype() {
            return noticetype;
        }

        public void setNoticetype(List<GroupNotificationBean> noticetype) {
            this.noticetype = noticetype;
        }

        public List<GroupNotificationBean> getTemplate() {
            return template;
        }

        public void setTemplate(List<GroupNotificationBean> template) {
            this.template = template;
        }
    }

}
