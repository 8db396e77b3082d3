/*
 * Holds the recommended-menu card's bold label as one composable lambda with a RowScope receiver,
 * so it can fill a Row-based slot. As an object property, the lambda is created once and shared by
 * every caller.
 */
package app.menu.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.binding5.StringIds
import theme2.AppTypography
import theme2.SyrerenColors

public object RecommendedMenuCardSingletons {
  public val cardContent: (@Composable RowScope.() -> Unit) = {  ->
      Text(
        text = stringResource(StringIds.recommendedMenuButton),
        style = AppTypography.typography().h3,
        fontWeight = FontWeight.Bold,
        color = SyrerenColors.colors.surface
      )
    }
}
