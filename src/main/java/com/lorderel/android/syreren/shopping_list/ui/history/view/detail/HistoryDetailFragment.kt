/*
 * Shows one history entry as a Compose screen inside a fragment. The id from the navigation
 * arguments builds the view model through the injected assisted factory and is also passed to the
 * composable, together with the nav controller found from the ComposeView. A screen view is logged
 * on each resume.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.accompanist.insets.ProvideWindowInsets

@AndroidEntryPoint
class HistoryDetailFragment : Hilt_HistoryDetailFragment() {

    @Inject
    lateinit var viewModelFactory: HistoryDetailViewModel.AssistedFactory

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val navArgs by navArgs<HistoryDetailFragmentArgs>()

    /**
     * This lambda runs only when viewModel is first read, inside setContent, so the injected
     * lateinit factory is already set by then.
     */
    private val viewModel by viewModels<HistoryDetailViewModel> {
        HistoryDetailViewModel.provideFactory(viewModelFactory, navArgs.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle rather than on view
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MaterialTheme {
                ProvideWindowInsets {
                    // The controller is found from the ComposeView's own view tree, so the lookup
                    // needs the view to be attached under the navigation host.
                    val navController = this@apply.findNavController()
                    HistoryDetailView(
                        historyId = navArgs.id,
                        viewModel = viewModel,
                        navController = navController,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs it again.
        analytics.sendScreenView(requireActivity(), HistoryDetailFragment::class.java.simpleName)
    }
}
