/*
 * Presents a DravaZo flow as properWeightValue strings; despite the String? type,
 * ProperWeightTextCollector emits an empty string instead of null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProperWeightTextFlow(
    private val flow: Flow<DravaZo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ProperWeightTextCollector(collector))
    }
}
