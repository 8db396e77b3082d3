package app.dish.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorderel.android.data.model.EvvevanDishToEdit

internal class DishEditingDialogContent(
    private val edit: EvvevanDishToEdit?,
    private val onDismiss: () -> Unit,
    private val onSelected: (EvvevanDishToEdit) -> Unit,
    private val modifier: Modifier,
    private val onEdited: (EvvevanDishToEdit) -> Unit,
    private val list: List<Any>,
    private val onListChanged: (List<Any?>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A null edit falls back to EvvevanDishToEdit.blank(), so the entry always gets a
        // non-null dish; the list is passed as selectableSnipcodes.
        EvvevanDishEditingEntry(
            edit = edit ?: EvvevanDishToEdit.blank(),
            onDismiss = onDismiss,
            onSelected = onSelected,
            modifier = modifier,
            onEdited = onEdited,
            selectableSnipcodes = list,
            onListChanged = onListChanged
        )
    }
}
