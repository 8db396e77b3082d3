/*
 * Keeps two composable lambdas as object-level values, so every call site reuses the same
 * instances: a fixed-height spacer for a lazy list item and a bold label for a button row.
 */
package app.ui.dietaryconcern

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

object MultipleDietaryConcernSelectSingletons {
  /**
   * Gives 83dp of empty vertical space, usable as an item inside a lazy list.
   */
  internal val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(83.dp))
  }

  /**
   * The text reads its string, color and h5 style from resources and the theme each time it is
   * composed.
   */
  internal val buttonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = ActionStrings.bottomSheetButtonLabel),
      color = SyrerenColors.colors.buttonContent,
      style = AppTypography.typography().h5,
      fontWeight = FontWeight.Bold,
    )
  }
}
