/*
 * Serializable ticket settings holding a type, the ticket entries, and string-valued collection
 * and invoicing fields.
 */
package com.syletro.huobao.model

import java.io.Serializable

class TicketManageEntity : Serializable {
    var type = "" //票务类型
    /**
     * Starts as an empty list, so callers can iterate it without a null check.
     */
    var ticket= arrayListOf<TicketTypeBean>()  //票列表
    var reason: String = "" //返回原因
    var acquiringMode: String = "" //代收款模式
    var orgInvoicing: String = "" //是否开具发票
    var invoiceRate: String = "" //发票税率
}
