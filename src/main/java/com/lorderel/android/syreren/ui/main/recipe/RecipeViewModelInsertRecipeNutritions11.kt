/*
 * No-op callback: invoke returns Unit and does nothing else.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal object RecipeViewModelInsertRecipeNutritions11 :
    () -> Unit {
    override fun invoke() = Unit
}
