/*
 * Hosts a Compose screen for choosing favorite recipes and menus, fed by two separate view models.
 * Each view model supplies a paged list, a set of currently checked items, photo geometry and its
 * own search query. Clicks and query edits go back to the matching view model. Pressing complete
 * asks both view models to insert drafts, recipes first, then pops the back stack. Only the recipe
 * view model also follows the fragment lifecycle.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import favoritemenu.EvveVanRecordDishFromFavoriteScreen

@AndroidEntryPoint
class EvveVanRecordDishFromFavoriteFragment : Hilt_EvveVanRecordDishFromFavoriteFragment() {

    /**
     * Both view models are scoped to this fragment, so they keep selections and queries across
     * configuration changes.
     */
    private val recipeViewModel by viewModels<EvveVanRecordDishFromFavoriteRecipeViewModel>()
    private val menuViewModel by viewModels<EvveVanRecordDishFromFavoriteMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view rather than on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EvveVanRecordDishFromFavoriteScreen(
                recipes = recipeViewModel.pagingRecipes.collectAsLazyPagingItems(),
                checkedRecipe = recipeViewModel.recipes.collectAsState().value,
                recipeGeometry = recipeViewModel.photoGeometry,
                onClickRecipe = { recipe, isSelected -> recipeViewModel.onClickRecipe(recipe, isSelected) },
                onRecipeQueryChanged = { query -> recipeViewModel.changeSearchQuery(query) },
                menus = menuViewModel.menuPagingData.collectAsLazyPagingItems(),
                checkedMenu = menuViewModel.selectedMenusState.collectAsState().value,
                menuGeometry = menuViewModel.photoGeometry,
                onClickMenu = { menu, isSelected -> menuViewModel.onClickMenu(menu, isSelected) },
                onMenuQueryChanged = { query -> menuViewModel.changeSearchQuery(query) },
                onClickBackIcon = { findNavController().popBackStack() },
                onClickComplete = {
                    recipeViewModel.insertRecipeDraftEvveVan()
                    menuViewModel.insertMenuDraftEvveVan()
                    findNavController().popBackStack()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the fragment's lifecycle, not the view's; a repeated add of the same observer on
        // view recreation is ignored by the lifecycle registry.
        lifecycle.addObserver(recipeViewModel)

    }

    companion object
}
