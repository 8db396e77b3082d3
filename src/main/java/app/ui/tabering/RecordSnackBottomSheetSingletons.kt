/*
 * Builds a title row for the record-snack bottom sheet and exposes it as a single reusable
 * composable lambda. The lambda draws an accent-tinted icon, a small gap and bold accent-colored
 * text in a horizontal row, and the getter hands out that same lambda each time.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

public object RecordSnackBottomSheetSingletons {
  private val titleRow: @Composable () -> Unit = @Composable
      {
        // The row takes 18dp of horizontal and 8dp of vertical padding. Centering children
        // vertically keeps the 16dp icon lined up with the taller h5 text.
        Row(
          modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // A null content description marks the icon as decorative, so accessibility services
          // read only the title text beside it.
          Icon(
            painter = painterResource(id = DrawableIds.recordSnackIcon),
            tint = SyrerenColors.accent,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
          )
          // This 4dp spacer is the only gap between the icon and the title.
          Spacer(modifier = Modifier.width(4.dp))
          Text(text = stringResource(id = AppStrings.recordSnackTitle), style = AppTypography.typography().h5,
              color = SyrerenColors.accent, fontWeight = FontWeight.Bold)
        }
      }

  public val lambda: @Composable () -> Unit
    @JvmName("getLambda")
  get() = titleRow
}
