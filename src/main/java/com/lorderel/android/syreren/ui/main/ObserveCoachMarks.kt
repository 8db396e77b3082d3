/*
 * Suspends while collecting the coach-mark flow into ObserveCoachMarkCollector.
 */
package com.lorderel.android.syreren.ui.main

internal suspend fun MainFragment.observeCoachMarks() {
    viewModel.coachMarkFlow.collect(ObserveCoachMarkCollector(this))
}
