/*
 * Keeps a lazy-list item that shows IngredientCategoriesLoading as one reused lambda.
 */
package ingredients.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.heightIn

// Lambda singletons for IngredientsTabView.kt

internal object IngredientsTabViewSingletons {
    /**
     * heightIn with a 200dp minimum stops the loading item from collapsing inside the list.
     */
    val content: @Composable() (LazyItemScope.() -> Unit) = { IngredientCategoriesLoading(modifier = Modifier.heightIn(min = 200.dp)) }
}
