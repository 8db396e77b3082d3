/*
 * Renders the meal-record editing screen from an EvveVanState and reports every user action
 * through callbacks, holding only local UI state: bottom-sheet visibility, list scroll, keyboard
 * state and a focus flag. EvveVanScreen wraps a Scaffold in a modal bottom sheet of dish sources
 * and shows errors in a snackbar. It also shows the dish-editing dialog and a processing overlay.
 * EvveVanContents lays out the scrolling sections and the time-picker and confirmation dialogs.
 * rememberKeyboardState watches window layout so the screen can clear focus when the keyboard
 * closes. Most sheet entries hide the sheet before calling their callback; the memo entry calls
 * its callback first, then scrolls and focuses.
 */
package evvevan

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.data.model.convertToEvvevanDishToEdit
import kotlinx.coroutines.launch
import theme2.SyrerenColors
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.FloatingBottomBar
import app.ui.common2.PrimaryButton
import evvevan.ui.EvveVanState
import evvevan.ui.EvveVanTimePickerState
import evvevan.ui.EvveVanUiState
import app.dish.ui.EvvevanDishEditingDialog
import res.AppStrings
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.EvvevanDishToEdit
import app.meal.NutritionUiState
import app.meal.RecordGroupingMode
import com.lorderel.android.data.model.NutritionStandard
import evvevan.ui.EvveVanDuration
import evvevan.ui.toEvvevan

