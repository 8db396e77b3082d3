/*
 * Hosts the Compose bookmark-box edit screen inside a Fragment, bridging its view model to the UI.
 * Each state flow is collected as Compose state, so any emission recomposes the screen, while user
 * actions (query edits, menu toggles, sort changes, submit) are passed straight back to the view
 * model. Once a submit finishes, its callback reports the outcome through a snackbar and then
 * navigates up. A screen-view event is sent to analytics on every resume.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.bookmark.EditScreen
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.links.findNavController as findNavControllerOrNull
import res.AppStrings

@AndroidEntryPoint
class EditBookmarkBoxMenusFragment : Hilt_EditBookmarkBoxMenusFragment() {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Scoped to this fragment, so the view model and its checked ids and query survive
     * configuration changes.
     */
    private val viewModel: EditBookmarkBoxMenusViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's
            // own, since a fragment on the back stack can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The concern data may still be null before it loads, so a default instance keeps
                // the screen renderable.
                val nutritions = viewModel.nutritionByDietaryConcern.collectAsState().value
                    ?: NutritionByDietaryConcern.Default()
                val editType = viewModel.editType
                // Exposes the paged bookmarks as lazy items that load further pages as the list
                // scrolls.
                val pagingData = viewModel.pagingData.collectAsLazyPagingItems()
                val checkedIds = viewModel.checkedMenuIds.collectAsState().value
                val photoGeometry = viewModel.menuPhotoGeometry
                val searchQuery = viewModel.searchQueryFlow.collectAsState().value
                val sortOrder = viewModel.sortOrder.collectAsState().value
                val submitting = viewModel.submittingFlow.collectAsState().value
                EditScreen(
                    editMode = editType,
                    menuBookmarks = pagingData,
                    query = searchQuery,
                    onQueryChanged = { query->
                        viewModel.changeSearchQuery(query)
                    },
                    nutritionByDietaryConcern = nutritions,
                    geometry = photoGeometry,
                    onClickMenu = {
                        viewModel.toggleMenuBookmark(it)
                    },
                    checkedMenuBookmarkIds = checkedIds,
                    onClickBackButton = {
                        findNavController().navigateUp()
                    },
                    onClickCompleteButton = {
                        viewModel.submit { isSuccess, deltaBookmarkCount ->
                            this@EditBookmarkBoxMenusFragment.showResult(isSuccess, deltaBookmarkCount)
                            // Uses the imported nullable lookup on the ComposeView, so navigation
                            // is skipped when it yields null, for example if submit completes
                            // after the view is gone.
                            this@apply.findNavControllerOrNull()?.navigateUp()
                        }
                    },
                    selectedSortOrderType = sortOrder,
                    onSortOrderChanged = viewModel::setSortOrder,
                    showOverlay = submitting,
                )
            }
        }
    }

    /**
     * Both the success and failure strings are formatted with the same bookmark count delta.
     */
    private fun showResult(isSuccess: Boolean, deltaBookmarkCount: Int) {
        val message = if(isSuccess) {
            getString(AppStrings.bookmark_menus_update_succeeded, deltaBookmarkCount)
        } else {
            getString(AppStrings.bookmark_menus_update_failed, deltaBookmarkCount)
        }
        // Returns early when the view is already destroyed, since there is then nothing to attach
        // the message to.
        SnackbarHelper(view ?: return, message)
    }

    override fun onResume() {
        super.onResume()
        // The screen name comes from the runtime class name, and the first argument is passed as
        // null.
        analytics.sendScreenView(null, this::class.java.simpleName)
    }

    companion object
}
