/*
 * Backs a screen where the user searches bookmarked menus, selects some and saves them as drafts.
 * The query text in a state flow drives a newest-first paged list of bookmarks from the
 * repository, with photo sizes read from dimension resources. Tapping a menu adds it to or removes
 * it from a selected list, which insertMenuDraftEvveVan later hands, menu by menu, to the
 * inserter.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import res.DimenIds
import timber.log.Timber
import app.evvevan.BrateRenInserter
import app.datetime.ResourceHelper

class EvveVanRecordDishFromFavoriteMenuViewModel constructor(private val menuBookmarksRepository: MenuBookmarksRepository, private val insertDraftEvveVanMenuRecipesAndFoods: BrateRenInserter, private val resourceUtil: ResourceHelper, private val appIOScope: CoroutineScope, private val analytics: FirebaseAnalyticsHelper) : ViewModel() , DefaultLifecycleObserver  {

    /**
     * Recipe photos are squares of the recipe photo size and food photos squares of the menu photo
     * size; the merged set goes with every paging request.
     */
    private val menuGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.recipePhotoSize))
    } + Food::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
    }

    val photoGeometry = KinuPhotoGeometry.Builder().square(resourceUtil.getDimension(DimenIds.menuPhotoSize)).build()

    /**
     * Starts empty, so the first load uses a blank query; as a state flow it skips re-emitting
     * identical text, so no reload happens.
     */
    private val searchQuery = MutableStateFlow("")
    private val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * flatMapLatest cancels the previous query's paging flow when the text changes, and cachedIn
     * keeps loaded pages for the ViewModel's lifetime.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val menuPagingData = searchQueryFlow
        .flatMapLatest { updatedQuery: String ->
            menuBookmarksRepository
                .menuBookmarksPagingData(updatedQuery, menuGeometries, SortOrderType.NEWEST)
        }
        .cachedIn(viewModelScope)

    private val selectedMenus = MutableStateFlow<List<Menu>>(emptyList())

    val selectedMenusState: StateFlow<List<Menu>> = selectedMenus

    fun changeSearchQuery(q: String) {
        viewModelScope.launch { searchQuery.emit(q) }
    }

    fun insertMenuDraftEvveVan() {
        // Runs in the app scope, so clearing the ViewModel does not cancel saves already started.
        appIOScope.launch {
            selectedMenusState.value.forEach { menu ->
                try {
                    insertDraftEvveVanMenuRecipesAndFoods
                        .saveMenu(
                            menu,
                            onSuccess = {
                            },
                            onStart = {
                            },
                            onError = {
                                Timber.d(it)
                                analytics.sendExceptionNonFatal(it)
                            },
                            onComplete = {

                            }
                        )
                } catch (e: Exception) {
                    Timber.d(e)
                    analytics.sendExceptionNonFatal(e)
                }
            }
        }
    }

    fun onClickMenu(menu: Menu, isSelected: Boolean) {
        viewModelScope.launch {
            if (isSelected) {
                // Plus appends even if the menu is already present, so a repeated select stores it
                // twice; minus removes only the first equal entry.
                selectedMenus.getAndUpdate { selectedMenusState.value + menu }
            } else {
                selectedMenus.getAndUpdate { selectedMenusState.value - menu }
            }
        }
    }
}
