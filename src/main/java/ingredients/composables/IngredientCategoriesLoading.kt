/*
 * Shows a progress spinner over all the space it is given while ingredient categories load, tinted
 * with the theme's swatchL colour.
 */
package ingredients.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme2.SyrerenColors

@Composable
fun IngredientCategoriesLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner overrides the box's TopStart alignment with its own Center alignment, so it
        // sits in the middle.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = SyrerenColors.colors.swatchL
        )
    }
}
