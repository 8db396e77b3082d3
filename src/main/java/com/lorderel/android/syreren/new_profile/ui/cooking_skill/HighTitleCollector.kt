/*
 * Maps each high-level selection flag to the selected or unselected title drawable id for the
 * collector.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import kotlinx.coroutines.flow.FlowCollector
import res.DrawableIds

class HighTitleCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) DrawableIds.titleSelected else DrawableIds.titleUnselected)
    }
}
