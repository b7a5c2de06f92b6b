/*
 * Three callbacks: one carries a ResultBean, and the other two carry nothing and differ only by
 * name.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ResultBean;

public interface CheckTicketResultsListener {
    void Success(ResultBean resultBean);
    void error();
    void errorNet();
}
