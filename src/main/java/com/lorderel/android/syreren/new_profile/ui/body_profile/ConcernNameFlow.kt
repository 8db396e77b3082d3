/*
 * Wraps a Gender flow so each collection forwards every gender through ConcernNameCollector, which
 * looks up display names in the model and emits optional strings.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConcernNameFlow(
    private val source: Flow<Gender>,
    private val model: DravaZoViewModel,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ConcernNameCollector(collector, model))
    }
}
