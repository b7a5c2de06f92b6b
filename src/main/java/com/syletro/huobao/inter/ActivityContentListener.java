/*
 * Callback pair: one receives an ActivityContentBean, the other receives a message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ActivityContentBean;

public interface ActivityContentListener {

    void success(ActivityContentBean response);

    void error(String msg);
}
