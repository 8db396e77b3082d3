/*
 * Exposes the highest age from each upstream concern list as an Int? flow by collecting the source
 * through MaxAgeCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxAgeFlow(private val flow: Flow<List<DietaryConcern>>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(MaxAgeCollector(collector))
    }
}
