/*
 * Keeps the tinted nutrition icon as one shared composable lambda with an AnimatedVisibilityScope
 * receiver. Its null contentDescription marks it as decorative for accessibility services.
 */
package app.menu.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.DrawableIds
import theme2.SyrerenColors

public object RecommendedMenuNutritionSingletons {
  public val nutritionIcon: (@Composable AnimatedVisibilityScope.() -> Unit) = {  ->
      Icon(
        painter = painterResource(DrawableIds.nutritionIcon),
        contentDescription = null,
        tint = SyrerenColors.colors.iconTint
      )
    }
}
