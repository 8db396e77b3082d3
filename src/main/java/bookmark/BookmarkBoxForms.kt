/*
 * Shows a screen that lists paged bookmark boxes, each with edit and delete actions, and asks for
 * confirmation before a delete. EditBookmarkBoxScreen keeps the box picked for deletion in one
 * state holder. A row's delete action sets it, a derived flag opens the dialog, and both confirm
 * and dismiss clear it. A loading view appears while paging loads with no items, and a retry view
 * appears on a refresh error. Once loading ends with zero items, the caller's
 * onAllBookmarkBoxDeleted runs. The public show functions only forward to the private render
 * functions.
 */
package bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.PencilIcon
import app.ui.common2.RemoveItemIcon
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.BookmarkBox
import app.paging.isLoading
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun EditBookmarkBoxScreen(
    onClickBackButton: () -> Unit,
    bookmarkBoxes: LazyPagingItems<out BookmarkBox>,
    onClickEdit: (box: BookmarkBox) -> Unit,
    onClickDeleteConfirm: (box: BookmarkBox) -> Unit,
    onAllBookmarkBoxDeleted: () -> Unit,
    bookmarkBoxTargetType: BookmarkBoxTargetType
) {
    // Null means no deletion is pending. Any other value is the box the dialog asks about.
    val selectedBox: MutableState<BookmarkBox?> = remember {
        mutableStateOf(null)
    }
    // Remembered so that one derived state lives across recompositions. Readers of it only
    // recompose when the boolean flips, not on every change of the selected box.
    val showDeleteAlert: State<Boolean> = remember {
        derivedStateOf { selectedBox.value != null }
    }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        stringResource(
                            when (bookmarkBoxTargetType) {
                                // The when has no else branch, so each target type needs its own
                                // title case here.
                                BookmarkBoxTargetType.RECIPE -> AppStrings.recipeBoxTitle
                                BookmarkBoxTargetType.MENU -> AppStrings.menuBoxTitle
                            }
                        )
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onClickBackButton,
                        content = EditBookmarkBoxLambdas.backIconLambda,
                    )
                },
                backgroundColor = SyrerenColors.colors.swatchh,
                contentColor = SyrerenColors.colors.swatchc
            )
        },
        content = { padding ->
            Box(
                Modifier.padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // This view is drawn in addition to the branches below, not instead of them. While
                // loading with zero items, the else branch also composes an empty LazyColumn in
                // the same Box.
                if (bookmarkBoxes.loadState.isLoading() && bookmarkBoxes.itemCount < 1) {
                    BookmarkLoading(Modifier.fillMaxSize())
                }
                // A refresh error wins over both the list and the empty case, even when items are
                // already loaded. Retry re-runs the refresh through the paging items.
                if (bookmarkBoxes.loadState.refresh is LoadState.Error) {
                    Box(Modifier.fillMaxSize()) {
                        ErrorAndRetryView(
                            modifier = Modifier.align(Alignment.Center),
                            onClickRetry = { bookmarkBoxes.refresh() }
                        )
                    }

                } else if (!bookmarkBoxes.loadState.isLoading()
                    && bookmarkBoxes.itemCount < 1
                ) {
                    // Nothing left to edit once every box has been deleted.
                    LaunchedEffect(true) {
                        // The constant key runs the effect once each time this branch enters
                        // composition. It fires when the first load returns no boxes as well as
                        // after the last one is deleted.
                        onAllBookmarkBoxDeleted.invoke()
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 16.dp),
                    ) {
                        // Keying rows by box id keeps each row tied to its box when boxes are
                        // removed and indices shift.
                        items(
                            count = bookmarkBoxes.itemCount,
                            key = bookmarkBoxes.itemKey { it.id },
                        ) { index ->
                            val box = bookmarkBoxes[index]
                            // Unloaded placeholder slots come back as null and draw no row.
                            // Reading by index also lets paging load items around that position.
                            if (box != null) {
                                showBoxRow(
                                    box = box,
                                    onEdit ={
                                        onClickEdit.invoke(box) },
                                    onDelete = {
                                        selectedBox.value = box
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }
    )
    // Confirm hands the pending box to the caller and then clears the selection, which hides the
    // dialog. If nothing is selected, the caller is not called.
    val onDeleteConfirm: () -> Unit = {
        selectedBox.value?.let {
            onClickDeleteConfirm.invoke(it)
        }
        selectedBox.value = null
    }
    // Dismiss only clears the selection, so nothing is deleted.
    val onDeleteDismiss: () -> Unit = {
        selectedBox.value = null
    }
    // The dialog sits outside the Scaffold and is driven purely by state. The title falls back to
    // an empty value only when no box is selected, and then the dialog is not shown.
    showDeleteDialog(
        onConfirm = onDeleteConfirm,
        onDismiss = onDeleteDismiss,
        showDialog = showDeleteAlert.value,
        title = selectedBox.value?.title ?: ""
    )


}

@Composable
fun showBoxRow(
    box: BookmarkBox,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // Forwards unchanged to the private row renderer.
    renderBoxRow(
        box = box,
        onEdit = onEdit,
        onDelete = onDelete
    )
}


@Composable
private fun renderBoxRow(
    box: BookmarkBox,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row lays out, left to right, a 16dp spacer, a 24dp color icon, an 8dp gap, a
        // weighted inner row and a 16dp trailing spacer.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(box.boxColor.imageResourceId)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The weight gives this inner row whatever width the fixed pieces leave. For example,
            // at 360dp total width it gets 360 − 16 − 24 − 8 − 16 = 296dp.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The title's weight takes the inner row's leftover width after the two icons and
                // their 4dp gap. This keeps the edit and remove icons pinned to the right while a
                // long title wraps.
                Text(
                    text = box.title,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    style = AppTypography.typography().h4.copy(
                        fontWeight = FontWeight.Bold,
                    )
                )
                PencilIcon(onClick = onEdit)
                Spacer(modifier = Modifier.width(4.dp))
                RemoveItemIcon(onClick = onDelete)
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        // The 16dp start padding lines the divider up with the row's leading spacer.
        Divider(
            modifier = Modifier.padding(start = 16.dp),
            color = SyrerenColors.colors.swatchy
        )
    }

}

@Composable
fun showDeleteDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean,
    title: String
) {
    // Forwards unchanged to the private dialog renderer.
    renderDeleteDialog(
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        showDialog = showDialog,
        title = title
    )
}

@Composable
private fun renderDeleteDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean,
    title: String
) {
    // The dialog is composed only while showDialog is true. A dismiss request from outside the
    // dialog goes to the same onDismiss as the dismiss button.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onConfirm,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.swatchk,
                    ),
                    content = EditBookmarkBoxLambdas.textButtonLabelLambda
                )
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.swatchc,
                    ),
                    content = EditBookmarkBoxLambdas.textButtonLabelAltLambda
                )
            },
            text = {
                Text(text = stringResource(AppStrings.deleteBoxMessage, title))
            }
        )
    }
}
