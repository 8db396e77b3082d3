/*
 * Flow wrapper that delivers each source list with only its snack entries.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.model.Evvevan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnackFilterFlow(
    private val source: Flow<List<Evvevan>>
) : Flow<List<Evvevan>> {

    override suspend fun collect(collector: FlowCollector<List<Evvevan>>) {
        // The source is collected again each time this flow is collected.
        source.collect(SnackFilterCollector(collector))
    }
}
