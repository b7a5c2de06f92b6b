/*
 * Holds a slot's start, end and rate as strings, and is not Serializable.
 */
package com.syletro.lib_base.entity

class RefundTypeSlotEntity {

    var slotStart = ""
    var slotEnd = ""
    var rate = ""

}
