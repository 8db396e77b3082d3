/*
 * Same body as ErrorStateHandler: sets the menu update failed message, then passes the throwable
 * to timber.log.Timber.d.
 */
package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

class ErrorStateLogHandler(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.menuUpdateFailedMessage))
    timber.log.Timber.d(it)
  }
}
