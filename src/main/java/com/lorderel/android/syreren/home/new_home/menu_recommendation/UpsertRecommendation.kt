/*
 * Inserts or replaces a coordinate in the recommendations list and publishes the list, but only
 * while the first state the flow holder yields is Prepare.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.flow.CoachMarkCoordinates
import app.flow.CoachMarkState
import kotlinx.coroutines.flow.first

suspend fun MenuRecommendationViewModel.upsertRecommendation(coordinate: CoachMarkCoordinates) {
    // A degenerate coordinate is sent out as an error state and is never stored.
    if (coordinate.isDegenerate) {
        flowHolder().emitMeal(CoachMarkState.Error(Exception("coordinates contain. 0.0")))
        return
    }
    if (!isReady() || isBusy()) return
    if (flowHolder().state.first() is CoachMarkState.Prepare) {
        val list = recommendations()
        // An entry matches only when both key and index are equal, so the same key with index 1
        // and 2 gives two entries.
        val existing = list.indexOfFirst { x -> x.key == coordinate.key && x.index == coordinate.index }
        if (existing == -1) list.add(coordinate) else list[existing] = coordinate
        publish()
    }
}
