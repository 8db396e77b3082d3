/*
 * A callback taking an Int. It opens the AI recommended menu bottom sheet for the current recipe,
 * passing that Int to the builder, and sends the same Int with the analytics click event.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog

class AiRecommendedMenuThumbnailClickAction(private val fragment: RecipeFragment) : (Int) -> Unit {
    override fun invoke(p: Int) {
        AiRecommendedMenuBottomSheetDialog.Builder(fragment, fragment.recipeDetail.recipeId, p)
            .build().show(
                fragment.childFragmentManager,
                AiRecommendedMenuBottomSheetDialog::class.java.simpleName
            )

        fragment.analytics.sendClickMenuSuggestionFromRecipeRecipeDetailsCarouselMenu(p)
    }
}
