/*
 * Displays the menus saved in one bookmark box as a Compose screen, taking its state from
 * MenuBookmarkBoxDetailViewModel and turning the screen's callbacks into view-model calls or
 * navigation. onCreateView returns a ComposeView whose content collects the view model's flows, so
 * search and sort changes flow back through the view model and reappear as new state. Taps on a
 * menu, back, add or remove leave this screen through the navigation controller, and onResume
 * sends analytics each time the screen becomes visible.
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
import app.ui.bookmark.MenuBookmarkBoxDetailScreen
import app.ui.bookmark.EditMode
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.links.navigateToMenuWithArgs

@AndroidEntryPoint
class MenuBookmarkBoxDetailFragment : Hilt_MenuBookmarkBoxDetailFragment() {

    private val tag: String = "MenuBookmarkBoxDetail"

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel by viewModels<MenuBookmarkBoxDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // not when the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {

                // A null from nutritionFlow falls back to NutritionByDietaryConcern.Default(), so
                // the screen always receives a non-null value.
                val nutritionList = viewModel.nutritionFlow.collectAsState().value
                    ?: NutritionByDietaryConcern.Default()
                val menuBookmarkPagingItems = viewModel.menuBookmarkPagingData.collectAsLazyPagingItems()
                val searchCount = viewModel.totalCountFlow.collectAsState().value
                // squareGeometry and boxTitle are plain property reads rather than collected
                // flows, taken at each composition of this block.
                val squareGeometry = viewModel.squareGeometry
                val searchQuery =
                    viewModel.searchQueryFlow.collectAsState().value
                val boxTitle = viewModel.boxTitle
                val sortOrder = viewModel.sortOrderState.collectAsState().value

                MenuBookmarkBoxDetailScreen(
                    menuBookmarks = menuBookmarkPagingItems,
                    menuCount = searchCount,
                    query = searchQuery,
                    onQueryChanged = { viewModel.changeSearchQuery(it) },
                    nutritionByDietaryConcern = nutritionList,
                    geometry = squareGeometry,
                    onClickMenu = { openNewMenu(it) },
                    onClickBackButton = { findNavController().popBackStack() },
                    boxTitle = boxTitle,
                    onClickAddMenuButton = {
                        val fromMyLibrary = MenuBookmarkBoxDetailFragmentDirections
                            .actionToEditBookmarkBoxMenus(
                                viewModel.boxId,
                                EditMode.ADD.name
                            )
                        findNavController().navigate(fromMyLibrary)
                    },
                    onClickRemoveMenuButton = {
                        val fromMyLibrary = MenuBookmarkBoxDetailFragmentDirections
                            .actionToEditBookmarkBoxMenus(
                                viewModel.boxId,
                                EditMode.REMOVE.name
                            )
                        findNavController().navigate(fromMyLibrary)
                    },
                    selectedSortOrderType = sortOrder,
                    onSortOrderChanged = viewModel::setSortOrder
                )
            }
        }
    }

    /**
     * Only the menu's id goes into NewMenuFragmentArgs; if the fragment has no view at that
     * moment, the safe call skips navigation.
     */
    private fun openNewMenu(
        menuBookmarkEntity: MenuWithBookmarkId
    ) {
        val args = NewMenuFragmentArgs.Builder(
            menuBookmarkEntity.menu.id
        ).build()
        view?.findNavController()
            ?.navigateToMenuWithArgs(args)
    }

    /**
     * Both events are sent on every resume, including a return from the edit screen or an opened
     * menu.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendDisplayMenuBoxDetail()
        analytics.sendScreenView(null, MenuBookmarkBoxDetailFragment::class.java.simpleName)
    }

    companion object
}
