/*
 * Turns a flow of physical activities into a flow of their titles; collecting it subscribes to the
 * source through TitleMappingCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.PhysicalActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleMappingFlow(
    private val source: Flow<PhysicalActivity>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TitleMappingCollector(collector))
    }
}
