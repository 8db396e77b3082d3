/*
 * Maps each Gender to a ColorIds value: only Male gets maleColor, while Female and every other
 * gender fall to otherColor, and the result is forwarded.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import res.ColorIds

class GenderIconCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Gender> {
    override suspend fun emit(value: Gender) {
        collector.emit(
            when (value) {
                Gender.Male -> ColorIds.maleColor

                else -> ColorIds.otherColor
            }
        )
    }
}
