/*
 * Adapts a flow of concern lists into a nullable single-concern flow by collecting the source
 * through LimitedFemaleConcernCollector, giving one emission per list.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitedFemaleConcernFlow(private val flow: Flow<List<DietaryConcern>>) :
    Flow<DietaryConcern?> {

    override suspend fun collect(collector: FlowCollector<DietaryConcern?>) {
        flow.collect(LimitedFemaleConcernCollector(collector))
    }
}
