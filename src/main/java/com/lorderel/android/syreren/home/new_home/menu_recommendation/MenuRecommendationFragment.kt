/*
 * Builds its view in code as a ComposeView instead of inflating a layout. The route gets the view
 * model, the navigation controller found for this fragment and the parent fragment manager.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.links.findNavController
import app.menu.composables.MenuRecommendationTabViewRoute
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home pager's AI menu tab: shows MenuRecommendationTabViewRoute for its view model.
 */
@AndroidEntryPoint
class MenuRecommendationFragment : Hilt_MenuRecommendationFragment() {

    companion object {
        fun newInstance() = MenuRecommendationFragment()
    }

    private val viewModel by viewModels<MenuRecommendationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MenuRecommendationTabViewRoute(viewModel, findNavController(), parentFragmentManager)
            }
        }
    }

    /**
     * The observer goes on the fragment's lifecycle, not the view's; adding it again after the
     * view is recreated is ignored by the lifecycle registry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model starts loading its recommendations in its onCreate callback.
        lifecycle.addObserver(viewModel)
    }
}
