/*
 * Maps a nullable DravaZo flow to its ids by collecting the source through ProfileIdCollector;
 * each profile yields one id or null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileIdFlow(
    private val source: Flow<DravaZo?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ProfileIdCollector(collector))
    }
}
