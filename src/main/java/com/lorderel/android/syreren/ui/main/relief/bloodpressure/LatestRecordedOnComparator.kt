/*
 * Sorts records by recordedOn, newest first.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNo

// 概要：以 recorded 日期排序（新在前）。
class LatestRecordedOnComparator<T> : Comparator<ZenleNo> {
    override fun compare(o1: ZenleNo, o2: ZenleNo): Int {
        // Swapping o1 and o2 reverses the order, and since compareValues ranks null lowest,
        // records with a null date end up last.
        return compareValues(o2.recordedOn, o1.recordedOn)
    }
}
