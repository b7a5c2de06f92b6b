/*
 * Single callback that receives an int position and a FromItemBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.FromItemBean;

public interface RegistrationFormOnClickListener {

    void onClickFromListener(int position, FromItemBean fromItemBean);
}
