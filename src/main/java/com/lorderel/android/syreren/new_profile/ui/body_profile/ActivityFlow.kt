/*
 * Wraps a DravaZo flow so that collecting it yields each profile's physical activity, one emission
 * per upstream profile.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.PhysicalActivity
import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityFlow(
    private val flow: Flow<DravaZo?>,
) : Flow<PhysicalActivity?> {
    override suspend fun collect(collector: FlowCollector<PhysicalActivity?>) {
        // Each collect call collects upstream again; nothing is cached.
        flow.collect(ActivityCollector(collector))
    }
}
