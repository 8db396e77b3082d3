/*
 * Maps each high-level selection flag to the selected or unselected subtitle drawable id before
 * passing it downstream.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import kotlinx.coroutines.flow.FlowCollector
import res.DrawableIds

class HighSubtitleCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) DrawableIds.subtitleSelected else DrawableIds.subtitleUnselected)
    }
}
