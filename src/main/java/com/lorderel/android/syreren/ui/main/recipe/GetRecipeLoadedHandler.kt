/*
 * Runs once a recipe load finishes: it clears loading, then calls fetchRecipeIfStillLoading only
 * when needsReload is true, so null or false skips it.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class GetRecipeLoadedHandler(
    private val viewModel: RecipeViewModel,
    private val recipeId: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setLoading(false)
        if (viewModel.needsReload.value == true) {
            viewModel.fetchRecipeIfStillLoading(recipeId)
        }
    }
}
