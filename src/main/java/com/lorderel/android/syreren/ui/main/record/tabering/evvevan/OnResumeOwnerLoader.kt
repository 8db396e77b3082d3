package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.w_2

private class OnResumeOwnerLoader constructor(
  private val model: EvveVanViewModel,
  private val owner: w_2
) {
  suspend operator fun invoke() {
    // All loading is delegated to the model with the given owner.
    model.loadEvveVanByOwner(owner)
  }
}
