/*
 * Hosts a Compose recipe-tab screen inside a fragment and keeps its view model in step with shared
 * filter streams. onCreateView builds a ComposeView that renders RecipeTabScreen with the view
 * model and a nav controller. onViewCreated then registers the view model as a lifecycle observer
 * and starts collectors bound to the view lifecycle. searchShareItem emissions prune the cached
 * segments list, while changes to the dietary-concern value or the allergen selection go through
 * reloadSegments. Current user state is forwarded to updateMembership while the view is at least
 * started.
 */
package com.lorderel.android.syreren.home.new_home.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import allergenshare.AllergenShareItem
import app.datetime.DisplayInfo
import app.datetime.ResourceHelper
import app.datetime.ViewPoolCache
import app.dietary.RecipeTabScreen
import app.flow2.StateChannel
import app.links.findNavController
import com.lorderel.android.syreren.syreren_network.home.response.MenuSegment
import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [MenuFragment.createInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class MenuFragment : Hilt_MenuFragment() {

    companion object {
		fun createInstance() = MenuFragment()
    }

    /**
     * Stays null until assigned elsewhere; while null, searchShareItem emissions leave it
     * unchanged.
     */
    var segments: List<MenuSegment>? = null

    @Inject lateinit var homeRepository: ResourceHelper
    @Inject lateinit var menuRepository: ViewPoolCache
    @Inject lateinit var pagingSourceFactory: HomeSegmentPagingSource.Factory
    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    @Inject lateinit var sharedPreference: SyrerenSharedPreference

    @Inject lateinit var searchShareItem: StateChannel
    @Inject lateinit var allergenSareItem: AllergenShareItem
    @Inject lateinit var sessionStore: DisplayInfo

    /**
     * Last allergen condition seen; it starts empty, so the first allergen emission ("none" or a
     * joined list) always differs and triggers a reload.
     */
    var selectedSegment: String = ""

    private val viewModel by viewModels<MenuViewModel>()

    /**
     * Both reload paths end here, and each call refreshes the whole view model whatever segment is
     * passed.
     */
    private fun reloadSegments(segment: String) {
        viewModel.refreshAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties the composition to the view tree's lifecycle owner, so it is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RecipeTabScreen(viewModel, findNavController())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), "HomeMenuFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)

        searchShareItem.stream.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            segments = segments?.toMutableList()?.apply {
                // Only the first segment whose segment_name matches the emitted value is dropped,
                // and the list is replaced by a modified copy.
                find { s -> s.segment_name == it }?.let {
                    remove(it)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.getDietaryConcernLiveDataMenu().observe(viewLifecycleOwner) {
            // Reloads only when both old and new values are non-null and differ. For example, null
            // then "A" only records "A"; a later "B" reloads.
            if (viewModel.getDiscountCampaignLiveData().value != it && viewModel.getDiscountCampaignLiveData().value != null && it != null) {
                reloadSegments(it)
            }
            // Always stores the new value, null included, so the next comparison uses it.
            viewModel.getDiscountCampaignLiveData().value = it
        }
        allergenSareItem.stream.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Joins each pair's second value with ", ". For example, seconds "Nuts" and "Milk"
            // give "Nuts, Milk", and an empty selection gives "", which becomes "none".
            val selectedAllergens = it.map { pair -> pair.second as String }.joinToString()
            val cond = selectedAllergens.ifEmpty { "none" }
            if (cond != selectedSegment) {
                reloadSegments(viewModel.getDietaryConcernLiveDataMenu().value ?: "")
                selectedSegment = cond
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it. With
            // collectLatest, a newer user state cancels handling of the previous one.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCurrentUserState().collectLatest {
                    viewModel.updateMembership(it)
                }
            }
        }
    }
}
