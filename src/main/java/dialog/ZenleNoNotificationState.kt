/*
 * Supplies the three slot contents of an error dialog as functions on a nested object. Each
 * function returns a lambda that reads its string from AppStrings only when composed, so the text
 * follows the current locale.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

/**
 * Contents of the unexpected-error dialog: the acknowledge button label, the title and the message.
 */
internal object ZenleNoNotificationState {
    object dialogContent {
        /**
         * Typed as a RowScope extension so it fits straight into a button's content slot. It uses
         * the same body2 style as the message.
         */
        fun buttonLabel(): @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(AppStrings.errorAcknowledge),
                style = AppTypography.typography().body2,
            )
        }

        /**
         * The title uses h5, which sets it apart from the body2 button label and message.
         */
        fun title(): @Composable () -> Unit = {
            Text(
                text = stringResource(AppStrings.errorMessage),
                style = AppTypography.typography().h5,
            )
        }

        fun text(): @Composable () -> Unit = {
            Text(
                text = stringResource(AppStrings.errorGeneral),
                style = AppTypography.typography().body2,
            )
        }
    }
}
