/*
 * Exception that carries an EvveVanSnackSkippedValidation; its timing is private, so a catcher can
 * read only validation.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

class EvveVanSbackSkippedValidationException(
    val validation: EvveVanSnackSkippedValidation,
    private val currentTiming: EvveVanTiming
) : Exception()
