/*
 * Exception that carries a failed EvveVanHavingAtValidation and its EvveVanTiming, both public to
 * whoever catches it.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

class EvveVanHavingAtValidationException(
    val validation: EvveVanHavingAtValidation,
    val currentTiming: EvveVanTiming
) : Exception()
