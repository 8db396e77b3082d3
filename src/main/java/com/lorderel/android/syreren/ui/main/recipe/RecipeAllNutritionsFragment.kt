/*
 * Shows every nutrition value of a recipe in a Compose screen hosted inside a fragment. The view
 * model is built by an injected factory, and it gets its navigation arguments through loadArgs
 * once the view exists. The screen reads three state flows from the view model and recomposes
 * whenever one of them changes. Its back action navigates up.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.ui.composables.AllNutritionsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.ResourceIds

@AndroidEntryPoint
class RecipeAllNutritionsFragment : Hilt_RecipeAllNutritionsFragment(ResourceIds.FRAGMENT_RECIPE_ALL_NUTRITIONS) {

    @Inject lateinit var viewModelFactory: RecipeAllNutritionsViewModel.Factory
    private val navArgs by navArgs<RecipeAllNutritionsFragmentArgs>()
    /**
     * Created lazily, so the Hilt-injected factory is only read on first access, which happens in
     * onCreateView after injection.
     */
    private val viewModel: RecipeAllNutritionsViewModel by viewModels { RecipeAllNutritionsViewModel.provideFactory(viewModelFactory) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than kept for the whole fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AllNutritionsScreen(
                    viewModel.nutritionRanges.collectAsState().value,
                    viewModel.unmatchedNutritions.collectAsState().value,
                    { findNavController().navigateUp() },
                    viewModel.babyFoodState.collectAsState().value
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model only after the view exists, so the screen may first draw
        // the flows' starting values.
        viewModel.loadArgs(navArgs)
    }
}
