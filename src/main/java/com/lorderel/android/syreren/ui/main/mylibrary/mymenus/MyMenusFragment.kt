/*
 * Shows the user's bookmarked menus and menu bookmark boxes in a Compose screen. It reads paging
 * data and state flows from MyMenusViewModel and sends user actions back to it or to navigation.
 * To create a box, it first gives the fragment-scoped bottom-sheet view model a completion
 * callback, then shows the sheet; on success the sheet is dismissed and a snackbar appears. Once
 * the view exists, it watches the injected SessionStore's event flow and resets any non-null event
 * to null. Analytics gets a screen view on every resume.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.datetime.ResourceHelper
import app.links.navigateToMenuBookmark
import app.links.navigateToMenuWithArgs
import bookmark.CreateOrEditBookmarkBoxUiState
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import com.lorderel.android.data.model.NutritionByDietaryConcern
import app.menu.BookmarkMenusScreen
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.NewMenuFragmentArgs
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetFragment
import com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import res.AppStrings
import app.menu.SessionStore

/**
 * Hilt fills the lateinit fields below when the fragment is attached, so nothing may read them
 * earlier.
 */
@AndroidEntryPoint
class MyMenusFragment : Hilt_MyMenusFragment() {

    @Inject
    lateinit var shareItem: SessionStore

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val screenName = "MyMenu"

    private val viewModel: MyMenusViewModel by viewModels()

    /**
     * Scoped to this fragment. onClickAddBox overwrites its UI state each time before showing the
     * sheet, so each sheet gets a callback bound to that sheet's own instance.
     */
    private val bookmarkBoxViewModel: CreateOrEditBookmarkBoxBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle rather than the fragment's. A
            // fragment on the back stack outlives its view, and the old composition would
            // otherwise keep running.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val menus = viewModel.menuBookmarkPagingData.collectAsLazyPagingItems()
                // A null concern from the view model is replaced by a default instance, so the
                // screen is always given a value.
                val concern = viewModel.nutritionByDietaryConcern.collectAsState().value
                    ?: NutritionByDietaryConcern.Default()
                val selectedSwitchType = viewModel.menuType.collectAsState().value
                val trashedIds = viewModel.bookmarkedMenuIdsState.collectAsState().value
                val bookmarkBoxes = viewModel.menuBookmarkBoxes.collectAsLazyPagingItems()
                val menuCount = viewModel.menuBookmarksTotalCount.collectAsState().value
                val geometry = viewModel.thumbnailGeometry
                val searchQuery = viewModel.searchQuery.collectAsState().value
                val sortOrder = viewModel.sortOrder.collectAsState().value
                // In onClickAddBox the sheet fragment is built before the UI state is set, so the
                // completion callback can capture that instance and dismiss it. Opening the sheet
                // twice gives a new fragment and a new callback each time.
                BookmarkMenusScreen(
                    geometry = geometry,
                    menuBookmarks = menus,
                    index = menuCount,
                    menuBookmarkBoxes = bookmarkBoxes,
                    nutritionByDietaryConcern = concern,
                    onClickMenu = { onClickMenu(it) },
                    onAcceptDeleteMenu = { menu ->
                        viewModel.removeMenuBookmark(menu) { showMenuRemovedSnackbar(it) }
                    },
                    query = searchQuery,
                    onQueryChanged = viewModel::changeSearchQuery,
                    trashedMenuBookmarkIds = trashedIds,
                    onClickFindMenuButtonOnEmptyScreen = {},
                    selectedSwitchType = selectedSwitchType,
                    onClickSwitchType = viewModel::setMenuType,
                    onClickEditOrDeleteBox = { findNavController().navigate(com.lorderel.android.syreren.R.id.editMenuBookmarkBoxFragment) },
                    onClickAddBox = {
                        analytics.sendClickAddMenuBoxButton()
                        val fragment = CreateOrEditBookmarkBoxBottomSheetFragment()
                        bookmarkBoxViewModel.updateUiState(
                            CreateOrEditBookmarkBoxUiState(
                                onCompleteInputNameAndSelectColor = { name, color ->
                                    analytics.sendClickCreateMenuBoxCompleteButton()
                                    viewModel.createMenuBookmarkBox(name, color) { box ->
                                        fragment.dismiss()
                                        // Runs only once the view model reports the created box.
                                        // The sheet is already dismissed, and the snackbar
                                        // attaches to this fragment's view.
                                        showBoxCreatedSnackbar(box.title)
                                    }
                                },
                                boxTargetType = BookmarkBoxTargetType.MENU,
                            )
                        )
                        fragment.show(childFragmentManager, "CreateOrEditBookmarkBoxBottomSheetFragment")
                    },
                    onClickBookmarkBox = { box ->
                        findNavController().navigateToMenuBookmark(resourceUtil, box)
                    },
                    selectedSortOrderType = sortOrder,
                    onSortOrderChanged = viewModel::setSortOrder,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here, not in onCreate, because checkEvent needs viewLifecycleOwner, which
        // exists only after the view is created.
        checkEvent()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from a menu or box screen counts as another view of
        // this screen.
        analytics.sendScreenView(requireActivity(), MyMenusFragment::class.java.simpleName)
    }

    fun onClickMenu(item: Menu) {
        // Only the menu id is passed on. The safe calls on view make the click do nothing if the
        // view is already gone.
        val args = NewMenuFragmentArgs.Builder(item.id).build()
        view?.findNavController()?.navigateToMenuWithArgs(args)
    }

    // Clears a pending event as soon as it is received while the view is active.
    private fun checkEvent() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // launchIn on the view's scope ends collection when the view is destroyed. A new view
        // starts a fresh collector.
        shareItem.event
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Skipping null values means an event that is already cleared is not written back
                // as null again.
                if (it != null) {
                    shareItem.setEvent(null)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showBoxCreatedSnackbar(title: String) {
        // If the view was destroyed before the view model's callback ran, no snackbar is shown.
        val view = view ?: return
        // The box title fills the string resource's placeholder, for example a box named "Dinner"
        // appears in the message.
        SnackbarHelper(view, getString(AppStrings.bookmarkBoxCreated, title))
    }

    private fun showMenuRemovedSnackbar(menu: Menu) {
        // Same guard as the box snackbar, since this also runs from a view model callback that can
        // arrive after the view is gone.
        val view = view ?: return
        SnackbarHelper(view, getString(AppStrings.menuRemoved))
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads nothing from an arguments bundle.
         */
        fun newInstance(): MyMenusFragment = MyMenusFragment()
    }
}
