package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

/**
 * Every throwable gets the same message. A null UI state stays null.
 */
class BookmarkErrorHandler(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.bookmarkFailedMessage))
  }
}
