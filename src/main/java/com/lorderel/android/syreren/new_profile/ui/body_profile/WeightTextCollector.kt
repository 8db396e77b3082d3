/*
 * Forwards each profile's weight as text using toString.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class WeightTextCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // A null profile or weight emits null, unlike the BMI collector's empty string.
        downstream.emit(value?.weight?.toString())
    }
}
