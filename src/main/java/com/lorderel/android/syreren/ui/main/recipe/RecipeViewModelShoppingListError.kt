/*
 * Calls setEnabled(true) on the view model, then logs the throwable at debug level.
 */
package com.lorderel.android.syreren.ui.main.recipe

import timber.log.Timber

internal fun RecipeViewModel.recipeViewModelShoppingListError(throwable: Throwable) {
    setEnabled(true)
    Timber.d(throwable)
}
