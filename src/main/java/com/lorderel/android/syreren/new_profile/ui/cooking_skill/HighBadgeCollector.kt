/*
 * Maps each high-level selection flag to a badge color id, selected or unselected, for the
 * collector.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import kotlinx.coroutines.flow.FlowCollector
import res.ColorIds

class HighBadgeCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) ColorIds.badgeSelected else ColorIds.badgeUnselected)
    }
}
