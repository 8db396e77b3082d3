/*
 * Turns a flow of nullable values into a Boolean flow that emits true only for values equal to 1
 * as an integer.
 */
package com.lorderel.android.syreren.syreren_repository.old

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsCheckedMapFlow<T>(
    private val upstream: Flow<T?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a fresh upstream collection. A null upstream value makes the
        // collector's cast throw, which ends collection with that error.
        upstream.collect(IsCheckedMapCollector(collector))
    }
}
