/*
 * Maps a DravaZo flow to a NickNames? flow; each collect opens a new collection of the source that
 * goes through a fresh NickNameCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.enums.NickNames
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NickNameFlow(private val flow: Flow<DravaZo?>) : Flow<NickNames?> {

    override suspend fun collect(collector: FlowCollector<NickNames?>) {
        flow.collect(NickNameCollector(collector))
    }
}
