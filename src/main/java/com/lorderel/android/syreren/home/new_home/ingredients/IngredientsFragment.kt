/*
 * Hosts the ingredients tab as a Compose screen backed by a view model shared with the activity.
 * While the fragment is at least created, it watches the primary dietary concern to fetch its
 * categories and select it by display name. It also fetches the recipe page again whenever the
 * selected ingredient flow emits. The view hands the view model, a navigation controller and the
 * parent fragment manager to the composable route, and each resume logs a screen view.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import ingredients.composables.IngredientsTabViewRoute
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class IngredientsFragment : Hilt_IngredientsFragment() {

    companion object {
        fun newInstance() = IngredientsFragment()
    }

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * activityViewModels scopes this view model to the host activity, so other fragments of the
     * same activity share its state and fetches.
     */
    private val viewModel: IngredientsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Both collectors stay active from creation onward and are cancelled once the
            // lifecycle drops below CREATED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { // Observe primary dietary concern
                    // collectLatest cancels the unfinished block for an older concern when a newer
                    // one arrives, and null concerns do nothing.
                    viewModel.primaryDietaryConcern.collectLatest { concern ->
                        concern?.let {
                            viewModel.fetchCategories(it.id)
                            viewModel.selectMainDietaryConcern(it.display_name)
                        }
                    }
                }
                launch {
                    // Every emission triggers fetchRecipePage, whatever ingredient it carries.
                    viewModel.selectedIngredientFlow.collectLatest { ingredient ->
                        viewModel.fetchRecipePage()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme{
                    IngredientsTabViewRoute(

                        viewModel = viewModel,
                        navController = findNavController(),
                        fragmentManager = parentFragmentManager,

                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name serves as the screen name sent to analytics.
        val currentScreenName = IngredientsFragment::class.java.simpleName
        analytics.sendScreenViewIngredientsFragment(currentScreenName)
    }
}
