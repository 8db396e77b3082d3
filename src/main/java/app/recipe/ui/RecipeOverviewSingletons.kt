/*
 * Keeps the share icon content in one object property, so recipeOverview passes the same lambda
 * instance to its IconButton each time.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

object RecipeOverviewSingletons {
    /**
     * With a null content description, the icon gets no spoken label.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableIds.shareIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SyrerenColors.colors.iconTint,
        )
    }
}
