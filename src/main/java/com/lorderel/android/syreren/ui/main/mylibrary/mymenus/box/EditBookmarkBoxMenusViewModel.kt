/*
 * Backs a screen that either adds menu bookmarks to a box or removes them from it, depending on
 * the edit mode in the navigation arguments. A search query and a sort order feed the repository's
 * paged bookmark lists. Toggled items build a checked list, which is also exposed as a list of
 * ids. Submitting sends those ids to the repository's add or remove call, refreshes the box data
 * and then calls the caller's callback. A submitting flag blocks a second submit until the first
 * one finishes.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box

import androidx.compose.runtime.internal.StabilityInferred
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
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.ui.bookmark.EditMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import res.DimenIds
import app.datetime.ResourceHelper

@StabilityInferred(parameters = 0)
class EditBookmarkBoxMenusViewModel(
    savedStateHandle: SavedStateHandle,
    private val menuBookmarksRepository: MenuBookmarksRepository,
    private val menuBookmarkBoxRepository: MenuBookmarkBoxRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    private val args = EditBookmarkBoxMenusFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Enum valueOf throws IllegalArgumentException when the argument string matches no EditMode
     * constant, so the view model fails to build on an unknown mode.
     */
    val editType = EditMode.valueOf(args.editType)
    val boxId = args.boxId

    val sortOrder = MutableStateFlow(SortOrderType.NEWEST)

    private val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * Recipe and Food items both get the same square thumbnail geometry, so either kind of menu is
     * requested at the same thumbnail size.
     */
    private val menuGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuThumbnailSize))
    } + Food::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.menuThumbnailSize))
    }

    val menuPhotoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(DimenIds.menuThumbnailSize))
        .build()

    /**
     * Nested flatMapLatest means a new query or sort order cancels the current repository paging
     * flow and starts a fresh one with both latest values. cachedIn keeps the loaded pages in
     * viewModelScope so a new collector does not reload them.
     */
    private val addableMenuBookmarksPagingData = searchQueryFlow.flatMapLatest { query ->
        sortOrder.flatMapLatest { sortOrderType ->
            menuBookmarkBoxRepository.addableMenuBookmarksPagingData(
                boxId,
                query,
                menuGeometries,
                sortOrderType,
            )
        }
    }.cachedIn(viewModelScope)

    private val menuBoxBookmarksPagingData = searchQueryFlow.flatMapLatest { query ->
        sortOrder.flatMapLatest { sortOrderType ->
            menuBookmarkBoxRepository.menuBoxBookmarksPagingData(
                boxId,
                query,
                menuGeometries,
                sortOrderType,
            )
        }
    }.cachedIn(viewModelScope)

    // Adding lists bookmarks not yet in the box; removing lists the box's own bookmarks.
    val pagingData = when (editType) {
        EditMode.ADD -> addableMenuBookmarksPagingData
        EditMode.REMOVE -> menuBoxBookmarksPagingData
    }

    /**
     * Turns the user's LiveData into a StateFlow that stays active only while collected, and holds
     * the Default value until the first real value arrives.
     */
    val nutritionByDietaryConcern = currentUserRepository.nutritionByDietaryConcern.asFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = NutritionByDietaryConcern.Default()
    )

    private val checkedMenuBookmarks = MutableStateFlow<List<MenuWithBookmarkId>>(listOf())
    val checkedMenuBookmarksState = checkedMenuBookmarks.asStateFlow()
    /**
     * Only the ids of the checked items, with repeats of an unchanged list filtered out.
     * toggleMenuBookmark reads this value to decide whether an item is already checked.
     */
    val checkedMenuIds = checkedMenuBookmarksState.map { it.map(MenuWithBookmarkId::id) }.distinctUntilChanged().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    private val submitting = MutableStateFlow(false)
    val submittingFlow = submitting.asStateFlow()

    private fun addToChecked(menuBookmarkId: MenuWithBookmarkId) {
        // No duplicate check here; toggleMenuBookmark only calls this after finding that the id is
        // not yet checked.
        checkedMenuBookmarks.update { it + menuBookmarkId }
    }

    /**
     * Reads the ids, adds them to the box, then refreshes both the box menus and the box list
     * before reporting true and the checked count. If any step throws, the error is logged and
     * reported and the callback is never called. The finally block clears the submitting flag in
     * every case.
     */
    private fun addCheckedMenuBookmarkToMenuBox(onComplete: (changed: Boolean, size: Int) -> Unit) {
        viewModelScope.launch {
            try {
                val menuBookmarkIds = checkedMenuBookmarksState.value.map(MenuWithBookmarkId::id)
                menuBookmarkBoxRepository.addMenuBookmarkToMenuBox(boxId, menuBookmarkIds)
                menuBookmarkBoxRepository.refreshBookmarkBoxMenus()
                menuBookmarkBoxRepository.refreshMenuBookmarkBoxes()
                onComplete(true, checkedMenuBookmarksState.value.size)
            } catch (e : Exception) {
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            } finally {
                submitting.update { false }
            }
        }
    }

    private fun removeFromChecked(menuBookmarkId: MenuWithBookmarkId) {
        // List minus removes only the first element equal to the argument, so this depends on how
        // MenuWithBookmarkId defines equality.
        checkedMenuBookmarks.update { it - menuBookmarkId }
    }

    private fun removeCheckedMenuBookmarkFromMenuBox(onComplete: (changed: Boolean, size: Int) -> Unit) {
        viewModelScope.launch {
            try {
                val menuBookmarkIds = checkedMenuBookmarksState.value.map(MenuWithBookmarkId::id)
                menuBookmarkBoxRepository.removeMenuBookmarkFromMenuBox(boxId, menuBookmarkIds)
                menuBookmarkBoxRepository.refreshBookmarkBoxMenus()
                menuBookmarkBoxRepository.refreshMenuBookmarkBoxes()
                // The remove path passes false as the first callback argument, and the add path
                // passes true.
                onComplete(false, checkedMenuBookmarksState.value.size)
            } catch (e : Exception) {
                Logger.d(e)
                analytics.sendExceptionNonFatal(e)
            } finally {
                submitting.update { false }
            }
        }
    }

    fun changeSearchQuery(q: String) {
        viewModelScope.launch {
            // MutableStateFlow drops a value equal to the current one, so sending the same query
            // again does not restart paging.
            searchQuery.emit(q)
        }
    }

    fun submit(onComplete: (Boolean, Int) -> Unit) {
        // The flag is set before any coroutine starts, so a second tap during a submit returns
        // here. For example, two quick calls start only one repository request.
        if (submittingFlow.value) return

        submitting.update { true }
        when (editType) {
            EditMode.ADD -> addCheckedMenuBookmarkToMenuBox(onComplete)
            EditMode.REMOVE -> removeCheckedMenuBookmarkFromMenuBox(onComplete)
        }
    }

    fun toggleMenuBookmark(menuBookmark: MenuWithBookmarkId) {
        // Example: with checked ids [3, 7], toggling id 7 removes it and leaves [3], while
        // toggling id 5 adds it and gives [3, 7, 5].
        if (checkedMenuIds.value.contains(menuBookmark.id)) {
            removeFromChecked(menuBookmark)
        } else {
            addToChecked(menuBookmark)
        }
    }

    fun setSortOrder(sortOrderType: SortOrderType) {
        // Setting the sort order that is already current changes nothing, because equal values are
        // not emitted again.
        sortOrder.update { sortOrderType }
    }
}
