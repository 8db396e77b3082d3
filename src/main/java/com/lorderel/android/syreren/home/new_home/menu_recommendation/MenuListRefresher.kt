/*
 * Publishes a standby coach-mark state holding every segment from all groups, flattened into one
 * list, then empties the segment list.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.flow.CoachMarkState
import kotlinx.coroutines.CoroutineScope

class MenuListRefresher(private val model: MenuRecommendationViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val standbyState = CoachMarkState.Standby(model.segmentGroups().flatten().toList())
        model.mealFlow().emitMeal(standbyState)
        model.setSegments(mutableListOf())
    }
}
