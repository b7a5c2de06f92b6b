/*
 * Callback pair: a List of ActivityContentBean with an int total, or an error message string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.ActivityContentBean;

import java.util.List;

//草稿列表接口
public interface DraftListListener {

    void Success(List<ActivityContentBean> diarysList, int total);

    void Error(String msg);
}
