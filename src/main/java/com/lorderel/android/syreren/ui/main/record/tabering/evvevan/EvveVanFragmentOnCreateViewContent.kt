/*
 * Renders the EvveVan screen in Compose and routes each of its callbacks to the fragment, its view
 * model, its analytics or the navigation controller. Three remembered values drive one shared
 * picture-source dialog: the meal it targets, if any; whether it is open; and whether the store
 * picture is the target. Picture callbacks only set these values. The dialog then hands them to
 * the view model's camera or album handler inside a coroutine tied to the fragment's view
 * lifecycle. Dismissing the dialog clears all three values.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.camera.SelectPictureSourceDialog
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity
import kotlinx.coroutines.launch
import evvevan.evveVanScreen

/**
 * Hosts the Compose content for EvveVanFragment. The fragment supplies the view model, analytics
 * and navigation, and the view is handed to the camera and album handlers.
 */
class EvveVanFragmentOnCreateViewContent(
    private val fragment: EvveVanFragment,
    private val view: ComposeView,
) {
    /**
     * Runs again on every recomposition, so each lambda below is rebuilt and captures the uiState
     * read in that pass; onAddNewSheetClick, onEstPriceClick and onTabChanged pass that captured
     * value to the view model.
     */
    @Composable
    fun Content() {
        // This is the meal whose picture the dialog should change, and it is reset to null only on
        // dismiss. The store-picture and add-picture callbacks open the dialog without touching
        // it, so after a dismiss they send a null meal.
        val pickerMealEntity = remember { mutableStateOf<DraftEvveVanMealEntity?>(null) }
        // These values use remember, not rememberSaveable, so an open dialog and its target are
        // lost when this composition is recreated, for example when the fragment's view is rebuilt
        // on a configuration change.
        val isPictureDialogOpen = remember { mutableStateOf(false) }
        // Set when the picture dialog was opened without a meal as its target
        val isStorePictureTarget = remember { mutableStateOf(false) }
        // collectAsState subscribes to the view model's StateFlow, so every new emission triggers
        // recomposition and reads the latest value.
        val uiState = fragment.evveVanViewModel.uiState.collectAsState().value

        // Most handlers call the view model and then log a click under a fixed event name. The
        // data-quality and both map handlers log first. Several handlers, such as onBackClick,
        // onDeleteSpotClick and the diet and order selectors, log nothing. All four meal, recipe
        // and dish picture callbacks store the meal and open the dialog. isEditable is the
        // conjunction of the view model's isEditMode and isEditable, read on each composition.
        evveVanScreen(
            uiState = uiState,
            onBackClick = {
                fragment.evveVanViewModel.onBackClicked()
            },
            onRecipeDeleteClick = { recipe ->
                fragment.evveVanViewModel.deleteRecipe(recipe)
                fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
            },
            onRecipePictureChangeClick = { meal ->
                pickerMealEntity.value = meal
                isPictureDialogOpen.value = true
                fragment.analytics.sendTaberingClick("tabering_evvevan_change_dish_picture_button")
            },
            onDishIdeaDeleteClick = { dishIdea ->
                fragment.evveVanViewModel.deleteFood(dishIdea)
                fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
            },
            onDishIdeaPictureChangeClick = { meal ->
                pickerMealEntity.value = meal
                isPictureDialogOpen.value = true
                fragment.analytics.sendTaberingClick("tabering_evvevan_change_dish_picture_button")
            },
            onTabelogDataChanged = { storeNumber ->
                fragment.findNavController().navigate(
                    EvveVanFragmentDirections.openTabelogPickerDialog(storeNumber),
                )
            },
            onImproveDataQualityClick = {
                fragment.analytics.sendTaberingClick("tabering_evvevan_data_quality_alert_button")
                fragment.findNavController().navigate(
                    EvveVanFragmentDirections.actionEvvevanScreenFragmentToImproveDataQualityFragment(
                        fragment.evveVanViewModel.currentStoreId,
                    ),
                )
            },
            onMealPictureChangeClick = { meal ->
                pickerMealEntity.value = meal
                isPictureDialogOpen.value = true
            },
            onNavigateUp = {
                view.findNavController().navigateUp()
            },
            onMapOpenClick = {
                fragment.analytics.sendTaberingClick("tabering_evvevan_onmap_button")
                fragment.evveVanViewModel.openMap()
            },
            onExternalMapOpenClick = {
                fragment.analytics.sendTaberingClick("tabering_evvevan_maps_app_button")
                fragment.evveVanViewModel.openExternalMap()
            },
            onOtherPhotosClick = {
                fragment.evveVanViewModel.openPhotoGallery()
            },
            onRecipePhotoLongClick = { mealEntityId ->
                fragment.evveVanViewModel.onRecipePhotoLongClick(mealEntityId)
                fragment.analytics.sendTaberingClick("tabering_evvevan_recipe_menu_button")
            },
            onNegativeSpotVoteClick = {
                fragment.evveVanViewModel.onNegativeSpotVoteClick()
                fragment.analytics.sendTaberingClick("tabering_evvevan_trash_button")
            },
            onStorePictureChangeClick = {
                isStorePictureTarget.value = true
                isPictureDialogOpen.value = true
            },
            onAddPictureClick = {
                isPictureDialogOpen.value = true
            },
            onDeleteSpotClick = {
                fragment.evveVanViewModel.deleteSpot()
            },
            onChangePictureClick = {
                fragment.selectAvailablePictureSource()
                fragment.analytics.sendTaberingClick("tabering_evvevan_change_store_picture_button")
            },
            onBackPressed = {
                fragment.evveVanViewModel.onBackPressed()
            },
            onRecipePhotoClick = { mealEntityId ->
                fragment.evveVanViewModel.onRecipePhotoClick(mealEntityId)
                fragment.analytics.sendTaberingClick("tabering_evvevan_recipe_page_button")
            },
            onSnackClick = {
                fragment.evveVanViewModel.openGoogleSearchResults(PlaceType.SNACKS)
                fragment.analytics.sendTaberingClick("tabering_evvevan_search_snack_button")
            },
            onSweetsClick = {
                fragment.evveVanViewModel.openGoogleSearchResults(PlaceType.SWEETS)
                fragment.analytics.sendTaberingClick("tabering_evvevan_search_sweets_button")
            },
            onFoodClick = {
                fragment.evveVanViewModel.openGoogleSearchResults(PlaceType.FOOD)
                fragment.analytics.sendTaberingClick("tabering_evvevan_search_food_button")
            },
            onTabelogClicked = {
                fragment.evveVanViewModel.openTabelog()
                fragment.analytics.sendTaberingClick("tabering_evvevan_tabelog_button")
            },
            onSearchClick = {
                fragment.evveVanViewModel.openGoogleSearchResults(title = "")
                fragment.analytics.sendTaberingClick("tabering_evvevan_search_on_browser_button")
            },
            onDietTypeSelected = { dietType ->
                fragment.evveVanViewModel.setDietType(dietType)
            },
            onOrderTypeSelected = { orderType ->
                fragment.evveVanViewModel.setOrderType(orderType)
            },
            onGooglePlaceSelected = { googlePlace ->
                fragment.evveVanViewModel.onGooglePlaceSelected(googlePlace)
            },
            onAddNewSheetClick = {
                fragment.evveVanViewModel.onAddNewSheetClick(uiState)
            },
            onAttachPhotoClick = { googlePlace ->
                fragment.evveVanViewModel.attachPhoto(googlePlace)
            },
            onEstPriceClick = {
                fragment.evveVanViewModel.onEstPriceClick(uiState)
                fragment.analytics.sendTaberingClick("tabering_evvevan_est_price_button")
            },
            onTaberuLogAddClick = {
                fragment.evveVanViewModel.onTaberuLogAddClick()
                fragment.analytics.sendTaberingClick("tabering_evvevan_taberulog_add_button")
            },
            onPhotoChanged = {
                fragment.selectAvailablePictureSource()
                fragment.analytics.sendTaberingClick("tabering_evvevan_change_photo_button")
            },
            onMealPhotoChangeClick = { meal ->
                pickerMealEntity.value = meal
                isPictureDialogOpen.value = true
            },
            onDirectionsClick = {
                fragment.evveVanViewModel.onDirectionsClick()
                fragment.analytics.sendTaberingClick("tabering_evvevan_directions_button")
            },
            onMenuIconClick = fragment.evveVanViewModel::showBottomSheet,
            onSearchBoxClick = fragment.evveVanViewModel::onSearchBoxClick,
            onDishIdeaPhotoLongClick = fragment.evveVanViewModel::onDishIdeaPhotoLongClick,
            onSearchClearClick = fragment.evveVanViewModel::onSearchClearClick,
            isEditable = fragment.evveVanViewModel.isEditMode && fragment.evveVanViewModel.isEditable,
            onTabChanged = { tabId ->
                fragment.evveVanViewModel.onTabChanged(tabId, uiState)
            },
        )

        // The dialog exists only while this flag is true. When onDismiss sets it to false, the
        // next recomposition drops the dialog from the tree.
        if (isPictureDialogOpen.value) {
            // Worked example: tapping a dish idea's picture stores that meal and opens the dialog,
            // and choosing the camera then calls onSelectFromCameraClick(view, meal, false).
            // Tapping the store picture from a cleared state instead gives (view, null, true).
            SelectPictureSourceDialog(
                onSelectFromCameraClick = {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The view model gets the ComposeView together with the target meal and
                        // store flag as they are when the tap runs. The launch in the view
                        // lifecycle scope is cancelled if the fragment's view is destroyed first.
                        // This branch does not reset the dialog state.
                        fragment.evveVanViewModel.onSelectFromCameraClick(
                            view,
                            pickerMealEntity.value,
                            isStorePictureTarget.value,
                        )
                    }
                },
                onSelectFromPhotoAlbumClick = {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // This branch passes the same three arguments as the camera branch, so any
                        // change to how the target is described must be made in both.
                        fragment.evveVanViewModel.onSelectFromPhotoAlbumClick(
                            view,
                            pickerMealEntity.value,
                            isStorePictureTarget.value,
                        )
                    }
                },
                onDismiss = {
                    pickerMealEntity.value = null
                    isPictureDialogOpen.value = false
                    isStorePictureTarget.value = false
                },
            )
        }
    }
}
