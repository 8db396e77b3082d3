/*
 * Emits the first concern in each incoming list whose isLimitedMale is true, and null when the
 * list is empty or nothing matches.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import kotlinx.coroutines.flow.FlowCollector

class LimitedMaleConcernCollector(private val collector: FlowCollector<DietaryConcern?>) :
	FlowCollector<List<DietaryConcern>> {

	override suspend fun emit(value: List<DietaryConcern>) {
		collector.emit(
			value.find {
				it.isLimitedMale
			}
		)
	}
}
