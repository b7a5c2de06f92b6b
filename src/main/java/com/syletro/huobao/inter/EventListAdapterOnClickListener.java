/*
 * Two overloads that take an ActivityContentBean, one of which also takes an int position;
 * implementers must define both.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ActivityContentBean;

public interface EventListAdapterOnClickListener {

    void eventOnClickListener(ActivityContentBean eventBean);

    void eventOnClickListener(ActivityContentBean eventBean, int position);
}
