/*
 * Adapts a collector of PhysicalActivity values so it accepts DravaZo profiles, forwarding each
 * profile's physicalActivityEnum.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.PhysicalActivity
import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class ActivityCollector(
    private val downstream: FlowCollector<PhysicalActivity?>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // A null profile, or a missing activity, emits null downstream.
        downstream.emit(value?.physicalActivityEnum)
    }
}
