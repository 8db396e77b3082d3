package app.dish.ui

import androidx.compose.runtime.Composable
import com.lorderel.android.data.enums.tabering.evvevan.Potion

/**
 * Shows [EditPotionDialog] opened with the default [Potion] and no-op callbacks.
 */
data object EvvevanPotionDialogContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dialog is always shown, and both callbacks discard their input, so confirming or
        // dismissing changes nothing.
        EditPotionDialog(
            showDialog = true,
            potion = Potion.default(),
            onConfirmLine = { },
            onDismissLine =  { _: String -> },
        )
    }
}
