/*
 * Hosts the draft shopping list screen as Compose content, passing in the view model and
 * navigation controller, and logs a screen view each time the fragment resumes.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragmentInjector
import javax.inject.Inject
import theme2.AppTheme

class DraftShoppingListFragment : Hilt_DraftShoppingListFragment() {
    /**
     * Set by injection; reading it earlier throws UninitializedPropertyAccessException, so
     * onResume relies on injection having happened first.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Created lazily and scoped to this fragment, so it outlives the view across configuration
     * changes.
     */
    private val viewModel: DraftShoppingListViewModelImpl by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            MaterialTheme {
                AppTheme {
                    DraftShoppingListScreen(
                        viewModel = viewModel,
                        navController = findNavController(),
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume, including returns from other screens; this::class is the runtime
     * class, so a subclass reports its own name.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(
            requireActivity(),
            this::class.java.simpleName
        )
    }
}
