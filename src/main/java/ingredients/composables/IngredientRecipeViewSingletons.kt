/*
 * Keeps the lazy-list item that shows NoRecipesView as one reused lambda.
 */
package ingredients.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Lambda singletons for IngredientRecipeView.kt

internal object IngredientRecipeViewSingletons {
    val content: @Composable() (LazyItemScope.() -> Unit) = { NoRecipesView() }
}
