/*
 * Exposes a DravaZo flow as slash-separated birthdate strings, one emission per upstream profile,
 * through BirthdateFormatCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthdateFormatFlow(
    private val flow: Flow<DravaZo?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(BirthdateFormatCollector(collector))
    }
}
