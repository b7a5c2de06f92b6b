/*
 * Single callback that receives an int position, a FromItemBean and a content string.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.FromItemBean;

public interface ParticipantTemplateListAdapterListener {

    void returnParticipantTemplate(int position, FromItemBean fromItemBean, String content);
}
