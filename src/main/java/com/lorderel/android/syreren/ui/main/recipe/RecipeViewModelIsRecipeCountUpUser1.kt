/*
 * Identity mapping for a Boolean: true yields true, false yields false.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal object RecipeViewModelIsRecipeCountUpUser1 : (
    Boolean
) -> Boolean {
    override fun invoke(value: Boolean) = value
}
