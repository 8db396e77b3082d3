/*
 * Hosts a Compose screen where the user checks recipes and menus from two paged lists and then
 * confirms. The view model supplies both paged lists, the checked recipe and menus as state flows,
 * and default geometry, and it receives every click. Confirming stores the recipe draft, then the
 * menu draft, and navigates up.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history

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
import dagger.hilt.android.AndroidEntryPoint
import elnelio.EvvevanRecordElneLioScreen
import evvevan.ui.EvveVanRecordElneLioMenusUiState

@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
@AndroidEntryPoint
class EvveVanRecordElneLioFragment : Hilt_EvveVanRecordElneLioFragment() {
    private val viewModelLazy = viewModels<EvveVanRecordElneLioViewModel>()
    private val viewModel: EvveVanRecordElneLioViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // screen is torn down with the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EvvevanRecordElneLioScreen(
                    recipes = viewModel.recipePagingFlow.collectAsLazyPagingItems(),
                    checkedRecipe = viewModel.recipeDraftFlow.collectAsState().value,
                    recipeGeometry = viewModel.recipeDefaultGeometry,
                    onClickRecipe = { recipe, isChecked -> viewModel.onClickRecipe(recipe, isChecked) },
                    onClickBackIcon = { findNavController().navigateUp() },
                    onClickComplete = {
                        viewModel.insertRecipeDraftEvveVan()
                        viewModel.insertMenuToDraftEvveVan()
                        findNavController().navigateUp()
                    },
                    evveVanRecordElneLioMenusUiState = EvveVanRecordElneLioMenusUiState(
                        menus = viewModel.menuPagingFlow.collectAsLazyPagingItems(),
                        checkedMenus = viewModel.menuDraftFlow.collectAsState().value,
                        geometry = viewModel.menuDefaultGeometry
                    ),
                    onClickMenu = viewModel::toggleMenu
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added to the fragment's lifecycle, not the view's, so the view model
        // gets events until the fragment itself is destroyed.
        lifecycle.addObserver(viewModel)
    }

    companion object
}
