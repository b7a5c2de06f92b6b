/*
 * Callback that receives either a failure reason or the parsed notification result.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.response.ResultGroupNotificationBean;

public interface ReturnResultBeanListener {
    void error(String reason);
    void success(ResultGroupNotificationBean.GNBean data);
}
