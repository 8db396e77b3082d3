/*
 * Holds one lazy-list item body, a full-width 32dp bar in the separator colour, kept as a single
 * reused lambda.
 */
package ingredients.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors

// Lambda singletons for IngredientCategoriesSuccess.kt

internal object IngredientCategoriesSingletons {
    /**
     * Although background comes before height and fillMaxWidth, it paints the final laid-out
     * bounds, so the whole 32dp bar is coloured.
     */
    val content: @Composable() (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.background(color = SyrerenColors.colors.separator).height(32.dp).fillMaxWidth()) }
}
