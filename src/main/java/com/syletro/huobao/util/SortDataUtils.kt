/*
 * Moves events whose sort equals 4 to the end, newest createDate first, while the others keep
 * their input order. For example, [A(1), B(4, older), C(2), D(4, newer)] becomes [A, C, D, B].
 */
package com.syletro.huobao.util

import com.syletro.huobao.model.ActivityContentBean

class SortDataUtils {

    companion object {
        @JvmStatic
        fun sortEventList(list: List<ActivityContentBean>): ArrayList<ActivityContentBean> {
            val l1 = ArrayList<ActivityContentBean>()
            val l2 = ArrayList<ActivityContentBean>()

            list.map {
                if (it.sort == 4) {
                    l2.add(it)
                } else {
                    l1.add(it)
                }
            }
            if (GeneralUtils.isNotNullOrZeroSize(l2)) {
                if (l2.size > 1) {
                    l2.sortByDescending {
                        it.createDate
                    }
                }
                l1.addAll(l2)
            }
            return l1
        }
    }
}
