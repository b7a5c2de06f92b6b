/*
 * Single callback that receives an int type and a content string.
 */
package com.syletro.huobao.inter;

public interface SingleLineDialogListener {

    void returnSuccess(int type, String content);
}
