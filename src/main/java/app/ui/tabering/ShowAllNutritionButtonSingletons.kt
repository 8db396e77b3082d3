/*
 * Provides the inner content for a "show all nutrition" button as one shared composable lambda
 * scoped to a Row. The label and a trailing icon share the text-button color, so they read as one
 * control.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

public object ShowAllNutritionButtonSingletons {
  /**
   * The RowScope receiver means the lambda must be invoked inside a Row-based slot, which places
   * the Text and then the Icon left to right.
   */
  private val buttonContent: @Composable RowScope.() -> Unit = @Composable
      {
        Text(text = stringResource(id = AppStrings.showAllNutrition), style = AppTypography.typography().h5, color =
            SyrerenColors.textButton)
        val painter = painterResource(id = DrawableIds.showAllNutritionIcon)
        // The size is applied before the padding, so the start padding eats into the 18dp box. The
        // icon is painted in an area 14dp wide and 18dp tall, set 4dp from the label.
        Icon(
          painter = painter,
          tint = SyrerenColors.textButton,
          contentDescription = null,
          modifier = Modifier.size(18.dp).padding(start = 4.dp)
        )
      }

  public val lambda: @Composable RowScope.() -> Unit
    @JvmName("getLambda")
  get() = buttonContent
}
