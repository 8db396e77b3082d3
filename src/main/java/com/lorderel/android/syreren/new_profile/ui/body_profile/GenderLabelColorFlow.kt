/*
 * Turns each gender the wrapped flow emits into a color resource id, collecting it through
 * GenderLabelColorCollector so females get the female color.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenderLabelColorFlow(
    private val flow: Flow<Gender?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(GenderLabelColorCollector(collector))
    }
}
