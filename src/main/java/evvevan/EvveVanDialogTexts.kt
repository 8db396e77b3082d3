/*
 * Groups the slot contents of three confirm dialogs and the placeholder of the note field. The
 * dialogs confirm deleting a meal record, deleting a skipped snack and merging a snack. Every
 * button label is a RowScope extension for a button's content slot. Every title is styled h3 and
 * every message body2, so the dialogs look alike. The two delete dialogs share their delete and
 * cancel strings and differ only in title and message.
 */
package evvevan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

/**
 * Texts of the meal record's confirm dialogs and note field, held in objects so each lambda is
 * created once and the same instance is passed on every recomposition.
 */
object EvveVanDeleteConfirmDialogTexts {
    /**
     * No style is given, so the text takes whatever style the surrounding button provides.
     */
    val deleteLabel: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.delete)) }

    val cancelLabel: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }

    val title: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_delete_confirm_title), style = AppTypography.typography().h3)
    }

    val text: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_delete_confirm_message), style = AppTypography.typography().body2)
    }
}

/**
 * Same layout as the meal-record delete dialog, with its own title and message strings for a
 * skipped snack.
 */
object EvveVanDeleteSkippedSnackConfirmDialogTexts {
    val deleteLabel: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.delete)) }

    val cancelLabel: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }

    val title: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_delete_skipped_snack_confirm_title), style = AppTypography.typography().h3)
    }

    val text: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_delete_skipped_snack_confirm_message), style = AppTypography.typography().body2)
    }
}

/**
 * Here the confirm button carries a merge-specific string, while cancel reuses the shared cancel
 * string.
 */
object MergeSnackConfirmDialogTexts {
    val positiveButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_merge_snack_confirm_positive))
    }

    val cancelButtonLabel: @Composable (RowScope.() -> Unit) = { Text(stringResource(AppStrings.cancel)) }

    val title: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_merge_snack_confirm_title), style = AppTypography.typography().h3)
    }

    /**
     * Named message rather than text, unlike the two delete dialogs, so callers must use this name
     * for the merge dialog.
     */
    val message: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_merge_snack_confirm_message), style = AppTypography.typography().body2)
    }
}

object EvveVanNoteTexts {
    /**
     * The only member here that is not part of a dialog. It is a plain composable in body1 style
     * for a text field's placeholder slot.
     */
    val placeholder: @Composable (() -> Unit) = {
        Text(stringResource(AppStrings.evvevan_note_placeholder), style = AppTypography.typography().body1)
    }
}
