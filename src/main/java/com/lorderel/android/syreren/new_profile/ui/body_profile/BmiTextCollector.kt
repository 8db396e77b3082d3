/*
 * Maps each profile to its bmiValue text.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class BmiTextCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // A missing profile or value becomes an empty string, so downstream never receives null.
        downstream.emit(value?.bmiValue ?: "")
    }
}
