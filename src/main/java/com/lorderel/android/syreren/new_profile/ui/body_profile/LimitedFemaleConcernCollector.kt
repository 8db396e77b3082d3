/*
 * For each incoming concern list, forwards the first concern whose isLimitedFemale is true. Later
 * matches are ignored, and an empty list or a list with no match emits null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import kotlinx.coroutines.flow.FlowCollector

class LimitedFemaleConcernCollector(private val collector: FlowCollector<DietaryConcern?>) :
    FlowCollector<List<DietaryConcern>> {

    override suspend fun emit(value: List<DietaryConcern>) {
        collector.emit(
            value.find {
                it.isLimitedFemale
            }
        )
    }
}
