/*
 * Suspending step that hands the given LifecycleOwner to the model's loadEvveVanByOwner and does
 * nothing else.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.LifecycleOwner

private class OnResumeOwnerLoader constructor(
  private val model: EvveVanViewModel,
  private val owner: LifecycleOwner
) {
  suspend operator fun invoke() {
    model.loadEvveVanByOwner(owner)
  }
}
