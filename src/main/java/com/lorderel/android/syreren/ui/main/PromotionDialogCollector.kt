/*
 * Takes each emitted event list and forwards the presentation of a leading PromotionDialog to
 * presentationLiveData. Other events are ignored.
 */
package com.lorderel.android.syreren.ui.main

import kotlinx.coroutines.flow.FlowCollector
import app.ui.common.ScreenEvent

class PromotionDialogCollector(private val model: MainViewModel) : FlowCollector<MutableList<ScreenEvent>> {
  override suspend fun emit(value: MutableList<ScreenEvent>) {
    // Only the first element is examined. An empty list gives null and falls through to the no-op
    // branch.
    when (val event = value.firstOrNull()) {
      is ScreenEvent.PromotionDialog -> {
        model.presentationLiveData.value = event.presentation
      }
      else -> Unit
    }
  }
}
