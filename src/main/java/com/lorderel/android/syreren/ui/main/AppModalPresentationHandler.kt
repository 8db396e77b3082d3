/*
 * Handles an optional modal presentation response: if it is not null, the view model's flow for
 * that presentation is read until the collector, acting as the predicate, accepts a value.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse
import kotlinx.coroutines.flow.first

class AppModalPresentationHandler(
  private val model: MainViewModel,
  private val list: List<Unit>,
) {
  suspend operator fun invoke(
    response: AppModalPresentationResponse?,
  ): Boolean {
    if (response != null) {
      val presentation = response.appModalPresentation
      val flow = model.appModalPresentationFlow(presentation)
      flow.first(AppModalPresentationReadCollector(presentation, list, model))
    }
    // True is returned whether or not a response arrived.
    return true
  }

}
