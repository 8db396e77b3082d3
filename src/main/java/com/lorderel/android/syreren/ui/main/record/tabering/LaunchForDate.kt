/*
 * Starts four coroutines in the caller's scope: one reloads blood pressures, and three point
 * record state at the given date.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchForDate(
    fragment: TaberingFragment,
    date: LocalDate,
) {
    // The launches return at once, so the four calls run in no set order and this function does
    // not wait for them.
    launch { taberingViewModelOf(fragment).fetchBloodPressures() }
    launch { taberingViewModelOf(fragment).setBloodPressureDate(date) }
    launch { taberingViewModelOf(fragment).setBodyWeightDate(date) }
    launch { taberingViewModelOf(fragment).setStepCountDate(date) }
}
