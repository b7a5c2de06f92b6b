/*
 * Callback pair: an HdxUserBean, or an error message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.HdxUserBean;

public interface HdxUserInfoListener {

    void success(HdxUserBean hdxUserBean);

    void error(String msg);
}
