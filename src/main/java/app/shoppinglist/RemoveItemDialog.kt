package app.shoppinglist

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

/**
 * Asks before removing an item. Back and tapping outside call the dismiss callback, exactly like
 * the dismiss button.
 */
@Composable
fun RemoveItemDialog(
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: () -> Unit,
) {
    // Confirm and dismiss buttons take different palette swatches. The texts come from
    // DraftShoppingListViewModel.DialogTexts.
    AlertDialog(
        onDismissRequest = onClickDismissButton,
        confirmButton = {
            TextButton(
                onClickConfirmButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchk),
                content = DraftShoppingListViewModel.DialogTexts.confirmText()
            )
        },
        dismissButton = {
            TextButton(
                onClickDismissButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatcho),
                content = DraftShoppingListViewModel.DialogTexts.dismissText()
            )
        },
        text = DraftShoppingListViewModel.DialogTexts.messageText()
    )
}
