/*
 * Wraps a network recipe segment together with the RecipeSegmentType resolved from its segmentType
 * string.
 */
package uistate

import android.content.Context
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentWithoutRecipes

data class RecipeSegmentUiState private constructor(
    val type: RecipeSegmentType,
    private val originalRecipeSegment: RecipeSegmentWithoutRecipes,
) {
    fun segmentName() = originalRecipeSegment.segmentName

    fun localizedTitle(context: Context): String {
        // Uses the type's string resource when it has one and otherwise the segment's own title.
        // Only RECENTLY_PUBLISHED defines a string resource.
        return type.textRes?.let { context.getString(it) } ?: originalRecipeSegment.title
    }

    companion object {
        fun fromRecipeSegment(recipeSegment: RecipeSegmentWithoutRecipes): RecipeSegmentUiState {
            return RecipeSegmentUiState(
                RecipeSegmentType.fromKey(recipeSegment.segmentType),
                originalRecipeSegment = recipeSegment
            )
        }
    }
}
