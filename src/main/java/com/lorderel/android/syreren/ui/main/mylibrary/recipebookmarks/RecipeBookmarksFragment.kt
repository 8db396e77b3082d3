/*
 * Shows the user's saved recipes and bookmark boxes as a Compose screen, reading paged lists and
 * filter, search and sort state from RecipeBookmarksViewModel. onCreateView collects that view
 * model state and wires each screen callback to a view model call, a navigation action or a bottom
 * sheet. Results come back through callbacks that show snackbars on the fragment's view.
 * onViewCreated watches a promotion flag while the view is started and shows a one-off snackbar
 * for it. Box creation goes through a second view model that is handed its callbacks before its
 * bottom sheet is shown.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeBookmark
import belrator.BookmarkRecipesScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import app.ui.common2.showNewFeaturePromotionDialog
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.ResourceHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.links.navigateToSearch
import app.links.navigateToRecipeBookmark
import res.DrawableIds as AppDrawables
import res.AppStrings
import app.formatting.navigateToRecipeFragment
import bookmark.CreateOrEditBookmarkBoxUiState
import com.lorderel.android.data.enums.BookmarkBoxTargetType

@AndroidEntryPoint
class RecipeBookmarksFragment : Hilt_RecipeBookmarksFragment() {
    private val tag = "RecipeBookmark"

    private val recipeBookmarksViewModel: RecipeBookmarksViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment; onClickAddBox
     * stores the create-box callbacks in it right before showing the bottom sheet.
     */
    private val createOrEditViewModel: CreateOrEditBookmarkBoxBottomSheetViewModel by viewModels()

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // window detaches, so it follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null value from the view model falls back to
                // NutritionByDietaryConcern.Default(), so the screen always receives a non-null
                // value.
                val nutritionByDietaryConcern = recipeBookmarksViewModel.nutritionByDietaryConcernState.collectAsState()
                    .value ?: NutritionByDietaryConcern.Default()

                val recipeType = recipeBookmarksViewModel.recipeTypeFilterState.collectAsState().value
                val lazyPagingRecipeBookmarks = recipeBookmarksViewModel.recipeBookmarkPagingData.collectAsLazyPagingItems()
                val trashIds = recipeBookmarksViewModel.trashingRecipeIdsState.collectAsState().value
                val lazyPagingBookmarkBoxes = recipeBookmarksViewModel.bookmarkBoxPagingData.collectAsLazyPagingItems()
                val selectedBoxId = recipeBookmarksViewModel.selectedBoxIdState.collectAsState().value
                val totalCount = recipeBookmarksViewModel.totalCount.collectAsState().value
                // The initial value is true, so the promotion dialog below stays hidden until the
                // flow emits its first real value.
                val shownBookmarkBoxPromotion = recipeBookmarksViewModel.newFeaturePromotionFlow.collectAsState(true).value

                // Read as a plain property instead of being collected as state like the values
                // around it.
                val recipeGeometry = recipeBookmarksViewModel.recipeGeometry
                val searchQuery = recipeBookmarksViewModel.searchQueryState.collectAsState().value
                val sortOrderFilter = recipeBookmarksViewModel.sortOrderFilter.collectAsState().value


                BookmarkRecipesScreen(
                    nutritionByDietaryConcern = nutritionByDietaryConcern,
                    geometry = recipeGeometry,
                    recipeBookmarkWithAiRecommendedExistence = lazyPagingRecipeBookmarks,
                    bookmarkCount = totalCount,
                    recipeBookmarkBoxes = lazyPagingBookmarkBoxes,
                    onClickRecipe = ::navigateToRecipe,
                    onClickBookmarkOff = { bookmark ->
                        recipeBookmarksViewModel.checkRecipeAddedToBox(bookmark) {
                            // The trash call runs only if checkRecipeAddedToBox invokes this
                            // callback; the trashed bookmark is then passed on to the undo
                            // snackbar.
                            recipeBookmarksViewModel.trashRecipeBookmarkWithCallBack(bookmark) { _bookmark ->
                                showDeleteSnackbar(_bookmark)
                            }
                        }
                    },
                    query = searchQuery,
                    trashedRecipeBookmarkIds = trashIds,
                    onQueryChanged = { query -> recipeBookmarksViewModel.changeSearchQuery(query) },
                    onClickFindRecipeButtonOnEmptyScreen = { openBookmarkMenu() },
                    onClickSwitchType = recipeBookmarksViewModel::setRecipeType,
                    selectedSwitchType = recipeType,
                    onClickEditOrDeleteBox = {
                        findNavController().navigate(com.lorderel.android.syreren.R.id.editRecipeBookmarkBoxFragment)
                    },
                    onClickAddBox = {
                        analytics.sendClickAddRecipeBoxButton()
                        val fragment = CreateOrEditBookmarkBoxBottomSheetFragment()
                        createOrEditViewModel.updateUiState(
                            CreateOrEditBookmarkBoxUiState(
                                onCompleteInputNameAndSelectColor = { title, color ->
                                    analytics.sendClickCreateRecipeBoxCompleteButton()
                                    recipeBookmarksViewModel.createRecipeBookmarkBox(title, color) {
                                        // Runs only after the view model reports the box as
                                        // created; the sheet is closed first, then the snackbar
                                        // names the new box by its title.
                                        fragment.dismiss()
                                        showBoxSnackbar(it.title)
                                    }
                                },
                                boxTargetType = BookmarkBoxTargetType.RECIPE
                            )
                        )
                        fragment.show(childFragmentManager, CreateOrEditBookmarkBoxBottomSheetFragment::class.simpleName)
                    },
                    onClickBookmarkBox = {
                        findNavController().navigateToRecipeBookmark(resourceUtil, it)
                    },
                    onClickAiRecommendedMenuButton = {
                        recipeBookmarksViewModel.onFavoriteSuggestClicked(it)
                        AiRecommendedMenuBottomSheetDialog
                            .Builder(this@RecipeBookmarksFragment, it)
                            .build()
                            .show(
                                childFragmentManager,
                                AiRecommendedMenuBottomSheetDialog::class.java.simpleName
                            )
                    },
                    bookmarkDialog = selectedBoxId,
                    onClickRemoveBookmarkWithBoxDialogConfirm = {
                        recipeBookmarksViewModel.onClickRemoveBookmarkWithBoxDialogConfirm {
                            // The snackbar is shown only when the view model calls back after the
                            // confirmed removal.
                            showRemovedSnackbar()
                        }
                    },
                    onDismissDeleteBookmarkWithBoxDialog = { recipeBookmarksViewModel.clearSelectedBoxId() },
                    selectedSortOrderType = sortOrderFilter,
                    onSortOrderChanged = recipeBookmarksViewModel::setSortOrder,
                )
                // The dialog shows while the flow reports false and disappears once
                // onDismissBookmarkBoxPromotion makes it emit true.
                if (!shownBookmarkBoxPromotion) {
                    // Keyed on Unit, so the display event is sent once each time this branch
                    // enters composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        analytics.sendDisplayNewFeatureBookmarkBoxPromotion()
                    }
                    // Both ways of closing the dialog call the same view model method, so tapping
                    // outside and tapping the close button have the same effect.
                    showNewFeaturePromotionDialog(
                        imageRes = AppDrawables.newFeatureBookmarkBox,
                        contentDescription = "",
                        leadText = stringResource(AppStrings.newFeatureBookmarkBoxPromotion),
                        onDismissRequest = {
                            recipeBookmarksViewModel.onDismissBookmarkBoxPromotion()
                        },
                        onClickCloseButton = {
                            recipeBookmarksViewModel.onDismissBookmarkBoxPromotion()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view's lifecycle, not the fragment's, so collection ends with the view and
        // starts again if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the snackbar never appears on a stopped screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recipeBookmarksViewModel.bookmarkBoxPromotionVisibleState
                    .filter { it }
                    .collect {
                        // Sets the flag back to false before showing anything, so the same true
                        // value does not show the snackbar again.
                        recipeBookmarksViewModel.setBookmarkBoxPromotionVisible(false)
                        // Waits SNACKBAR_DELAY (100 ms) before showing the snackbar.
                        delay(SNACKBAR_DELAY)
                        showBookmarkBoxPromotionSnackbar()
                    }
            }
        }
    }

    private fun openBookmarkMenu() {
        // When the fragment is not attached, context is null and the tap does nothing.
        context?.let {
            findNavController().navigateToSearch(it)
        }
    }

    private fun navigateToRecipe(recipeBookmark: RecipeBookmark) {
        // Passes the bookmark's recipe_id and its recipe object to the recipe screen's arguments.
        val args = RecipeFragmentArgs.Builder(
            recipeBookmark.recipe_id
        )
            .setRecipeSimple(recipeBookmark.recipe).build()
        // Navigates through the fragment's own view and does nothing when that view is gone.
        view?.let {
            it.findNavController().navigateToRecipeFragment(args)
        }
    }

    private fun showBoxSnackbar(title: String) {
        // Callbacks from the view model can arrive after the view is destroyed; returning early
        // then skips the snackbar instead of failing on a null view.
        val view = view ?: return
        SnackbarHelper(
            view,
            getString(AppStrings.bookmarkBoxCreated, title)
        )
    }

    private fun showRemovedSnackbar() {
        val view = view ?: return
        SnackbarHelper(
            view,
            getString(AppStrings.bookmarkRemoved)
        )
    }

    /**
     * Gives the removal message an undo action; the bookmark object passed in is kept so undo can
     * restore that exact bookmark.
     */
    private fun showDeleteSnackbar(recipeBookmark: RecipeBookmark) {
        val view = view ?: return
        SnackbarHelper(
            view,
            getString(AppStrings.bookmarkRemoved),
            getString(AppStrings.undo)
        ) {
            // Undo calls remarkRecipeBookmark with the bookmark that was just trashed.
            recipeBookmarksViewModel.remarkRecipeBookmark(recipeBookmark)
        }
    }

    private fun showBookmarkBoxPromotionSnackbar() {
        val view = view ?: return
        SnackbarHelper(
            view,
            getString(AppStrings.bookmarkBoxPromotionMessage)
        )
    }

    companion object {
        /**
         * Delay in milliseconds used by the promotion snackbar collector in onViewCreated.
         */
        private const val SNACKBAR_DELAY: Long = 100L
        /**
         * Creates the fragment with no arguments; all its state comes from the view models.
         */
        fun newInstance(): RecipeBookmarksFragment {
            return RecipeBookmarksFragment()
        }
    }
}
