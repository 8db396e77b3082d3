package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

/**
 * Passes the throwable to timber.log.Timber.d before setting the action failed message.
 */
class ErrorLogAndStateHandler(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    timber.log.Timber.d(it)
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.menuActionFailedMessage))
  }
}
