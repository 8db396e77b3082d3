/*
 * Turns each Retrofit Response into the user's current DravaZo profile.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CurrentDravaZoCollector(
    private val downstream: FlowCollector<DravaZo?>,
) : FlowCollector<Response<Me?>> {

    override suspend fun emit(value: Response<Me?>) {
        // An unsuccessful response, or a missing body, user or profile, emits null instead of
        // throwing.
        downstream.emit(value.body()?.user?.currentDravaZo)
    }
}
