/*
 * Wraps another comparator and breaks its ties by timing name in descending order.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNo

// 概要：以 timing 名稱為再次排序鍵（降冪）。
class LatestTimingComparator<T>(private val comparator: Comparator<ZenleNo>) : Comparator<ZenleNo> {
    override fun compare(o1: ZenleNo, o2: ZenleNo): Int {
        var result = comparator.compare(o1, o2)
        if (result == 0) {
            // Runs only on a tie: names compare in reverse string order, with a null timing or
            // name last.
            result = compareValues(o2.timing?.name, o1.timing?.name)
        }
        return result
    }
}
