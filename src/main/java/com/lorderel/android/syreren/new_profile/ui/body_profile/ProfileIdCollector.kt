/*
 * Forwards the id of each emitted DravaZo, or null when the profile itself is null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class ProfileIdCollector(
    private val it: FlowCollector<Int?>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        it.emit(
            value?.id
        )
    }
}
