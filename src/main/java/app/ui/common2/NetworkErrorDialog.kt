/*
 * Shows a Material alert dialog that reports a network error with a fixed title and message and a
 * single confirm button. The caller supplies the confirm action and the button label, and decides
 * whether back press or outside taps dismiss it.
 */
package app.ui.common2

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import res.AppStrings as ActionStrings
import res.AppStrings
import theme2.SyrerenColors

/**
 * The dialog is drawn on every composition and stays up until the caller stops calling this
 * function, so onClickOK and onDismissRequest must change caller state to hide it; with the
 * default no-op onDismissRequest, back press or outside taps close nothing.
 */
@Composable
fun showNetworkErrorDialog(
    onClickOK: () -> Unit,
    messageRes: Int = ActionStrings.ok,
    onDismissRequest: () -> Unit = {},
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    MaterialTheme {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(
                    onClick = onClickOK,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.swatcho,
                    ),
                ) {
                    // messageRes is a string resource id for the button label and is resolved
                    // here; the explicit text color matches the button's contentColor.
                    Text(
                        text = stringResource(messageRes),
                        color = SyrerenColors.colors.swatcho
                    )
                }
            },
            title = {
                Text(text = stringResource(AppStrings.networkErrorTitle))
            },
            text = {
                Text(text = stringResource(AppStrings.networkErrorMessage))
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            )
        )
    }
}
