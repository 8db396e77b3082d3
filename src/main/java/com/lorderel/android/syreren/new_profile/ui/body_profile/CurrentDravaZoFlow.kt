package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Each Response from upstream yields exactly one emission, so results without data reach
 * collectors as null profiles.
 */
class CurrentDravaZoFlow(
    private val flow: Flow<Response<Me?>>,
) : Flow<DravaZo?> {
    override suspend fun collect(collector: FlowCollector<DravaZo?>) {
        flow.collect(CurrentDravaZoCollector(collector))
    }
}
