/*
 * Callback pair: success takes no arguments, and error takes an int code.
 */
package com.syletro.huobao.inter;

public interface SuccessErrorListener {

    void success();

    void error(int code);
}
