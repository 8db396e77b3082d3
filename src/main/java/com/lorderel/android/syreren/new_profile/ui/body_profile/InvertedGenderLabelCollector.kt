/*
 * Mirrors GenderLabelCollector with only Female emitting selectedBackground, so for Male and
 * Female the two collectors always emit opposite backgrounds, while other genders get unselected
 * from both.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import res.DrawableIds

class InvertedGenderLabelCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Gender> {
    override suspend fun emit(value: Gender) {
        collector.emit(
            when (value) {
                Gender.Female -> DrawableIds.selectedBackground

                else -> DrawableIds.unselectedBackground
            }
        )
    }
}
