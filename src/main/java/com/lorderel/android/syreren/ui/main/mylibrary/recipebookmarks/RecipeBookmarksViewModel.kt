/*
 * Holds the state for a screen of recipe bookmarks: paged bookmarks, paged bookmark boxes, a total
 * count and dietary-concern nutrition settings. Bookmark pages reload when the repository's
 * refresh signal emits, and also when the search query or sort order changes. Trashing goes
 * through trashRecipeBookmark, which tracks in-flight IDs so one bookmark is not trashed twice at
 * once. A bookmark that sits in a box is parked in selectedBoxId until the removal dialog is
 * confirmed. Failures are logged and sent to analytics rather than rethrown.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import belrator.RecipeSwitchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.promotion.NewFeaturePromotionManager
import res.DimenIds
import timber.log.Timber
import app.datetime.ResourceHelper

class RecipeBookmarksViewModel
    constructor(
        private val recipeBookmarksRepository: RecipeBookmarksRepository,
        private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
        private val analytics: FirebaseAnalyticsHelper,
        private val currentUserRepository: CurrentUserRepository,
        private val resourceUtil: ResourceHelper,
        private val newFeaturePromotionUseCase: NewFeaturePromotionManager,
    ) : ViewModel() {
        // Kept private so that only setRecipeType can change it; readers use
        // recipeTypeFilterState.
        private val recipeTypeFilter = MutableStateFlow(RecipeSwitchType.ALL_RECIPE)

        val recipeTypeFilterState = recipeTypeFilter.asStateFlow()

        // Public and mutable, but setSortOrder is the intended writer. Each new value restarts the
        // innermost paging flow.
        val sortOrderFilter = MutableStateFlow(SortOrderType.NEWEST)

        // Starts as an empty string. Because it is a StateFlow, emitting the same query twice does
        // not restart paging.
        private val searchQueryFlow = MutableStateFlow("")
        val searchQueryState = searchQueryFlow.asStateFlow()

        // A single square geometry for callers. The repository calls use recipeGeometries instead,
        // which is built from the same dimension.
        val recipeGeometry: KinuPhotoGeometry =
            KinuPhotoGeometry.Builder()
                .square(resourceUtil.getDimension(DimenIds.recipePhotoSize))
                .build()

        private val recipeGeometries =
            Recipe::class.geometryParameters {
                square(resourceUtil.getDimension(DimenIds.recipePhotoSize))
            }

        // Each flatMapLatest layer cancels the paging flow it replaced. For example, with query
        // "soup", switching the sort to OLDEST drops the NEWEST pager and starts one for ("soup",
        // OLDEST). A refresh emission rebuilds the whole chain. cachedIn keeps loaded pages for
        // re-collection until viewModelScope ends.
        var recipeBookmarkPagingData =
            recipeBookmarksRepository.getShouldRefreshRecipeBookmarks()
                .flatMapLatest {
                    searchQueryState.flatMapLatest { query ->
                        sortOrderFilter.flatMapLatest { sortOrderType ->
                            recipeBookmarksRepository.recipeBookmarkWithAiRecommendedExistencePagingData(
                                query,
                                recipeGeometries,
                                sortOrderType,
                            )
                        }
                    }
                }.cachedIn(viewModelScope)
            private set

        // Obtained once at construction. It is not wrapped in the refresh signal the way the
        // paging data is.
        val totalCount = recipeBookmarksRepository.getRecipeBookmarksTotalCount()

        // Converts the user's LiveData into a StateFlow. It holds the Default value until the
        // first real value arrives, and the source is watched only while something collects.
        val nutritionByDietaryConcernState =
            currentUserRepository.nutritionByDietaryConcern
                .asFlow()
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NutritionByDietaryConcern.Default())

        private val bookmarkBoxPromotionVisible = MutableStateFlow(false)
        val bookmarkBoxPromotionVisibleState = bookmarkBoxPromotionVisible.asStateFlow()

        // IDs of bookmarks whose trash request is in progress
        private val trashingRecipeIds = MutableStateFlow<List<Int>>(emptyList())
        val trashingRecipeIdsState = trashingRecipeIds.asStateFlow()

        // Starts a new box paging flow on every emission of the repository's refresh flag.
        // cachedIn shares the pages across collectors.
        val bookmarkBoxPagingData =
            recipeBookmarkBoxRepository.shouldRefreshRecipeBookmarkBoxes.flatMapLatest {
                recipeBookmarkBoxRepository.recipeBookmarkBoxPagingData()
            }.cachedIn(viewModelScope)

        // Bookmark that is in a box and waits for the removal confirmation
        private val selectedBoxId = MutableStateFlow<Int?>(null)
        // Exposes only whether a removal is pending. The bookmark ID itself stays private for
        // onClickRemoveBookmarkWithBoxDialogConfirm.
        val selectedBoxIdState =
            selectedBoxId.map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

        val newFeaturePromotionFlow = newFeaturePromotionUseCase.getHasShownBookmarkBoxPromotion()

        fun setSortOrder(sortOrderType: SortOrderType) {
            sortOrderFilter.update { sortOrderType }
        }

        private fun addTrashingRecipeId(recipeId: Int) {
            trashingRecipeIds.update { it + recipeId }
        }

        // Emitting into a MutableStateFlow does not suspend, so the launch only provides a
        // coroutine context.
        fun changeSearchQuery(q: String) {
            viewModelScope.launch {
                searchQueryFlow.emit(q)
            }
        }

        private fun removeTrashingRecipeId(recipeId: Int) {
            // List minus drops the first matching ID. trashRecipeBookmark's contains check keeps
            // the list free of duplicates.
            trashingRecipeIds.update { it - recipeId }
        }

        private fun refreshRecipeBookmarkBoxes() {
            viewModelScope.launch {
                recipeBookmarkBoxRepository.refreshRecipeBookmarkBoxes()
            }
        }

        // If the bookmark is in a box, its ID is parked for the confirmation dialog. Otherwise
        // trashFunction runs at once. If the check throws, neither happens.
        fun checkRecipeAddedToBox(
            recipeBookmark: RecipeBookmark,
            trashFunction: () -> Unit,
        ) {
            viewModelScope.launch {
                try {
                    val added = recipeBookmarkBoxRepository.checkRecipeAddedToBox(recipeBookmark.id)
                    if (added) {
                        selectedBoxId.update { recipeBookmark.id }
                    } else {
                        trashFunction()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    analytics.sendExceptionNonFatal(e)
                }
            }
        }

        fun createRecipeBookmarkBox(
            name: String,
            color: BookmarkBoxColor,
            onComplete: (BookmarkBox) -> Unit,
        ) {
            viewModelScope.launch {
                try {
                    val box = recipeBookmarkBoxRepository.createRecipeBookmarkBox(name, color)
                    // Launches its own coroutine, so onComplete runs without waiting for the boxes
                    // to reload.
                    refreshRecipeBookmarkBoxes()
                    onComplete(box)
                } catch (e: Exception) {
                    Timber.d(e)
                    analytics.sendExceptionNonFatal(e)
                }
            }
        }

        fun clearSelectedBoxId() {
            selectedBoxId.update { null }
        }

        fun onClickRemoveBookmarkWithBoxDialogConfirm(onComplete: () -> Unit) {
            viewModelScope.launch {
                // Returns without calling onComplete when no removal is pending.
                val id = selectedBoxId.value ?: return@launch
                trashRecipeBookmark(id)
                // Cleared whether or not the trash succeeded or was skipped as already in flight.
                selectedBoxId.update { null }
                onComplete()
            }
        }

        fun setRecipeType(type: RecipeSwitchType) {
            recipeTypeFilter.update { type }
        }

        // Only persists the shown flag. bookmarkBoxPromotionVisible is changed separately through
        // setBookmarkBoxPromotionVisible.
        fun onDismissBookmarkBoxPromotion() {
            viewModelScope.launch {
                newFeaturePromotionUseCase.setBookmarkBoxPromotionShown(true)
            }
        }

        // first() collects just the first emission of the repository flow.
        fun remarkRecipeBookmark(item: RecipeBookmark) {
            viewModelScope.launch {
                recipeBookmarksRepository.patchRemarkRecipeBookmark(
                    item.id,
                    recipeGeometries,
                    {},
                    {
                        // A successfully trashed ID stays in trashingRecipeIds, and this callback
                        // is what removes it. After the bookmark is re-marked, it can be trashed
                        // again.
                        removeTrashingRecipeId(item.id)
                        setBookmarkBoxPromotionVisible(true)
                    },
                    {
                        analytics.sendExceptionNonFatal(it)
                        Timber.d(it)
                    },
                ).first()
            }
        }

        fun onFavoriteSuggestClicked(recipeId: Int) {
            analytics.sendClickFavoriteRecipeListMenuSuggestButton(recipeId)
        }

        fun trashRecipeBookmarkWithCallBack(
            item: RecipeBookmark,
            successCallback: (RecipeBookmark) -> Unit,
        ) {
            viewModelScope.launch {
                // A null result means the ID was already in flight, or the first emission carried
                // no bookmark. In either case the callback is skipped.
                val trashed = trashRecipeBookmark(item.id) ?: return@launch
                successCallback(trashed)
            }
        }

        // Calling this twice for ID 7 returns null on the second call while 7 is still listed.
        private suspend fun trashRecipeBookmark(recipeId: Int): RecipeBookmark? {
            if (trashingRecipeIds.value.contains(recipeId)) return null

            addTrashingRecipeId(recipeId)
            // On success, the ID stays listed and the boxes are refreshed. On error, the ID is
            // removed so a retry can proceed.
            return recipeBookmarksRepository.patchTrashRecipeBookmark(
                recipeId,
                {},
                {
                    refreshRecipeBookmarkBoxes()
                },
                {
                    removeTrashingRecipeId(recipeId)
                    analytics.sendExceptionNonFatal(it)
                    Timber.d(it)
                },
            ).first()?.recipeBookmark
        }

        // Also called from remarkRecipeBookmark's success callback to show the box promotion.
        fun setBookmarkBoxPromotionVisible(visible: Boolean) {
            bookmarkBoxPromotionVisible.update { visible }
        }
    }