/**
 * Top-level screen. Most callbacks pass straight through to EvveVanContents or the sheet. Only the
 * Success state gets list content, dialogs and the edit dialog; other states show just the bars
 * and the overlay. The add-dishes button is wrapped so it also opens the sheet. The memo and
 * user-memo-meal focus callbacks also drive the local focus flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvveVanScreen(
    modifier: Modifier = Modifier,
    state: EvveVanState,
    onClickDateTime: () -> Unit,
    onClickMinusDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickChangePhotoDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickMinusDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickChangePhotoDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickMinusDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onValueChangeDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onClickChangePhotoDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onClickBackIcon: () -> Unit,
    onClickHistory: () -> Unit,
    onClickFavorite: () -> Unit,
    onClickSearchRecipe: () -> Unit,
    onClickSearchFood: () -> Unit,
    onClickTelletiaKeyword: () -> Unit,
    onClickTelletiaPicture: () -> Unit,
    onClickPictureMemo: () -> Unit,
    onClickMemo: () -> Unit,
    onClickTimePickerCancelButton: () -> Unit,
    onClickTimePickerCompleteButton: (Int, Int, EvveVanDuration) -> Unit,
    onValueChangeMemo: (String) -> Unit,
    onClickComplete: () -> Unit,
    onClickNotEatButton: () -> Unit,
    onClickAddDishes: () -> Unit,
    onClickDeleteEvvevan: () -> Unit,
    onClickCancelDeleteDialog: () -> Unit,
    onClickShowDeleteDialog: () -> Unit,
    onFocusClearedUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickDeleteSkippedSnackConfirmDialog: () -> Unit,
    onClickCancelDeleteSkippedSnackConfirmDialog: () -> Unit,
    onClickPositiveMergeSnackConfirmDialog: () -> Unit,
    onClickCancelMergeSnackConfirmDialog: () -> Unit,
    onClickMinusDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickChangePhotoDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickEditDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickEditDishClose: () -> Unit,
    onClickEditDishComplete: (EvvevanDishToEdit) -> Unit,
    onManualPotionInput: (Potion) -> Unit,
    onClickSourceUrl: (String) -> Unit,
    isSheetVisible: Boolean,
    onClickShowAllNutritionButton: () -> Unit,
) {
    // Remembered once and handed to the Scaffold below, so showSnackbar calls on it appear in that
    // Scaffold's snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }

    // Read on each recomposition. If the message turns null while a snackbar is showing, the
    // LaunchedEffect leaves composition and its coroutine is cancelled, so onDismissSnackbar is
    // not called for that message.
    val errorMessage = state.errorMessageOrNull
    if (errorMessage != null) {
        // Keyed on the remembered host state and the message, so this runs when an error appears
        // and again when a new message replaces the old one. showSnackbar suspends until the
        // snackbar is dismissed or times out, so onDismissSnackbar runs only after that.
        LaunchedEffect(snackbarHostState, errorMessage) {
            snackbarHostState.showSnackbar(message = errorMessage)
            onDismissSnackbar()
        }
    }

    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    // With skipHalfExpanded, show() takes the sheet straight from Hidden to fully expanded, with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Keyed on Unit, so isSheetVisible is checked only when the screen first enters composition;
    // later changes to it do not open or close the sheet.
    LaunchedEffect(Unit) {
        if (isSheetVisible) {
            sheetState.show()
        }
    }
    // Scope tied to this composition; sheet animations, scrolling and the callbacks queued behind
    // them are cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Tracks whether the soft keyboard looks open, recomputed on every global layout of the
    // hosting view.
    val keyboardState by rememberKeyboardState()
    // Set to the focus state reported by the note field and by user memo meal fields; while true
    // the bottom bar is not composed.
    var focusClearedFlag by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Closing the keyboard drops focus from any text field
    LaunchedEffect(keyboardState) {
        if (keyboardState == BookmarkBoxForms.Closed) {
            // Resetting the flag here brings the bottom bar back whenever the keyboard closes,
            // whichever field held focus.
            focusClearedFlag = false
            focusManager.clearFocus()
        }
    }
    // Remembered per state object. Any state other than Success counts as not processing, so the
    // top bar keeps its delete action while loading or failed.
    val isProcessingDataState by remember(key1 = state) {
        derivedStateOf {
            if (state is EvveVanState.Success) {
                state.isProcessingData
            } else {
                false
            }
        }
    }
    // Shared between the sheet's memo entry, which requests focus, and the dish list, which
    // receives it as userMemoMealFocusRequester.
    val memoFocusRequester = remember { FocusRequester() }
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The sheet overlays the whole Scaffold. Each entry's callback is launched in
        // coroutineScope because hide() and the scroll are suspending calls.
        ModalBottomSheetLayout(
            sheetContent = {
                panel(
                    modifier = Modifier.navigationBarsPadding(),
                    onClickClose = {
                        coroutineScope.launch { sheetState.hide() }
                    },
                    onClickHistory = {
                        coroutineScope.launch {
                            // hide() suspends until the sheet has finished hiding, so the callback
                            // runs after the sheet is gone. If the hide is interrupted, the
                            // coroutine is cancelled and the callback is never called. The same
                            // order holds for each entry below but the memo's, whose row is added
                            // while the sheet hides.
                            sheetState.hide()
                            onClickHistory()
                        }
                    },
                    onClickFavorite = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickFavorite()
                        }
                    },
                    onClickSearchRecipe = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickSearchRecipe()
                        }
                    },
                    onClickSearchFood = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickSearchFood()
                        }
                    },
                    onClickTelletiaPicture = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickTelletiaPicture()
                        }
                    },
                    onClickTelletiaKeyword = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickTelletiaKeyword()
                        }
                    },
                    onClickPicture = {
                        coroutineScope.launch {
                            sheetState.hide()
                            onClickPictureMemo()
                        }
                    },
                    onClickMemo = {
                        coroutineScope.launch {
                            // Called before hiding so the new memo row can be added to the list
                            // while the sheet animates away.
                            onClickMemo()
                            sheetState.hide()
                            // The dish list is the third item of the list
                            listState.animateScrollToItem(2)
                            // Requested only after the scroll completes, so the dish list item is
                            // composed and on screen when focus moves to it.
                            memoFocusRequester.requestFocus()
                        }
                    },
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            sheetElevation = 20.dp,
            sheetBackgroundColor = SyrerenColors.colors.swatchU,
        ) {
            // systemBarsPadding and imePadding shrink the Scaffold to the space left by the system
            // bars and the keyboard; the resulting inner padding reaches the list as
            // paddingValues.
            Scaffold(
                modifier = Modifier.systemBarsPadding().imePadding(),
                scaffoldState = scaffoldState,
                topBar = {
                    EvveVanTopBar(
                        onClickDelete = onClickShowDeleteDialog,
                        onClickBackIcon = onClickBackIcon,
                        isProcessing = isProcessingDataState
                    )
                },
                bottomBar = {
                    if (!focusClearedFlag) {
                        // The bottom bar's button triggers onClickComplete, not the add-dishes
                        // callback.
                        EvveVanBottomBar(onClickAddDishes = onClickComplete)
                    }
                },
            ) {
                // Only the Success state carries the list data; for any other state the body is
                // left empty.
                if (state is EvveVanState.Success) {
                    // Adding dishes first calls onClickAddDishes and then opens the sheet in a
                    // coroutine, so the callback runs before the sheet begins to show.
                    EvveVanContents(
                        listState = listState,
                        modifier = modifier,
                        paddingValues = it,
                        uiState = state.EvveVanUiState,
                        timePickerState = state.evveVanTimePickerState,
                        isShowDeleteConfirmDialog = state.isShowDeleteConfirmDialog,
                        isShowDeleteSkippedSnackConfirmDialog = state.isShowDeleteSkippedSnackConfirmDialog,
                        isShowMergeSnackConfirmDialog = state.isShowMergeSnackConfirmDialog,
                        onClickDateTime = onClickDateTime,
                        onClickAddDishes = {
                            onClickAddDishes()
                            coroutineScope.launch { sheetState.show() }
                        },
                        onClickNotEatButton = onClickNotEatButton,
                        onClickMinusDraftEvveVanRecipe = onClickMinusDraftEvveVanRecipe,
                        onClickChangePhotoDraftEvveVanRecipe = onClickChangePhotoDraftEvveVanRecipe,
                        onClickMinusDraftEvveVanFood = onClickMinusDraftEvveVanFood,
                        onClickChangePhotoDraftEvveVanFood = onClickChangePhotoDraftEvveVanFood,
                        onClickMinusDraftEvveVanUserMemoMeal = onClickMinusDraftEvveVanUserMemoMeal,
                        onValueChangeDraftEvveVanUserMemoMeal = onValueChangeDraftEvveVanUserMemoMeal,
                        onClickChangePhotoDraftEvveVanUserMemoMeal = onClickChangePhotoDraftEvveVanUserMemoMeal,
                        onClickTimePickerCancelButton = onClickTimePickerCancelButton,
                        onClickTimePickerCompleteButton = onClickTimePickerCompleteButton,
                        onValueChangeMemo = onValueChangeMemo,
                        onFocusChangedMemo = { isFocused ->
                            focusClearedFlag = isFocused
                        },
                        onClickDeleteEvvevan = onClickDeleteEvvevan,
                        onClickCancelDeleteDialog = onClickCancelDeleteDialog,
                        onClickDeleteSkippedSnackConfirmDialog = onClickDeleteSkippedSnackConfirmDialog,
                        onClickCancelDeleteSkippedSnackConfirmDialog = onClickCancelDeleteSkippedSnackConfirmDialog,
                        onClickPositiveMergeSnackConfirmDialog = onClickPositiveMergeSnackConfirmDialog,
                        onClickCancelMergeSnackConfirmDialog = onClickCancelMergeSnackConfirmDialog,
                        userMemoMealFocusRequester = memoFocusRequester,
                        onFocusChangedUserMemoMeal = { userMemoMeal, isFocused ->
                            focusClearedFlag = isFocused
                            if (!isFocused) {
                                // Fires only when a user memo meal field loses focus, passing that
                                // entry.
                                onFocusClearedUserMemoMeal(userMemoMeal)
                            }
                        },
                        onClickMinusDraftEvveVanUserTelletiaMenu = onClickMinusDraftEvveVanUserTelletiaMenu,
                        onClickChangePhotoDraftEvveVanUserTelletiaMenu = onClickChangePhotoDraftEvveVanUserTelletiaMenu,
                        onClickEditDraftEvveVanUserTelletiaMenu = onClickEditDraftEvveVanUserTelletiaMenu,
                        onClickShowAllNutritionButton = onClickShowAllNutritionButton,
                    )
                }
            }
        }

        // Composed only in the Success state. editTargetDish supplies the menu and two extra
        // values through its first, second and third elements.
        if (state is EvveVanState.Success) {
            val userTelletiaMenu = state.editTargetDish?.first
            // dishToEdit is null when editTargetDish is null or its first element is null; in that
            // case the dialog receives null as its edit value.
            val dishToEdit = if (userTelletiaMenu != null) {
                userTelletiaMenu.convertToEvvevanDishToEdit(
                    state.editTargetDish?.second,
                    state.editTargetDish?.third,
                )
            } else {
                null
            }
            EvvevanDishEditingDialog(
                edit = dishToEdit,
                onClickClose = onClickEditDishClose,
                onClickComplete = onClickEditDishComplete,
                onManualPotionInput = onManualPotionInput,
                recentEditedPotionList = state.recentPotionList.filterNotNull(),
                onClickSourceUrl = onClickSourceUrl,
            )
        }

        // Declared last in the Box, so it draws above the sheet layout. Unlike
        // isProcessingDataState, it reads isProcessingData from any state, not just Success.
        ProcessingOverlay(
            show = state.isProcessingData
        )
    } // Box
}

/**
 * App bar with a back button and, while no processing is running, a delete action that opens the
 * delete confirmation through onClickDelete.
 */
