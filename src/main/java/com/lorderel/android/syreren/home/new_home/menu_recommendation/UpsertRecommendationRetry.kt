/*
 * Adds or overwrites a coordinate in the recommendations list and then publishes it, doing so only
 * while the flow holder's first state is Prepare.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.flow.CoachMarkCoordinates
import app.flow.CoachMarkState
import kotlinx.coroutines.flow.first

suspend fun MenuRecommendationViewModel.upsertRecommendationRetry(coordinate: CoachMarkCoordinates) {
    // Degenerate coordinates produce an error state and leave the list untouched.
    if (coordinate.isDegenerate) {
        flowHolder().emitMeal(CoachMarkState.Error(Exception("coordinates contain. 0.0")))
        return
    }
    if (!isReady() || isBusy()) return
    if (flowHolder().state.first() is CoachMarkState.Prepare) {
        val list = recommendations()
        // Key and index must both match for replacement; otherwise indexOfFirst returns -1 and the
        // coordinate is appended.
        val existing = list.indexOfFirst { x -> x.key == coordinate.key && x.index == coordinate.index }
        if (existing == -1) list.add(coordinate) else list[existing] = coordinate
        publish()
    }
}
