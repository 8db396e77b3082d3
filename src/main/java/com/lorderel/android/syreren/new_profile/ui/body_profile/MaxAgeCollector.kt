/*
 * For each concern list, takes maxAge of every concern's concern_profiles, drops the nulls and
 * emits the largest value. For example, 30, null and 45 give 45; an empty list or one with only
 * nulls gives null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.maxAge
import kotlinx.coroutines.flow.FlowCollector

class MaxAgeCollector(private val collector: FlowCollector<Int?>) :
    FlowCollector<List<DietaryConcern>> {

    override suspend fun emit(value: List<DietaryConcern>) {
        collector.emit(
            value.mapNotNull { it.concern_profiles.maxAge() }.maxOrNull()
        )
    }
}
