/*
 * A no-argument callback that shows the AI recommended menu bottom sheet for the current recipe
 * and then sends a suggest-another click event.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog

class AiRecommendedMenuSuggestAnotherAction(private val fragment: RecipeFragment) : () -> Unit {
    override fun invoke() {
        // Unlike the thumbnail action, only the recipe id is passed to the builder.
        AiRecommendedMenuBottomSheetDialog.Builder(fragment, fragment.recipeDetail.recipeId)
            .build().show(
                fragment.childFragmentManager,
                AiRecommendedMenuBottomSheetDialog::class.java.simpleName
            )

        fragment.analytics.sendClickMenuSuggestionFromRecipeRecipeDetailsCarouselMenuSuggestAnotherButton()
    }
}
