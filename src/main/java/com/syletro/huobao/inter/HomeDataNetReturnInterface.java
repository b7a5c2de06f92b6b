/*
 * Callback pair: a ResultBean, or an error message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ResultBean;

public interface HomeDataNetReturnInterface {

    void DataSuccess(ResultBean responseB);

    void NetError(String msg);
}
