/*
 * Turns a draft request failure into a UI error message, picking the rejected message for one HTTP
 * error code and the failed message for everything else.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import res.AppStrings

class DraftErrorHandler(private val model: MenuViewModel) : (Throwable) -> kotlin.Unit {
  override fun invoke(it: Throwable) {
    if (it is SyrerenHttpException) {
      val err = it.errorResponse
      val errCode = err.error_code
      // Only error_code 3 picks the rejected message, and the return skips the generic message
      // below.
      if (errCode != null && errCode == 3) {
        model.menuUiState.value =
          model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.draftRejectedMessage))
        return
      }
    }
    model.menuUiState.value =
      model.menuUiState.getValue()?.copy(errorMessage = model.resourceUtil.getString(AppStrings.draftFailedMessage))
  }
}
