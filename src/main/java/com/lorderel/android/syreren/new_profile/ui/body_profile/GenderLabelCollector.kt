/*
 * Picks a background drawable per Gender: Male emits selectedBackground and any other gender emits
 * unselectedBackground; InvertedGenderLabelCollector makes the same choice with Female as the
 * selected case.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import res.DrawableIds

class GenderLabelCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Gender> {
    override suspend fun emit(value: Gender) {
        collector.emit(
            when (value) {
                Gender.Male -> DrawableIds.selectedBackground

                else -> DrawableIds.unselectedBackground
            }
        )
    }
}
