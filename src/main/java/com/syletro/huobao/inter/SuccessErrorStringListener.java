/*
 * Callback pair where each method takes one string: success gets a value named maxid, and error
 * gets a message.
 */
package com.syletro.huobao.inter;

public interface SuccessErrorStringListener {

    void success(String maxid);

    void error(String error);
}
