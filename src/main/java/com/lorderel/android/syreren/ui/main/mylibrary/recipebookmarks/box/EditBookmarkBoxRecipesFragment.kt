/*
 * Shows a Compose screen where the user toggles recipe bookmarks in a paged, searchable, sortable
 * list and then submits the checked set. The fragment's view model supplies state as flows that
 * the screen collects, and UI callbacks go straight back to the view model. Completing calls
 * submit, whose callback shows a count-based snackbar and then leaves the screen.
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
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.links.findNavController
import androidx.navigation.Navigation
import androidx.paging.compose.collectAsLazyPagingItems
import app.composables.recipebox.EditBookmarkBoxRecipesScreen
import res.AppStrings

@AndroidEntryPoint
class EditBookmarkBoxRecipesFragment : Hilt_EditBookmarkBoxRecipesFragment() {
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Scoped to this fragment, so the search, sort and checked state survive configuration changes
     * but not leaving the screen.
     */
    private val viewModel by viewModels<EditBookmarkBoxRecipesViewModel>()

    // Shows the result message for the given count; skipped when the view is already gone.
    private fun showSnackbar(success: Boolean, count: Int) {
        // The same count fills the placeholder in both messages, so the user sees how many items
        // the submit affected either way.
        val message = if (success) getString(AppStrings.successMessage, count) else getString(AppStrings.failureMessage, count)
        SnackbarHelper(view ?: return, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner rather than the
            // fragment, so it is torn down when the view is destroyed even if the fragment stays
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each collectAsState read recomposes the screen when its flow emits; a null
                // nutrition value falls back to a default instance, so the screen never receives
                // null.
                EditBookmarkBoxRecipesScreen(
                    editMode = viewModel.editType,
                    recipeBookmarks = viewModel.pagingData.collectAsLazyPagingItems(),
                    query = viewModel.searchQueryFlow.collectAsState().value,
                    onQueryChanged = viewModel::changeSearchQuery,
                    nutritionByDietaryConcern = viewModel.nutrition.collectAsState().value
                        ?: NutritionByDietaryConcern.Default(),
                    geometry = viewModel.recipeGeometry,
                    onClickRecipe = viewModel::toggleRecipeBookmark,
                    checkedRecipeBookmarkIds = viewModel.checkedBookmarkIds.collectAsState().value,
                    onClickBackButton = { Navigation.findNavController(this@apply).popBackStack() },
                    onClickCompleteButton = {
                        viewModel.submit { success, count ->
                            showSnackbar(success, count)
                            // Runs after the snackbar is shown, and the safe call skips the pop
                            // when no controller is returned.
                            findNavController()?.popBackStack()
                        }
                    },
                    selectedSortOrderType = viewModel.sortOrderState.collectAsState().value,
                    onSortOrderChanged = viewModel::setSortOrder,
                    isOverlayVisible = viewModel.isSubmitting.collectAsState().value
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including returns from other screens, using the
        // class's simple name as the screen name.
        analytics.sendScreenView(null, EditBookmarkBoxRecipesFragment::class.java.simpleName)
    }

    companion object
}
