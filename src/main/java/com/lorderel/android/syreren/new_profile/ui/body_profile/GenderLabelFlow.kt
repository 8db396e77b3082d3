/*
 * Adapts a Gender flow into a drawable id flow by collecting the source through
 * GenderLabelCollector each time it is collected.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenderLabelFlow(
    private val source: Flow<Gender>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(GenderLabelCollector(collector))
    }
}
