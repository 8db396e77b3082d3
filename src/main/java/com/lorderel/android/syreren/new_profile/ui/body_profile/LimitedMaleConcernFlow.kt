/*
 * Exposes a flow of concern lists as a flow of single nullable concerns; every collect re-collects
 * the source through a new LimitedMaleConcernCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DietaryConcern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitedMaleConcernFlow(private val flow: Flow<List<DietaryConcern>>) : Flow<DietaryConcern?> {

	override suspend fun collect(collector: FlowCollector<DietaryConcern?>) {
		flow.collect(LimitedMaleConcernCollector(collector))
	}
}
