/*
 * Provides shared composable lambdas for a consultation screen: the content of a primary button
 * and the header of a bottom sheet. Because they live as vals in an object, each lambda is created
 * once and the same instance is passed on every use.
 */
package app.ui.dietaryconcern

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

internal object NutritionalConsultationSingletons {
  /**
   * Places the label and then the icon from left to right, centred vertically so the 20dp icon
   * lines up with the text.
   */
  internal val primaryButtonLambda: @Composable RowScope.() -> Unit = {
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = stringResource(id = AppStrings.primaryButtonLabel),
        color = SyrerenColors.colors.buttonContent,
        style = AppTypography.typography().h5,
        fontWeight = FontWeight.Bold,
      )
      // Leaves an 8dp gap between the label and the icon.
      Spacer(modifier = Modifier.width(8.dp))
      // A null content description marks the icon as decorative for accessibility, and its tint
      // matches the label color.
      Icon(
        painter = painterResource(id = DrawableIds.primaryButtonIcon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = SyrerenColors.colors.buttonContent,
      )
    }
  }

  /**
   * Shows the title in h2 and the subtitle in h4; the Spacer's 12dp padding on every side makes a
   * gap of about 24dp between them.
   */
  internal val bottomSheetHeaderLambda: @Composable ColumnScope.() -> Unit = {
    Text(
      text = stringResource(id = AppStrings.headerTitle),
      style = AppTypography.typography().h2,
      fontWeight = FontWeight.Bold,
    )
    Spacer(modifier = Modifier.padding(12.dp))
    Text(
      text = stringResource(id = AppStrings.headerSubtitle),
      style = AppTypography.typography().h4,
      fontWeight = FontWeight.Bold,
    )
  }
}
