/*
 * Shows the shopping list history as a paged RecyclerView fed by the view model's paging flow. A
 * Compose error view replaces the list when a refresh fails and no rows are held. The binding
 * exists from onCreateView to onDestroyView, and onViewCreated does all wiring within that window.
 * When a true "IS_DELETE" result appears in the current back stack entry's saved state, the
 * fragment asks the view model for a new pager and collects it into the same adapter.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ShoppingListHistoryBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import components.ErrorContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ShoppingListHistoryFragment : Hilt_ShoppingListHistoryFragment() {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel: ShoppingListHistoryViewModel by viewModels()

    private lateinit var adapter: ShoppingListHistoryAdapter
    private var _binding: ShoppingListHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The adapter must exist before onViewCreated, which attaches the load-state listener and
        // sets it on the RecyclerView.
        adapter = ShoppingListHistoryAdapter(viewModel)
        _binding = ShoppingListHistoryBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view named by the
        // class's simple name.
        analytics.sendScreenView(
            requireActivity(),
            ShoppingListHistoryFragment::class.java.simpleName,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swap the list for the compose view when nothing could be shown
        adapter.addLoadStateListener { loadState ->
            val isCompleteError = loadState.source.refresh is LoadState.Error
                    && adapter.itemCount < 1
            // The error view replaces the list only when refresh failed and no rows are held; a
            // failure with rows still held keeps the list.
            binding.recyclerView.isVisible = !isCompleteError
            binding.composeView.isVisible = isCompleteError
        }
        // Lets LiveData used in the layout's binding expressions update only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.composeView.setContent {
            ErrorContent()
        }

        // Collection pauses below STARTED and restarts later; because the flow is cached in the
        // view model, a restart replays loaded pages instead of fetching from the start.
        viewModel.pagingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                adapter.submitData(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val navController = findNavController()

        // Reload the list when a deletion result is passed back
        navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("IS_DELETE")
            ?.observe(viewLifecycleOwner) {
                // A false result is ignored, so only a reported deletion reloads the list.
                if (it) {
                    // refreshPaging swaps pagingFlow for a new instance, so the property has to be
                    // read again after this call to get the new pager.
                    viewModel.refreshPaging()
                    viewModel.pagingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                        .onEach { pagingData ->
                            adapter.submitData(pagingData)
                        }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference, since the fragment can outlive its view.
        _binding = null
    }
}
