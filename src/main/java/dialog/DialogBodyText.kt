/*
 * A body2 label for the dialog's dismiss button.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings as ActionStrings
import theme2.AppTypography

/**
 * Despite the name, it shows the dismiss-label string and fills the dismiss TextButton, not the
 * dialog body.
 */
internal val DialogBodyText: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(ActionStrings.dismissLabel),
    style = AppTypography.typography().body2,
  )
}
