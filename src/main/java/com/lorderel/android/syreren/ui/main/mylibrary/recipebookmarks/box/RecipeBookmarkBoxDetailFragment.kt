/*
 * Shows one recipe bookmark box as a Compose screen inside a fragment. The screen reads paged
 * bookmarks, the total count, the search query, the sort order and the nutrition settings from the
 * view model, and it sends query and sort changes back to the view model, which recomposes the
 * screen. Taps lead through the navigation controller to the recipe detail or to the box editor in
 * add or remove mode. Analytics screen events are sent on every resume.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.bookmark.EditMode
import app.links.navigateToEditBookmarkBoxRecipes
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeWithBookmarkId
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.navigation.findNavController
import app.composables.recipebox.RecipeBookmarkBoxDetailScreen
import app.formatting.navigateToRecipeFragment

@AndroidEntryPoint
class RecipeBookmarkBoxDetailFragment : Hilt_RecipeBookmarkBoxDetailFragment() {

    /**
     * This field is lateinit and set by Hilt, and onResume relies on it already being set.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val tag = "RecipeBookmarkBoxDetail"

    //<editor-fold desc="ViewModels">
    private val viewModel: RecipeBookmarkBoxDetailViewModel by viewModels()
    //</editor-fold>

    private fun navigateToRecipe(recipeWithBookmarkId: RecipeWithBookmarkId) {
        // A bookmark whose recipe is null is skipped, so tapping it does nothing.
        val recipe = recipeWithBookmarkId.recipe ?: return
        val id = recipe.id
        // The same non-null recipe supplies both the required id and the simple recipe argument.
        val action = RecipeFragmentArgs.Builder(id)
            .setRecipeSimple(recipeWithBookmarkId.recipe)
            .build()
        // The view is null before onCreateView and after onDestroyView, and in that case
        // navigation is silently skipped.
        val navController = view?.let { it.findNavController() }
        navController?.navigateToRecipeFragment(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The add and remove buttons open the same edit destination for viewModel.boxId and
            // differ only in the EditMode name string passed with it.
            setContent {
                //<editor-fold desc="Observable State">
                val nutritionByDietaryConcern: NutritionByDietaryConcern =
                    viewModel.nutritionByDietaryConcern
                        .collectAsState()
                        .value ?: NutritionByDietaryConcern.Default()

                // The paged bookmarks are collected as LazyPagingItems, which load pages as the
                // list scrolls.
                val pagingItems: LazyPagingItems<RecipeWithBookmarkId> =
                    viewModel.recipeBookmarkPagingData.collectAsLazyPagingItems()
                // The total comes from its own flow rather than from the paged items, so the count
                // does not depend on how many pages have loaded.
                val totalCount: Int =
                    viewModel.totalCount
                        .collectAsState()
                        .value
                // Unlike the neighbouring values, these two are read directly and not collected
                // from a flow.
                val paletteColor = viewModel.photoGeometry
                // The query and sort order come back from the view model: changeSearchQuery and
                // updateSortOrder update these flows, and the screen then recomposes with the new
                // values.
                val currentSearchQuery =
                    viewModel.searchQueryFlow.collectAsState().value
                val title = viewModel.boxTitle
                val currentSortOrder =
                    viewModel.sortOrder
                        .collectAsState()
                        .value
                //</editor-fold>

                RecipeBookmarkBoxDetailScreen(
                    recipeBookmarks = pagingItems,
                    bookmarkCount = totalCount,
                    query = currentSearchQuery,
                    onQueryChanged = { newQuery -> viewModel.changeSearchQuery(newQuery) },
                    nutritionByDietaryConcern = nutritionByDietaryConcern,
                    onClickRecipe = { navigateToRecipe(it) },
                    geometry = paletteColor,
                    onClickBackButton = { this.findNavController().popBackStack() },
                    boxTitle = title,
                    onClickAddRecipeButton = {
                        val action = RecipeBookmarkBoxDetailFragmentDirections
                            .toEditBookmarkBoxRecipes(
                                viewModel.boxId,
                                EditMode.ADD.name
                            )
                        navigateToEditBookmarkBoxRecipes(
                            this.findNavController(),
                            action
                        )
                    },
                    onClickRemoveRecipeButton = {
                        val action = RecipeBookmarkBoxDetailFragmentDirections
                            .toEditBookmarkBoxRecipes(
                                viewModel.boxId,
                                EditMode.REMOVE.name
                            )
                        navigateToEditBookmarkBoxRecipes(
                            this.findNavController(),
                            action
                        )
                    },
                    selectedSortOrderType = currentSortOrder,
                    onSortOrderChanged = { newSortOrder ->
                        viewModel.updateSortOrder(newSortOrder)
                    }
                )
            }
        }
    }

    /**
     * The events are sent from onResume, so each return to this screen sends them again.
     */
    override fun onResume() {
        super.onResume()

        analytics.sendDisplayRecipeBoxDetail()
        // The activity is passed as null, and the class simple name serves as the screen name.
        analytics.sendScreenView(
            activity = null,
            screenName = RecipeBookmarkBoxDetailFragment::class.java.simpleName
        )
    }

    companion object
}
