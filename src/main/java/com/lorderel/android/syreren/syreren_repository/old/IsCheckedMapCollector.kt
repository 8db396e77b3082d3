/*
 * Adapts a downstream Boolean collector to take numeric values, converting each one before
 * forwarding it.
 */
package com.lorderel.android.syreren.syreren_repository.old

import kotlinx.coroutines.flow.FlowCollector

class IsCheckedMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any Number works. 1 and 1.0 give true, while 0 and 2 give false. toInt truncates, so 1.7
        // also gives true. A null or non-numeric value throws at the cast.
        val isCheckedBoolean = (value as Number).toInt() == 1
        downstream.emit(isCheckedBoolean)
    }
}
