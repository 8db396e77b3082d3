/*
 * Builds the paged list of menus bookmarked in one box, using the box id and title taken from the
 * navigation arguments. The repository's refresh signal, the search query, a local refresh counter
 * and the sort order are chained with flatMapLatest. A new value from any of them drops the
 * current paging flow and requests a new one from the repository. The result is cached in
 * viewModelScope, and the total count and the user's nutrition data are exposed as separate flows.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import res.DimenIds
import app.datetime.ResourceHelper

/**
 * ViewModel for Menu Bookmark Box Detail
 */
class MenuBookmarkBoxDetailViewModel(
    savedStateHandle: SavedStateHandle,
    menuBookmarkBoxRepository: MenuBookmarkBoxRepository,
    analytics: FirebaseAnalyticsHelper,
    currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    private val repository = menuBookmarkBoxRepository
    private val analytics = analytics
    private val currentUserRepository = currentUserRepository

    /**
     * The arguments are read once at construction, so boxId and boxTitle stay fixed for the life
     * of this ViewModel.
     */
    private val args: MenuBookmarkBoxDetailFragmentArgs =
        MenuBookmarkBoxDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val boxTitle: String = args.boxTitle
    val boxId = args.boxId

    val sortOrderState = MutableStateFlow(SortOrderType.NEWEST)
    private val searchQueryState = MutableStateFlow("")
    val searchQueryFlow = searchQueryState.asStateFlow()

    /**
     * Recipe and Food photos are both requested as squares of the menu photo size, and the
     * combined parameters go with every paging request.
     */
    private val menuGeometries = (Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
    } + Food::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
    })
    val squareGeometry = KinuPhotoGeometry.Builder().square(
        resourceUtil.getDimension(DimenIds.menuPhotoSize)
    ).build()

    /**
     * The inner three sources are StateFlows, so each restart replays their current values, and
     * every new request uses the latest query, counter and sort order.
     */
    val menuBookmarkPagingData =
        menuBookmarkBoxRepository.shouldRefreshBookmarkBoxMenus.flatMapLatest {
            searchQueryFlow.flatMapLatest { query ->
                refreshCount.flatMapLatest {
                    sortOrderState.flatMapLatest { sortOrderType ->
                        repository.menuBoxBookmarksPagingData(boxId, query, menuGeometries, sortOrderType)
                    }
                }
            }
        }.cachedIn(viewModelScope)

    val totalCountFlow = menuBookmarkBoxRepository.menuBoxBookmarksTotalCount

    /**
     * A StateFlow ignores a value equal to its current one, so sending the same query again does
     * not reload.
     */
    fun changeSearchQuery(q: String) {
        viewModelScope.launch {
            searchQueryState.emit(q)
        }
    }

    fun setSortOrder(sortOrderType: SortOrderType) {
        this.sortOrderState.update {
            sortOrderType
        }
    }

    /**
     * Each call produces a new counter value, so the paging data is fetched again even when the
     * query and sort order are unchanged.
     */
    fun refreshFavoriteMenuBoxes() {
        viewModelScope.launch {
            refreshCount.update { it + 1 }
        }
    }

    /**
     * The user's LiveData is collected only while something subscribes, and it shows Default()
     * until the first value arrives.
     */
    val nutritionFlow =
        currentUserRepository.nutritionByDietaryConcern.asFlow().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), NutritionByDietaryConcern.Default()
        )

    /**
     * The counter starts at 0, and only its changes matter, not its size.
     */
    private val refreshCount = MutableStateFlow(0)
}
