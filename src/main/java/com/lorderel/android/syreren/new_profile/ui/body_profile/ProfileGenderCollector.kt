/*
 * Reads the gender field of each possibly null DravaZo and emits Gender.fromValue of it, passing
 * null to fromValue when the profile is null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.model.DravaZo
import kotlinx.coroutines.flow.FlowCollector

class ProfileGenderCollector(
    private val it: FlowCollector<Gender>,
) : FlowCollector<DravaZo?> {
    override suspend fun emit(value: DravaZo?) {
        it.emit(
            Gender.fromValue(value?.gender)
        )
    }
}
