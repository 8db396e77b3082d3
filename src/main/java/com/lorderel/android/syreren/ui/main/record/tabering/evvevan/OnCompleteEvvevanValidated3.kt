/*
 * Runs onComplete through the model's runWithModelFunction only when callValidateEvvevan, given
 * the validate flag, returns true; otherwise nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

private class OnCompleteEvvevanValidated3 constructor(
  private val model: EvveVanViewModel,
  private val validate: Boolean,
  private val onComplete: () -> Unit
) {
  suspend operator fun invoke() {
    if (model.callValidateEvvevan(validate)) {
      model.runWithModelFunction(onComplete)
    }
  }
}
