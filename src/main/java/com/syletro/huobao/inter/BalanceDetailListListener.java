/*
 * Callback pair: a List of BalanceDetailBean on success, or an error message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.BalanceDetailBean;

import java.util.List;

public interface BalanceDetailListListener {

    void success(List<BalanceDetailBean> balanceDetailList);

    void error(String msg);
}
