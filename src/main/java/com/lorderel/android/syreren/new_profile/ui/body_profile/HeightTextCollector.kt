/*
 * Converts each profile's heightInCentiMeter to text with toString and forwards it.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class HeightTextCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // A null profile or height emits null, not an empty string.
        downstream.emit(value?.heightInCentiMeter?.toString())
    }
}
