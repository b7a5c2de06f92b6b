/*
 * Callback pair that takes a raw String on success or an error message string.
 */
package com.syletro.huobao.inter;

public interface NetRequestReturnListener {
    void Success(String responseBean);

    void Error(String msg);
}
