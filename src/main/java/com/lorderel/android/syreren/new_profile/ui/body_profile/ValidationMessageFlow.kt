/*
 * Feeds each date string from the source through ValidationMessageCollector, which consults the
 * model's limits and emits an optional validation message.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidationMessageFlow(
    private val source: Flow<String?>,
    private val model: DravaZoViewModel,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ValidationMessageCollector(collector, model))
    }
}
