/*
 * No-op callback with no arguments; invoking it has no effect.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal object RecipeViewModelInsertDraftEvveVanRecipe2 : () -> Unit {
    override fun invoke() {}
}
