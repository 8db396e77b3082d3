/*
 * Serves a screen of bookmarked menus: it pages the bookmarks, filtered by a search query and a
 * sort order, and also pages the bookmark boxes, the bookmark total and the user's nutrition
 * settings. It also creates boxes and removes bookmarks. Changes to _searchQuery or sortOrder
 * restart the bookmark paging flow. A repository refresh signal restarts both paging flows.
 * bookmarkedMenuIds tracks removals in progress. removeMenuBookmark adds a menu's id before it
 * starts deleting, so repeated taps on the same menu are ignored.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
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

import logging.Logger

import app.menu.MenuSwitchType

import res.DimenIds

import app.datetime.ResourceHelper

import app.menu.api.MenuDeleter

class MyMenusViewModel(
    private val menuBookmarksRepository: MenuBookmarksRepository,
    private val menuBookmarkBoxRepository: MenuBookmarkBoxRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val deleteMenuUseCase: MenuDeleter,
    private val resourceUtil: ResourceHelper,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel() {

    /**
     * Changed only through setMenuType. The paging flows below do not read it.
     */
    private val _menuType = MutableStateFlow(MenuSwitchType.ALL_MENU)
    val menuType: StateFlow<MenuSwitchType> = _menuType.asStateFlow()

    /**
     * This flow is public and mutable, so callers can write it directly or through setSortOrder.
     * Each new value restarts the innermost flatMapLatest, which reloads the bookmark pages in
     * that order.
     */
    val sortOrder = MutableStateFlow(SortOrderType.NEWEST)

    /**
     * Gives both Recipe and Food photos a square size of the menuPhotoSize dimension. The two maps
     * are joined with + and passed to every bookmark paging request.
     */
    private val menuGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
    } + Food::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
    }

    /**
     * Uses the same square menuPhotoSize as menuGeometries, but as a single geometry for
     * thumbnails.
     */
    val thumbnailGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(DimenIds.menuPhotoSize))
        .build()

    /**
     * Written only by changeSearchQuery.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Paged bookmarked menus, reloaded on every refresh request, search query or sort order change
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    var menuBookmarkPagingData = menuBookmarksRepository
        .shouldRefreshBookmarkMenus
        .flatMapLatest {
            // flatMapLatest cancels the previous inner flow. A refresh signal therefore restarts
            // the query and sort subscriptions, and a new query or order drops the page stream
            // that was loading. cachedIn then shares the pages between collectors for the lifetime
            // of viewModelScope.
            searchQuery.flatMapLatest { searchQuery: String ->
                sortOrder.flatMapLatest { sortOrderType ->
                    menuBookmarksRepository
                        .menuBookmarksPagingData(
                            q = searchQuery,
                            geometries = menuGeometries,
                            order = sortOrderType,
                        )
                }
            }
        }
        .cachedIn(viewModelScope)
        /**
         * Can be reassigned only inside this class.
         */
        private set

    /**
     * The Flow to get the total count of the bookmark menus
     */
    val menuBookmarksTotalCount = menuBookmarksRepository
        .menuBookmarksTotalCount

    /**
     * The LiveData value is mapped so that null becomes a Default instance, then turned into a
     * flow. stateIn starts the result at Default, and WhileSubscribed stops the upstream once
     * there are no collectors.
     */
    val nutritionByDietaryConcern: StateFlow<NutritionByDietaryConcern> = currentUserRepository
        .nutritionByDietaryConcern.map { it ?: NutritionByDietaryConcern.Default() }
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = NutritionByDietaryConcern.Default(),
        )

    /**
     * Ids of menus whose bookmark removal is in progress
     */
    private val bookmarkedMenuIds = MutableStateFlow<List<Int>>(listOf())
    /**
     * A read-only view of the in-progress ids, for the UI to observe.
     */
    val bookmarkedMenuIdsState: StateFlow<List<Int>> = bookmarkedMenuIds.asStateFlow()

    /**
     * List minus drops the first matching id. removeMenuBookmark adds an id only when it is
     * absent, so the list holds each id at most once.
     */
    private fun removeBookmarkedMenuId(id: Int) {
        this.bookmarkedMenuIds.update { menuIds ->
            menuIds - id
        }
    }

    /**
     * Paged menu bookmark boxes, reloaded whenever a refresh is requested
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val menuBookmarkBoxes = menuBookmarkBoxRepository.shouldRefreshMenuBookmarkBoxes.flatMapLatest {
        // Every emission of shouldRefreshMenuBookmarkBoxes starts a new box paging source and
        // cancels the old one.
        menuBookmarkBoxRepository.menuBookmarkBoxPagingData()
    }.cachedIn(viewModelScope)

    fun changeSearchQuery(q: String) {
        viewModelScope.launch {
            // A StateFlow ignores a value equal to its current one, so sending the same query
            // again does not reload the pages.
            this@MyMenusViewModel._searchQuery.emit(q)
        }
    }

    private fun refreshMenuBookmarkBoxes() {
        // The refresh runs as its own coroutine, and callers do not wait for it.
        viewModelScope.launch {
            menuBookmarkBoxRepository.refreshMenuBookmarkBoxes()
        }
    }

    private fun addBookmarkedMenuId(id: Int) {
        bookmarkedMenuIds.update { it + id }
    }

    fun createMenuBookmarkBox(
        name: String,
        color: BookmarkBoxColor,
        onComplete: (BookmarkBox) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                val bookmarkBox = menuBookmarkBoxRepository.createMenuBookmarkBox(
                    name = name,
                    color = color,
                )
                // This launches and returns at once, so onComplete can run before the refresh
                // finishes.
                refreshMenuBookmarkBoxes()
                onComplete(bookmarkBox)
            } catch (e: Exception) {
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    fun setMenuType(type: MenuSwitchType) {
        _menuType.value = type
    }

    fun setSortOrder(sortOrderType: SortOrderType) {
        sortOrder.value = sortOrderType
    }

    fun removeMenuBookmark(
        menu: Menu,
        successCallback: (Menu) -> Unit,
    ) {
        // once clicked, do not process again and again
        if (bookmarkedMenuIds.value.contains(menu.id)) {
            return
        }
        // The id is added synchronously, before the coroutine starts, so a second call made right
        // away sees it and returns early.
        addBookmarkedMenuId(menu.id)
        viewModelScope.launch {
            // onFinish refreshes the boxes and passes the menu back, but it leaves the id in the
            // set. Only onError removes it.
            deleteMenuUseCase
                .deleteMenu(
                    menuId = menu.id,
                    onStart = {},
                    onComplete = {
                        // do nothing
                    },
                    onFinish = {
                        refreshMenuBookmarkBoxes()
                        successCallback(menu)
                    },
                    onError = { exception ->
                        // The deletion failed, so allow it to be tried again
                        removeBookmarkedMenuId(menu.id)
                        analytics.sendExceptionNonFatal(exception)
                        Logger.d(exception)
                    },
                )
        }
    }
}
