/*
 * Renders the screen body for an EvveVanState that is fixed when the object is built. On Success
 * it reads the UI state, the time-picker state and three dialog flags, and hands them to
 * drawEvveVanContent along with most callbacks unchanged. Three callbacks are wrapped first: the
 * sheet dismiss with the scope and sheet state, the memo-anchor click with the scope, memo state
 * and list state, and the memo change with the memo state. Loading shows a centred spinner, and
 * any other state draws nothing.
 */
package evvevan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import evvevan.ui.EvveVanState
import theme2.SyrerenColors

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * lambda taking PaddingValues is expected. All fields are fixed, so a new state needs a new
 * instance. scope, sheetState, onSheetDismiss, memoState and onMemoChange are never forwarded
 * directly; they only feed the wrappers built in the Success branch. modifier is read only by the
 * Loading branch.
 */
internal class EvveVanContent(
    private val evveVanState: EvveVanState,
    private val listState: LazyListState,
    private val onDismiss: () -> Unit,
    private val onFinish: () -> Unit,
    private val onDeleteDish: (TabeSet) -> Unit,
    private val onMergeDish: (TabeSet) -> Unit,
    private val onUpdateDish: (TabeSet) -> Unit,
    private val onSelectDish: (TabeSet) -> Unit,
    private val onSkipDish: (TabeSet) -> Unit,
    private val onChangeTime: (java.time.Duration) -> Unit,
    private val onChangeMemo: (String) -> Unit,
    private val onAddDish: () -> Unit,
    private val bottomBarContent: AnchoredDraggableState<BarValue>.(Int, NowTabeSetUiState.DishUiState) -> Unit,
    private val onCheckItem: (Int) -> Unit,
    private val onOpenTimePicker: () -> Unit,
    private val onOpenMemoEditor: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onDeleteConfirm: () -> Unit,
    private val onMergeClick: () -> Unit,
    private val onMergeConfirm: () -> Unit,
    private val memoFocusRequester: FocusRequester,
    private val memoState: MutableState<TextFieldState>,
    private val onMemoChange: (TabeSet) -> Unit,
    private val onPotionChange: (Int) -> Unit,
    private val onItemRemove: (Int) -> Unit,
    private val onItemMove: (ItemMoveParam) -> Unit,
    private val onBackPress: () -> Unit,
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val onSheetDismiss: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (evveVanState) {
            is EvveVanState.Success -> {
                // The smart cast to Success works because evveVanState is a private val of this
                // class. Its fields are read once here and handed down.
                val evveVanUiState = evveVanState.evveVanUiState
                val evveVanTimePickerState = evveVanState.evveVanTimePickerState
                val isShowDeleteConfirmDialog = evveVanState.isShowDeleteConfirmDialog
                val isShowDeleteSkippedSnackConfirmDialog =
                    evveVanState.isShowDeleteSkippedSnackConfirmDialog
                val isShowMergeSnackConfirmDialog = evveVanState.isShowMergeSnackConfirmDialog
                // This is built without remember, so every recomposition creates a new object to
                // pass as onSheetDismiss.
                val onSheetDismissEvent = ShowSheetLambda(scope, onSheetDismiss, sheetState)
                // This is also rebuilt on each invocation and is passed on as the memo-anchor
                // click handler.
                val onMemoAnchorClickEvent = ScrollToTopLambda(scope, memoState, listState)
                // Because it is keyed on memoState and onMemoChange, the same wrapper survives
                // recompositions until either key changes.
                val onMemoSaveEvent = remember(memoState, onMemoChange) {
                    MemoSaveLambda(memoState, onMemoChange)
                }
                drawEvveVanContent(
                    listState = listState,
                    paddingValues = paddingValues,
                    evveVanUiState = evveVanUiState,
                    evveVanTimePickerState = evveVanTimePickerState,
                    isShowDeleteConfirmDialog = isShowDeleteConfirmDialog,
                    isShowDeleteSkippedSnackConfirmDialog = isShowDeleteSkippedSnackConfirmDialog,
                    isShowMergeSnackConfirmDialog = isShowMergeSnackConfirmDialog,
                    onDismiss = onDismiss,
                    onSheetDismiss = onSheetDismissEvent,
                    onFinish = onFinish,
                    onDeleteDish = onDeleteDish,
                    onMergeDish = onMergeDish,
                    onUpdateDish = onUpdateDish,
                    onSelectDish = onSelectDish,
                    onSkipDish = onSkipDish,
                    onChangeTime = onChangeTime,
                    onChangeMemo = onChangeMemo,
                    onAddDish = onAddDish,
                    bottomBarContent = bottomBarContent,
                    onCheckItem = onCheckItem,
                    onMemoAnchorClick = onMemoAnchorClickEvent,
                    onOpenTimePicker = onOpenTimePicker,
                    onOpenMemoEditor = onOpenMemoEditor,
                    onDeleteClick = onDeleteClick,
                    onDeleteConfirm = onDeleteConfirm,
                    onMergeClick = onMergeClick,
                    onMergeConfirm = onMergeConfirm,
                    memoFocusRequester = memoFocusRequester,
                    onMemoSave = onMemoSaveEvent,
                    onPotionChange = onPotionChange,
                    onItemRemove = onItemRemove,
                    onItemMove = onItemMove,
                    onBackPress = onBackPress
                )
            }

            is EvveVanState.Loading -> {
                // The box fills the space less 60 dp at the bottom, which lifts the centre by 30
                // dp. In an 800 dp tall area the box is 740 dp, so the spinner centres at 370 dp
                // instead of 400 dp. paddingValues is not applied here.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(bottom = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = SyrerenColors.colors.swatchL
                    )
                }
            }

            // The remaining states show nothing.
            else -> {}
        }
    }

}
