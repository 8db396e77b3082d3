package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

/**
 * Sets the menu update message, then passes the throwable to uy.a.d.
 */
class ErrorStateHandler(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.menuUpdateFailedMessage))
    uy.a.d(it)
  }
}
