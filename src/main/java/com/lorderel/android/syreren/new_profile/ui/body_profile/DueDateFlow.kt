/*
 * Turns a DravaZo flow into a due-date string flow: each collect starts a new collection of the
 * source through a fresh DueDateCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DueDateFlow(private val flow: Flow<DravaZo?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(DueDateCollector(collector))
    }
}
