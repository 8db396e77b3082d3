/*
 * Two singleton results with no data attached, held by EvveVanSbackSkippedValidationException.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation

sealed class EvveVanSnackSkippedValidation {

  object ExistSkipped : EvveVanSnackSkippedValidation()

  object NotError : EvveVanSnackSkippedValidation()
}
