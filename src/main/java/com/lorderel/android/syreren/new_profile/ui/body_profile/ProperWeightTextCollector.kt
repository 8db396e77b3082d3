/*
 * Maps each profile to its properWeightValue text.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class ProperWeightTextCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // A null profile or value yields an empty string, so downstream never sees null.
        downstream.emit(value?.properWeightValue ?: "")
    }
}
