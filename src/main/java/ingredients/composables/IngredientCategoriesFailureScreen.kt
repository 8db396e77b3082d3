/*
 * Shows a full-size failure screen for ingredient categories, with an error view whose retry
 * action calls the supplied callback.
 */
package ingredients.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common2.ErrorAndRetryView

@Composable
fun IngredientCategoriesFailure(
    modifier: Modifier = Modifier,
    onClickRetryIngredientCategories: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box's content alignment is TopStart, but this child's own Center alignment overrides
        // it, so the error view sits in the middle of the filled area.
        ErrorAndRetryView(
            modifier = Modifier.align(Alignment.Center),
            onClickRetry = onClickRetryIngredientCategories
        )
    }
}