@Composable
private fun EvveVanTopBar(
    modifier: Modifier = Modifier,
    onClickDelete: () -> Unit,
    onClickBackIcon: () -> Unit,
    isProcessing: Boolean,
) {
    AppBar(
        modifier = modifier,
        title = {
            Text(text = stringResource(id = AppStrings.evvevan_title))
        },
        navigationIcon = {
            BackIconButton(
                onClick = onClickBackIcon
            )
        },
        actions = {
            if (!isProcessing) {
                TextButton(
                    onClick = onClickDelete,
                ) {
                    Text(text = stringResource(id = AppStrings.delete))
                }
            }
        },

        )
}


/**
 * Returns a State that holds Closed until the first layout pass and updates on every global layout
 * of the current view. The listener is registered when the effect starts and removed in onDispose.
 * If LocalView changes, it is removed from the old view and added to the new one.
 */
@Composable
private fun rememberKeyboardState(): State<BookmarkBoxForms> {
    val keyboardState = remember { mutableStateOf(BookmarkBoxForms.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        // The keyboard counts as open once it covers more than a fifth of the root view
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // For example, a root height of 2400 px with a visible bottom at 1500 gives 900 px,
            // above 480, so Opened; a visible bottom of 2300 gives 100 px, which stays Closed.
            keyboardState.value = if (keypadHeight > screenHeight * 0.2) {
                BookmarkBoxForms.Opened
            } else {
                BookmarkBoxForms.Closed
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
    return keyboardState
}

/**
 * Floating bar with a single full-width 45 dp primary button, padded by 8 dp spacers above and
 * below.
 */
@Composable
private fun EvveVanBottomBar(
    modifier: Modifier = Modifier,
    onClickAddDishes: () -> Unit
) {
    FloatingBottomBar(
        modifier = modifier
            .background(SyrerenColors.colors.swatchU)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(45.dp),
            onClick = {
                onClickAddDishes()
            },
            text = stringResource(id = AppStrings.evvevan_bottom_bar_button),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Lays out the scrolling sections and, outside the list, the time-picker and three confirmation
 * dialogs. Each dialog's visibility comes from the flags and state passed in, and its buttons go
 * to the matching callbacks.
 */
@Composable
fun EvveVanContents(
    listState: LazyListState,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    uiState: EvveVanUiState,
    timePickerState: EvveVanTimePickerState,
    isShowDeleteConfirmDialog: Boolean,
    isShowDeleteSkippedSnackConfirmDialog: Boolean,
    isShowMergeSnackConfirmDialog: Boolean,
    onClickDateTime: () -> Unit,
    onClickAddDishes: () -> Unit,
    onClickNotEatButton: () -> Unit,
    onClickMinusDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickChangePhotoDraftEvveVanRecipe: (DraftEvveVanRecipe) -> Unit,
    onClickMinusDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickChangePhotoDraftEvveVanFood: (DraftEvveVanFood) -> Unit,
    onClickMinusDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onValueChangeDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onClickChangePhotoDraftEvveVanUserMemoMeal: (DraftEvveVanUserMemoMeal) -> Unit,
    onClickTimePickerCancelButton: () -> Unit,
    onClickTimePickerCompleteButton: (Int, Int, EvveVanDuration) -> Unit,
    onValueChangeMemo: (String) -> Unit,
    onFocusChangedMemo: (Boolean) -> Unit,
    onClickDeleteEvvevan: () -> Unit,
    onClickCancelDeleteDialog: () -> Unit,
    onClickDeleteSkippedSnackConfirmDialog: () -> Unit,
    onClickCancelDeleteSkippedSnackConfirmDialog: () -> Unit,
    onClickPositiveMergeSnackConfirmDialog: () -> Unit,
    onClickCancelMergeSnackConfirmDialog: () -> Unit,
    userMemoMealFocusRequester: FocusRequester,
    onFocusChangedUserMemoMeal: (DraftEvveVanUserMemoMeal, Boolean) -> Unit,
    onClickMinusDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickChangePhotoDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickEditDraftEvveVanUserTelletiaMenu: (DraftEvveVanUserTelletiaMenu) -> Unit,
    onClickShowAllNutritionButton: () -> Unit,
) {
    // The Scaffold's inner padding is applied outside the list, and the 16/24 dp content padding
    // is applied inside the scrollable area. Items are spaced 16 dp apart.
    LazyColumn(
        modifier = modifier
            .background(SyrerenColors.colors.swatchW)
            .padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 24.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Item order gives the indices used elsewhere: date and timing 0, time 1, dishes 2,
        // nutrition 3, note 4, coach content 5.
        item {
            EvveVanDateAndTiming(
                uiState = uiState,
            )
        }
        item {
            EvveVanTime(
                uiState = uiState,
                onClickDateTime = onClickDateTime,
            )
        }
        // Index 2; the sheet's memo entry scrolls here before focusing a user memo meal field.
        item {
            EvveVanDishes(
                uiState = uiState,
                onClickAddDishes = onClickAddDishes,
                onClickNotEatButton = onClickNotEatButton,
                onClickMinusDraftEvveVanRecipe = onClickMinusDraftEvveVanRecipe,
                onClickChangePhotoDraftEvveVanRecipe = onClickChangePhotoDraftEvveVanRecipe,
                onClickMinusDraftEvveVanFood = onClickMinusDraftEvveVanFood,
                onClickChangePhotoDraftEvveVanFood = onClickChangePhotoDraftEvveVanFood,
                onClickMinusDraftEvveVanUserMemoMeal = onClickMinusDraftEvveVanUserMemoMeal,
                onValueChangeDraftEvveVanUserMemoMeal = onValueChangeDraftEvveVanUserMemoMeal,
                onClickChangePhotoDraftEvveVanUserMemoMeal = onClickChangePhotoDraftEvveVanUserMemoMeal,
                onFocusChangedUserMemoMeal = onFocusChangedUserMemoMeal,
                userMemoMealFocusRequester = userMemoMealFocusRequester,
                onClickMinusDraftEvveVanUserTelletiaMenu = onClickMinusDraftEvveVanUserTelletiaMenu,
                onClickChangePhotoDraftEvveVanUserTelletiaMenu = onClickChangePhotoDraftEvveVanUserTelletiaMenu,
                onClickEditDraftEvveVanUserTelletiaMenu = onClickEditDraftEvveVanUserTelletiaMenu,
            )
        }
        // The only item with an explicit key; the others are keyed by position. Its
        // NutritionUiState is rebuilt on each recomposition from the current draft, always grouped
        // by provider.
        item(
            key = "evvevan_nutritions",
            content = {
                EvveVanNutrition(
                    uiState = NutritionUiState(
                        tabesheets = uiState.draftEvveVanWithDishes.toEvvevan(),
                        nutritionStandard = uiState.nutritionStandard.filterIsInstance<NutritionStandard>(),
                        graphType = RecordGroupingMode.BY_PROVIDER,
                    ),
                    onClickShowAllNutritionButton = onClickShowAllNutritionButton,
                )
            },
        )
        // The note shows the draft's memo; each edit goes out through onValueChangeMemo, and focus
        // changes drive the Screen's focus flag.
        item {
            EvveVanNote(
                text = uiState.draftEvveVanWithDishes.draftEvveVan.memo,
                onValueChange = onValueChangeMemo,
                onFocusChanged = onFocusChangedMemo,
            )
        }
        item {
            MenuCoachContent()
        }
    }
    // Start and end times are read from uiState as hour and minute pairs. Dismissing the dialog is
    // handled by the cancel callback, and completing it passes two Ints and an EvveVanDuration.
    EvveVanTimePickerDialog(
        timePickerState = timePickerState,
        startHour = uiState.getStartedHavingAt().hours,
        startMinute = uiState.getStartedHavingAt().minutes,
        spentHour = uiState.getEndedHavingAt().hours,
        spentMinute = uiState.getEndedHavingAt().minutes,
        onDismissRequest = onClickTimePickerCancelButton,
        onClickCompleteButton = onClickTimePickerCompleteButton,
    )
    // Each confirmation dialog is shown only while its flag is true.
    EvveVanDeleteConfirmDialog(
        show = isShowDeleteConfirmDialog,
        onClickDelete = { onClickDeleteEvvevan() },
        onClickCancel = { onClickCancelDeleteDialog() }
    )
    EvveVanDeleteSkippedSnackConfirmDialog(
        show = isShowDeleteSkippedSnackConfirmDialog,
        onClickDelete = { onClickDeleteSkippedSnackConfirmDialog() },
        onClickCancel = { onClickCancelDeleteSkippedSnackConfirmDialog() }
    )
    EvveVanMergeSnackConfirmDialog(
        show = isShowMergeSnackConfirmDialog,
        onClickPositive = { onClickPositiveMergeSnackConfirmDialog() },
        onClickCancel = { onClickCancelMergeSnackConfirmDialog() }
    )
}
