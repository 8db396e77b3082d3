/*
 * Exposes a Flow<DravaZo?> as a Flow<Gender> by collecting the source with ProfileGenderCollector,
 * so each profile emission yields exactly one Gender.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileGenderFlow(
    private val source: Flow<DravaZo?>,
) : Flow<Gender> {
    override suspend fun collect(collector: FlowCollector<Gender>) {
        source.collect(ProfileGenderCollector(collector))
    }
}
