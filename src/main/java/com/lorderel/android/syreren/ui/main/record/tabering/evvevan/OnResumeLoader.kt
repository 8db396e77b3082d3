/*
 * On resume, loads the evvevan by requireToOverrideHavingAt, saves any non-null result, then loads
 * nutritions, recent potions and the draft in sequence.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.model.Evvevan

private class OnResumeLoader constructor(private val model: EvveVanViewModel) {
  suspend operator fun invoke() {
    val fragmentArgs = model.fragmentArgs
    val evvevan: Evvevan? = model.loadEvvevan(fragmentArgs.requireToOverrideHavingAt)
    // A null result leaves the stored evvevan as it was.
    if (evvevan != null) {
      model.saveEvvevan(evvevan)
    }
    model.loadEvveVanNutritions()
    model.refreshRecentPotions()
    model.loadEvvevanDraft()
    // Set only after all loads above return.
    model.dishFlow.value = true
  }
}
