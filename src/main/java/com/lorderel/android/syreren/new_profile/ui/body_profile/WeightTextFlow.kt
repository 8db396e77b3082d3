/*
 * Exposes a DravaZo flow as weight strings, one per upstream profile, with nulls passed through by
 * WeightTextCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeightTextFlow(
    private val flow: Flow<DravaZo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WeightTextCollector(collector))
    }
}
