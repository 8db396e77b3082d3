/*
 * Draws the meal record screen and opens the picture source dialog when asked. Three remembered
 * holders carry the picture flow: pickerOpen shows the dialog, pickerMeal names the dish to
 * change, and dialogOpen marks a calorie analysis request. The photo-change action and the
 * add-by-picture clicks set these holders, and the camera and gallery actions read them.
 * Dismissing the dialog clears all three, so the next open starts as a plain add. Every action
 * object is built fresh in the composable body on each recomposition, so it captures the current
 * fragment, view and state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import app.camera.SelectPictureSourceDialog
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity
import evvevan.EvveVanScreen
import kotlinx.coroutines.launch

/**
 * The meal record screen of EvveVanFragment: EvveVanScreen with each event wired to the fragment's
 * action classes and view model, plus the picture source dialog while it is open.
 */
@Composable
internal fun EvveVanContent(fragment: EvveVanFragment, view: ComposeView) {
    // Read again on each recomposition, so the view model methods used as callbacks below always
    // belong to the fragment's current instance.
    val viewModel = fragment.evveVanViewModel
    // collectAsState with no initial value starts from the flow's current value. Each new state
    // recomposes the screen and rebuilds the actions that take `state`, so those actions always
    // act on the latest snapshot.
    val state by viewModel.getUiState().collectAsState()
    // The dish whose picture is being changed; null when a new dish is added from a picture.
    val pickerMeal = remember { mutableStateOf<DraftEvveVanMealEntity?>(null) }
    // Whether the picture source dialog is shown.
    val pickerOpen = remember { mutableStateOf(false) }
    // Set when the picture is taken for the calorie analysis of a new dish.
    val dialogOpen = remember { mutableStateOf(false) }
    // Tied to this composition, so a gallery pick launched from it is cancelled once
    // EvveVanContent leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // One instance serves all four change-photo callbacks. It gets the same pickerMeal and
    // pickerOpen holders that the dialog below reads and its dismiss clears.
    val changeDishPicture = ChangeDishPictureAction(fragment, pickerMeal, pickerOpen)

    // The minus callbacks for recipe and food both send the same analytics key after the view
    // model call. isSkipEnabled() is a plain call that is read again on every recomposition.
    EvveVanScreen(
        state = state,
        onClickDateTime = viewModel::showTimePicker,
        onClickMinusDraftEvveVanRecipe = {
            viewModel.onClickMinusDraftEvveVanRecipe(it)
            fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
        },
        onClickChangePhotoDraftEvveVanRecipe = changeDishPicture,
        onClickMinusDraftEvveVanFood = {
            viewModel.onClickMinusDraftEvveVanFood(it)
            fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
        },
        onClickChangePhotoDraftEvveVanFood = changeDishPicture,
        onClickMinusDraftEvveVanUserMemoMeal = EvveVanDeleteDishAction(fragment),
        onValueChangeDraftEvveVanUserMemoMeal = EvveVanDishSelectedAction(fragment),
        onClickChangePhotoDraftEvveVanUserMemoMeal = changeDishPicture,
        onClickBackIcon = EvveVanNavigateBackAction(view),
        onClickHistory = EvveVanAddFromHistoryAction(fragment),
        onClickFavorite = EvveVanAddFromFavoriteAction(fragment),
        onClickSearchRecipe = EvveVanAddDishFromSearchClick(fragment),
        onClickSearchFood = EvveVanAddFoodFromSearchClick(fragment),
        onClickTelletiaKeyword = EvveVanAddWithTelletiaKeywordClick(fragment),
        onClickTelletiaPicture = EvveVanAddWithTelletiaAnalysisClick(fragment, dialogOpen, pickerOpen),
        onClickPictureMemo = EvveVanAddByPictureClick(fragment, pickerOpen),
        onClickMemo = EvveVanAddWithMemoClick(fragment),
        onClickTimePickerCancelButton = EvveVanHideTimePickerClick(fragment),
        onClickTimePickerCompleteButton = EvveVanDurationSelected(fragment),
        onValueChangeMemo = EvveVanUserMemoSelected(fragment),
        onClickComplete = EvveVanCompleteClick(fragment),
        onClickNotEatButton = EvveVanNotEatClick(fragment),
        onClickAddDishes = EvveVanAddDishClick(fragment),
        onClickDeleteEvvevan = EvveVanDeleteClick(fragment),
        onClickCancelDeleteDialog = viewModel::hideDeleteDialog,
        onClickShowDeleteDialog = viewModel::showDeleteDialog,
        onFocusClearedUserMemoMeal = EvveVanMemoSavedHandler(fragment),
        onDismissSnackbar = EvveVanSnackDismissedClick(fragment),
        onClickDeleteSkippedSnackConfirmDialog = EvveVanDeleteSkippedClick(fragment, state),
        onClickCancelDeleteSkippedSnackConfirmDialog = viewModel::hideSkippedSnackDialog,
        onClickPositiveMergeSnackConfirmDialog = MergeSnackConfirmAction(fragment, state),
        onClickCancelMergeSnackConfirmDialog = viewModel::hideMergeSnackDialog,
        onClickMinusDraftEvveVanUserTelletiaMenu = DeleteDishAction(fragment),
        onClickChangePhotoDraftEvveVanUserTelletiaMenu = changeDishPicture,
        onClickEditDraftEvveVanUserTelletiaMenu = EditDishAction(fragment),
        onClickEditDishClose = EvveVanEditDishCloseRef(viewModel),
        onClickEditDishComplete = EvveVanEditDishCompleteHandler(viewModel),
        onManualPotionInput = EvveVanManualPotionRef(viewModel),
        onClickSourceUrl = SourceUrlClickAction(viewModel),
        // The fragment argument shouldInitialOpenBottomSheet
        isSheetVisible = viewModel.isSkipEnabled(),
        onClickShowAllNutritionButton = ShowAllNutritionSheetAction(fragment, state),
    )

    // The dialog stays in composition only while pickerOpen is true, so setting it to false
    // removes the dialog.
    if (pickerOpen.value) {
        // The camera and gallery actions both get pickerMeal and dialogOpen. From these they learn
        // which dish the picture belongs to and whether it is meant for calorie analysis.
        SelectPictureSourceDialog(
            onCameraSelectedAndPermissionGranted = TakePictureClickAction(fragment, view, pickerMeal, dialogOpen),
            onPickPictureSelectedAndPermissionGranted = {
                coroutineScope.launch {
                    // A new PickPictureLaunchAction is built for each pick. It runs with the
                    // launched coroutine as its scope, so the work is cancelled along with
                    // rememberCoroutineScope.
                    PickPictureLaunchAction(fragment, view, pickerMeal, dialogOpen).run(this)
                }
            },
            onDismiss = {
                pickerMeal.value = null
                pickerOpen.value = false
                dialogOpen.value = false
            },
        )
    }
}
