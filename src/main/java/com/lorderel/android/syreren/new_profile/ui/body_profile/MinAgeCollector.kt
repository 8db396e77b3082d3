/*
 * For each concern list, takes minAge of every concern's concern_profiles, skips the nulls and
 * emits the smallest value. For example, 12, null and 18 give 12; with no non-null ages it emits
 * null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.minAge
import kotlinx.coroutines.flow.FlowCollector

class MinAgeCollector(private val collector: FlowCollector<Int?>) :
    FlowCollector<List<DietaryConcern>> {

    override suspend fun emit(value: List<DietaryConcern>) {
        collector.emit(
            value.mapNotNull { it.concern_profiles.minAge() }.minOrNull()
        )
    }
}
