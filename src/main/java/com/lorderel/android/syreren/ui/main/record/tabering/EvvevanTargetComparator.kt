/*
 * Orders Evvevan items ascending by their getTargetAt value.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.getTargetAt

class EvvevanTargetComparator : Comparator<Evvevan> {
    /**
     * compareValues places a null target before any non-null one.
     */
    override fun compare(o1: Evvevan, o2: Evvevan): Int = compareValues(
        o1.getTargetAt(),
        o2.getTargetAt()
    )
}
