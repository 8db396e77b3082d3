/*
 * Backs a screen listing the recipes bookmarked in one box, whose id and title come from
 * navigation arguments. Search text and sort order live in state flows that the UI changes through
 * changeSearchQuery and updateSortOrder. The paging flow chains the repository's refresh signal,
 * then the query, then the order, so a change to any of them starts a new request. Photo sizes and
 * the user's nutrition settings are exposed alongside for drawing the list.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.datetime.ResourceHelper
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import res.DimenIds

class RecipeBookmarkBoxDetailViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {
    private val args = RecipeBookmarkBoxDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val boxTitle: String = args.boxTitle
    val boxId = args.boxId

    // Starts at NEWEST and is public, so callers may set it directly as well as through
    // updateSortOrder.
    val sortOrder: MutableStateFlow<SortOrderType> = MutableStateFlow(SortOrderType.NEWEST)

    // Kept private so the query changes only through changeSearchQuery, and is read through
    // searchQueryFlow.
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery.asStateFlow()

    val photoGeometry: KinuPhotoGeometry =
        KinuPhotoGeometry.Builder()
            .square(resourceUtil.getDimension(DimenIds.squarePhotoSize))
            .build()

    // Passed with every paging request, using the same square size as photoGeometry.
    private val recipeGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.squarePhotoSize))
    }

    // flatMapLatest cancels the older page stream on each new value. For example, typing "soup"
    // while NEWEST is set requests (boxId, "soup", recipeGeometries, NEWEST), and then changing
    // the order re-requests with "soup" kept. cachedIn keeps loaded pages for as long as
    // viewModelScope lives.
    @OptIn(ExperimentalCoroutinesApi::class)
    var recipeBookmarkPagingData = recipeBookmarkBoxRepository
        .shouldRefreshBookmarkBoxRecipes
        .flatMapLatest {
            searchQueryFlow.flatMapLatest { searchQuery ->
                sortOrder.flatMapLatest { sortOrderType ->
                    recipeBookmarkBoxRepository.recipeBoxBookmarksPagingData(
                        boxId, searchQuery, recipeGeometries, sortOrderType
                    )
                }
            }
        }
        .cachedIn(viewModelScope)
        private set

    // Taken straight from the repository, so boxId and the query are not passed in here.
    val totalCount = recipeBookmarkBoxRepository.recipeBoxBookmarksTotalCount

    // Turns the repository's LiveData into a flow that runs only while something collects it, and
    // shows Default() until the first value arrives.
    val nutritionByDietaryConcern: StateFlow<NutritionByDietaryConcern?> =
        currentUserRepository.nutritionByDietaryConcern.asFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            NutritionByDietaryConcern.Default()
        )


    // A state flow skips a value equal to the current one, so sending the same query twice does
    // not reload.
    fun changeSearchQuery(q: String) {
        viewModelScope.launch { searchQuery.emit(q) }
    }

    fun updateSortOrder(sortOrderType: SortOrderType) {
        sortOrder.update { sortOrderType }
    }
}
