/*
 * Forwards each profile's birthdate downstream with every hyphen replaced by a slash.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class BirthdateFormatCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        // "1990-05-21" becomes "1990/05/21"; a null profile or birthdate emits null.
        downstream.emit(value?.birthdate?.replace("-", "/"))
    }
}
