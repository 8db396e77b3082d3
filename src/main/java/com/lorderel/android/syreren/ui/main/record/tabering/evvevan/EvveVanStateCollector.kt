/*
 * Collector that stores each emitted state in the view model's evveVanFlow, so the latest emission
 * replaces the previous one.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlinx.coroutines.flow.FlowCollector
import evvevan.ui.EvveVanState

private class EvveVanStateCollector(
    private val model: EvveVanViewModel
) : FlowCollector<EvveVanState> {
    override suspend fun emit(value: EvveVanState) {
        model.evveVanFlow.value = value
    }

}
