/*
 * Shows a modal alert dialog with confirm and dismiss text buttons in the theme's primary color,
 * each calling its own callback. The title, body and button contents come from
 * ChangeOkazuDialogSingletons, and the confirm button uses titleLambda.
 */
package app.menu.composables2

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun ChangeOkazuDialog(modifier : Modifier = Modifier,
            onClickConfirm : () -> Unit,
            onClickDismiss : () -> Unit){
    // onDismissRequest does nothing, so back presses and taps outside leave the dialog open until
    // the caller removes it after a button callback.
    AlertDialog(confirmButton = {
        TextButton(colors = ButtonDefaults.textButtonColors(
            contentColor = SyrerenColors.colors.primary
        ),
            onClick = onClickConfirm,
            content = ChangeOkazuDialogSingletons.titleLambda,
        )
    },
        modifier = modifier,
        onDismissRequest = {},
        dismissButton ={
            TextButton(colors = ButtonDefaults.textButtonColors(
                contentColor = SyrerenColors.colors.primary
            ),
                onClick = onClickDismiss,
                content = ChangeOkazuDialogSingletons.dismissLambda,
            )
        } ,
        title = ChangeOkazuDialogSingletons.headerLambda,
        text = ChangeOkazuDialogSingletons.bodyLambda)
}
