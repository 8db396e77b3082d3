package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import res.ColorIds

/**
 * Maps a gender to its resource id; anything other than female gets the default one.
 */
class GenderLabelColorCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<Gender?> {
    /**
     * Null maps to the default color id too, so every upstream value produces exactly one
     * emission.
     */
    override suspend fun emit(value: Gender?) {
        downstream.emit(if (value == Gender.Female) ColorIds.femaleColor else ColorIds.defaultColor)
    }
}
