/*
 * Collector that filters each list emitted upstream before forwarding it to the downstream
 * collector.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.model.Evvevan
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the snack entries of each emitted list.
class SnackFilterCollector(
    private val downstream: FlowCollector<List<Evvevan>>
) : FlowCollector<List<Evvevan>> {

    override suspend fun emit(value: List<Evvevan>) {
        // A new list is built for each emission and keeps input order; if there are no snacks, an
        // empty list is still emitted.
        val models = ArrayList<Evvevan>()
        for (model in value) {
            if (model.isSnack) {
                models.add(model)
            }
        }
        downstream.emit(models)
    }
}
