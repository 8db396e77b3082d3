/*
 * Returns true only when count is zero and isEnabled is true; for example, count 1 gives false.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class RecipeViewModelIsShowAiRecommendedMenuWithRecipeInduceToolTip1 : suspend (Int, Boolean) -> Boolean {
    override suspend fun invoke(
        count: Int,
        isEnabled: Boolean,
    ): Boolean = (count == 0 &&
            isEnabled)
}
