/*
 * Listens to one Spotlight coach-mark target. When the target starts, it writes the target's index
 * into the shared IntRef and reports the target to the view model. When it ends, it resets
 * visibility and clears the coach marks.
 */
package com.lorderel.android.syreren.ui.main

import app.flow.CoachMarkCoordinates
import kotlin.jvm.internal.Ref
import com.takusemba.spotlight.OnTargetListener

class SpotLightCallback(
    private val currentIndex: Ref.IntRef,
    private val coordinates: CoachMarkCoordinates,
    private val fragment: MainFragment,
    private val coachMarkCoordinatesList: List<CoachMarkCoordinates>,
) : OnTargetListener {
    override fun onStarted() {
        // The IntRef belongs to the caller, so this write tells the caller which target is active.
        currentIndex.element = coordinates.index
        fragment.viewModel.onCoachMarkTargetChanged(coordinates)
    }

    override fun onEnded() {
        fragment.viewModel.resetCoachMarkVisibility()

        // The last coach mark of the list completes the walkthrough
        if (coordinates.index ==
            coachMarkCoordinatesList
                .last()
                .index
        ) {
            fragment.viewModel.clearCoachMark()
        }
    }
}
