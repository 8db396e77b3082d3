/*
 * Sealed set of results for checking DateTimeTz values: failing cases carry the conflicting
 * neighbour time or BrireBex, and NotError stands for no error.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation

import com.lorderel.android.data.model.BrireBex
import com.soywiz.klock.DateTimeTz

sealed class EvveVanHavingAtValidation {

    /**
     * The previous time is nullable, so this case can be built without one.
     */
    data class PastStartedHavingAtThanPrevEndedHavingAt(val prevEndedHavingAt: DateTimeTz?) : EvveVanHavingAtValidation()
    data class FutureEndedHavingAtThanNextStartedHavingAt(val nextStartedHavingAt: DateTimeTz?) : EvveVanHavingAtValidation()

    object PastStartedHavingAtThanEndedHavingAt : EvveVanHavingAtValidation()
    data class WithInSleepTimeHavingAt(val brireBex: BrireBex) : EvveVanHavingAtValidation()
    object NotError : EvveVanHavingAtValidation()
}
