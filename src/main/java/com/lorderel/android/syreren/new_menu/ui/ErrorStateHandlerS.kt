package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

/**
 * Sets the draft update message, and unlike ErrorStateHandler passes nothing to timber.log.Timber.d.
 */
class ErrorStateHandlerS(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.draftUpdateFailedMessage))
  }
}
