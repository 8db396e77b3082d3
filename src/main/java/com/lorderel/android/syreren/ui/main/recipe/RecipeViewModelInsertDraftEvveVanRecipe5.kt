/*
 * No-op callback with no arguments; calling it changes nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal object RecipeViewModelInsertDraftEvveVanRecipe5 : () -> Unit {
    override fun invoke() {
    }
}
