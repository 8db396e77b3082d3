/*
 * Passes each received physical activity downstream as its title, suspending until the wrapped
 * collector has accepted it.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.PhysicalActivity
import kotlinx.coroutines.flow.FlowCollector

class TitleMappingCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<PhysicalActivity> {
    override suspend fun emit(value: PhysicalActivity) {
        collector.emit(value.title)
    }
}
