/*
 * Collects coach-mark states and logs each one. It starts the spotlight with the state's targets
 * only for Ready; other states are ignored.
 */
package com.lorderel.android.syreren.ui.main

import app.flow.CoachMarkState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class ObserveCoachMarkCollector(private val fragment: MainFragment) :
    FlowCollector<CoachMarkState> {
    override suspend fun emit(value: CoachMarkState) {
        Logger.e("coachMarkState = $value")
        if (value is CoachMarkState.Ready) {
            fragment.startSpotLight(value.targets)
        }
    }
}
