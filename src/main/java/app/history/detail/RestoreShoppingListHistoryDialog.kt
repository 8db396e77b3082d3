/*
 * Shows a dialog that offers three choices for restoring a shopping list from history: override,
 * confirm, or dismiss. The caller owns the visibility flag and must clear it in its callbacks,
 * because the dialog never hides itself. A back press or a tap outside the dialog runs the same
 * handler as the dismiss button.
 */
package app.history.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import res.AppStrings
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun RestoreShoppingListHistoryDialog(
    visible: Boolean,
    onClickOverrideButton: () -> Unit,
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: () -> Unit,
) {
    // Returning early removes the dialog from composition, and the dialog keeps no state of its
    // own, so each showing starts fresh.
    if(visible.not()) { return }

    // Passing the dismiss callback to onDismissRequest makes a back press or an outside tap act
    // exactly like the dismiss button.
    AlertDialog(
        onDismissRequest = onClickDismissButton,
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        all = dimensionResource(DimenIds.paddingMedium),
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.paddingMedium)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The override button alone uses the accent color, which sets it apart from the
                // two text-colored buttons below it.
                TextButton(
                    onClick = onClickOverrideButton,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.accentColor,
                    ),
                ) { Text(text = stringResource(AppStrings.restoreOverrideButton)) }

                TextButton(
                    onClick = onClickConfirmButton,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.textColor,
                    ),
                ) { Text(text = stringResource(AppStrings.restoreConfirmButton)) }

                TextButton(
                    onClick = onClickDismissButton,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.textColor,
                    ),
                ) { Text(text = stringResource(AppStrings.restoreDismissButton)) }
            }
        },
        text = { Text(text = stringResource(AppStrings.restoreDialogMessage)) },
    )
}
