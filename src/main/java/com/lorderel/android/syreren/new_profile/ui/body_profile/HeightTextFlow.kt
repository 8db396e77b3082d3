/*
 * Exposes a DravaZo flow as height strings, collecting upstream again through HeightTextCollector
 * each time it is collected.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeightTextFlow(
    private val upstream: Flow<DravaZo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(HeightTextCollector(collector))
    }
}
