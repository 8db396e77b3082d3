/*
 * Upserts a coach mark coordinate into the recommendations list and publishes the list, provided
 * the first state from the flow holder is Prepare.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.flow.CoachMarkCoordinates
import app.flow.CoachMarkState
import kotlinx.coroutines.flow.first

suspend fun MenuRecommendationViewModel.upsertRecommendationOnce(coordinate: CoachMarkCoordinates) {
    if (coordinate.isDegenerate) {
        flowHolder().emitMeal(CoachMarkState.Error(Exception("coordinates contain. 0.0")))
        return
    }
    // When the view model is not ready or is busy, the call returns without storing anything and
    // without an error.
    if (!isReady() || isBusy()) return
    if (flowHolder().state.first() is CoachMarkState.Prepare) {
        val list = recommendations()
        // An entry counts as existing only if its key and its index both match; a new index under
        // an existing key is appended.
        val existing = list.indexOfFirst { x -> x.key == coordinate.key && x.index == coordinate.index }
        if (existing == -1) list.add(coordinate) else list[existing] = coordinate
        publish()
    }
}
