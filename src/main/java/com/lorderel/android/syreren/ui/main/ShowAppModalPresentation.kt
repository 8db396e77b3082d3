/*
 * Appends a PromotionDialog to the event list and publishes it, unless an existing read record
 * suppresses the dialog. Both paths return true.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.syreren.database.entity.AppModalPresentationRead
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import app.datetime.isBeforeNow
import app.datetime.StringToDate
import app.ui.common.ScreenEvent

private suspend fun showAppModalPresentation(
  appModalPresentation: AppModalPresentation,
  existAppModalPresentationRead: AppModalPresentationRead?,
  events: MutableList<ScreenEvent>,
  model: MainViewModel
): Boolean {
  // Skips the dialog when a read record exists and either forceToShow is false or readAt does not
  // parse to a time before now. A null parse counts as not before.
  if (existAppModalPresentationRead != null &&
    (!appModalPresentation.forceToShow ||
      existAppModalPresentationRead.readAt?.StringToDate()?.isBeforeNow()?.not() != false)) {
    return true
  }

  events.add(
    ScreenEvent.PromotionDialog(
      presentation = appModalPresentation
    )
  )
  // Publishes the entire passed list, not only the newly added dialog event.
  model.screenEvents.publish(events)
  return true
}
