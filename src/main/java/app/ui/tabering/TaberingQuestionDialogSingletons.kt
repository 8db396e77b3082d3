/*
 * Supplies the label content for a dialog button as one shared Row-scoped composable lambda that
 * shows bold body2 text.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings
import theme2.AppTypography

public object TaberingQuestionDialogSingletons {
  private val buttonContent: @Composable RowScope.() -> Unit = @Composable
      {
        // No color is passed, so the text takes its color from the enclosing button's content
        // color.
        Text(text = stringResource(id = AppStrings.taberingQuestionDialogButton), style =
            AppTypography.typography().body2, fontWeight = FontWeight.Bold)
      }

  public val lambda: @Composable RowScope.() -> Unit
    @JvmName("getLambda")
  get() = buttonContent
}
