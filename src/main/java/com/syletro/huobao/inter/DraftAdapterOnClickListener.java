/*
 * Single callback that is handed one ActivityContentBean.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ActivityContentBean;

public interface DraftAdapterOnClickListener {

    void showActivityBean(ActivityContentBean activityContentBean);
}
