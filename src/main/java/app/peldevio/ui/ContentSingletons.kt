/*
 * Holds one shared composable lambda that draws the gift-email title string in the h4 style, kept
 * to a single line and cut off with an ellipsis.
 */
package app.peldevio.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

internal object ContentSingletons {

  /**
   * Being a val in an object, it is built once, so every caller gets the same lambda instance.
   */
  val contentLambda: @Composable (() -> Unit) = {
    Text(
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        text = stringResource(AppStrings.inputEmailForGiftTitle),
        style = AppTypography.typography().h4,
        color = SyrerenColors.colors.swatche,
    )
  }
}
