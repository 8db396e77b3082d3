/*
 * Presents a DravaZo flow as bmiValue strings; although typed String?, BmiTextCollector
 * substitutes an empty string, so null is never emitted.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BmiTextFlow(
    private val flow: Flow<DravaZo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(BmiTextCollector(collector))
    }
}
