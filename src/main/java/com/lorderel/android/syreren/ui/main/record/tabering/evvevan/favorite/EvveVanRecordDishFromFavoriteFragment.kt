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
class EvveVanRecordDishFromFavoriteFragment : Fragment() {

    /**
     * Both view models are scoped to this fragment, so their selections are lost once it is
     * popped.
     */
    private val recipeViewModel by viewModels<EvveVanRecordDishFromFavoriteRecipeViewModel>()
    private val menuViewModel by viewModels<EvveVanRecordDishFromFavoriteMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // on window detach, so it survives transient detaches but not a view rebuild.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Completing asks both view models to insert before popping back.
            EvveVanRecordDishFromFavoriteScreen(
                recipePagingItems = recipeViewModel.recipesState.collectAsLazyPagingItems(),
                selectedRecipes = recipeViewModel.selectedRecipeRelayFlow.collectAsState().value,
                recipePhotoGeometries = recipeViewModel.photoGeometries,
                onToggleRecipe = { recipe, isSelected -> recipeViewModel.onUpdateCheckRecipe(recipe, isSelected) },
                onSearchRecipe = { query -> recipeViewModel.onSearchSubmit(query) },
                menuPagingItems = menuViewModel.menuPagingData.collectAsLazyPagingItems(),
                selectedMenus = menuViewModel.selectedMenusState.collectAsState().value,
                menuPhotoGeometries = menuViewModel.photoGeometry,
                onToggleMenu = { menu, isSelected -> menuViewModel.onClickMenu(menu, isSelected) },
                onSearchMenu = { query -> menuViewModel.changeSearchQuery(query) },
                onBack = { findNavController().popBackStack() },
                onCompleteActivate = {
                    recipeViewModel.insertSessionRecipeTabbing()
                    menuViewModel.insertMenuDraftEvveVan()
                    findNavController().popBackStack()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the recipe view model observes the fragment lifecycle. This runs on every view
        // recreation, but LifecycleRegistry ignores an observer that is already registered.
        lifecycle.addObserver(recipeViewModel)

    }

    companion object
}
