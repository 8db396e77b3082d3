/*
 * Error callback that logs the throwable with Logger.d and returns Unit without rethrowing it.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

internal object RecipeViewModelInsertNutritionStandards12 : Function1<
    Throwable,
    Unit,
    > {
    override fun invoke(it: Throwable): Unit = Logger.d(it)
}
