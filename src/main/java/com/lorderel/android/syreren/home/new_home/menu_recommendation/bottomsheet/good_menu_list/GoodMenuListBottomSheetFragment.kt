/*
 * Shows a bottom sheet dialog whose whole content is a Compose list of queued menus loaded page by
 * page, with the data and click analytics coming from the Hilt view model. The theme is chosen
 * from the injected display info before the dialog is built. Tapping an item logs it through the
 * view model, then navigates with the parent fragment's nav controller. The close button dismisses
 * the sheet, and sheet dragging follows the list's scroll position.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.links.navigateToMenu
import res.StyleIds
import app.datetime.DisplayInfo

@AndroidEntryPoint
class GoodMenuListBottomSheetFragment : Hilt_GoodMenuListBottomSheetFragment() {
    private val viewModel: GoodMenuListBottomSheetViewModel by viewModels()
    @Inject
    lateinit var screenUtil: DisplayInfo

    /**
     * Null when the dialog is missing or is not a BottomSheetDialog, so every use must handle
     * null.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * Falls back to the default theme if reading the navigation mode throws, for example when
     * screenUtil has not been set yet.
     */
    override fun getTheme(): Int {
        return try {
            if (screenUtil.isGestureNavigation) {
                StyleIds.bottomSheetGestureNavigation
            } else {
                StyleIds.bottomSheet
            }
        } catch (e: Exception) {
            Logger.d(e)
            super.getTheme()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the dialog window remains.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading firstVisibleItemIndex during composition makes each scroll that changes
                // it recompose. For example, index 0 makes the sheet draggable and index 3 does
                // not.
                val listState = rememberLazyListState()
                // Tell the sheet whether the list currently shows its first item
                bottomSheetBehavior.let { behavior ->
                    behavior?.isDraggable = listState.firstVisibleItemIndex == 0
                }
                MaterialTheme {
                    // If there is no parent fragment, a tap only sends the analytics event and
                    // does not navigate.
                    GoodMenuListBottomSheetView(
                        state = listState,
                        menuGeometry = viewModel.photoGeometry,
                        menuPagingItems = viewModel.queuedMenus.collectAsLazyPagingItems(),
                        onClickGoodMenuListItem = { recipeId ->
                            viewModel.onQueuedMenuClicked(recipeId)
                            parentFragment?.let { parent ->
                                parent.findNavController()?.let { nav ->
                                    nav.navigateToMenu(recipeId, false, true)
                                }
                            }
                        },
                        onClickCloseButton = { dismiss() }
                    )
                }
            }
        }
    }

    companion object
}
