/*
 * Shows the meal-timing search filter as a grid, plus a switch that sets a search flag on a view
 * model shared with the parent fragment. In onViewCreated the layout is bound, the switch is
 * seeded from the parent's recipe params, and debounced switch changes go to the shared view model
 * and, outside tabering mode, to this fragment's own view model. observeFilters then rebuilds the
 * grid adapter from each non-null detail list. `binding` must be assigned before observeFilters
 * runs, because the collector reads it.
 */
package com.lorderel.android.syreren.ui.main.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SearchFilterTimingBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.checkedChanges
import com.lorderel.android.syreren.R

@AndroidEntryPoint
class SearchFilterTimingFragment : Hilt_SearchFilterTimingFragment(R.layout.fragment_search_filter_timing) {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val timingViewModelLazy: SearchFilterTimingViewModel by viewModels()
    // Shared with the parent fragment
    private val searchViewModelLazy: SearchViewModel by viewModels({ requireParentFragment() })
    /**
     * Read from the fragment's arguments, which newInstance fills when navigation does not.
     */
    private val argsLazy: SearchFilterTimingFragmentArgs by navArgs()
    /**
     * Accessing this before onViewCreated throws, since it is lateinit.
     */
    private lateinit var binding: SearchFilterTimingBinding

    companion object {
        fun newInstance(fromTabering: Boolean): SearchFilterTimingFragment {
            val fragment = SearchFilterTimingFragment()
            val argsLazy = SearchFilterTimingFragmentArgs.Builder()
                .setFromTabering(fromTabering)
                .build()
            fragment.arguments = argsLazy.toBundle()
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested 100 ms later; if there is no view, nothing is posted.
        view?.postDelayed({ focusView() }, 100L)
        analytics.sendScreenView(
            requireActivity(),
            SearchFilterTimingFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchFilterTimingBinding.bind(view)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = timingViewModelLazy
            applyButton.setOnClickListener { onMealTimingClicked(it) }
            // With fromTabering true, both side layouts are hidden.
            val visibilitySetting = if (argsLazy.fromTabering) View.GONE else View.VISIBLE
            leftLayout.visibility = visibilitySetting
            rightLayout.visibility = visibilitySetting

            // Falls back to checked when the parent has no params yet.
            switch1.isChecked = searchViewModelLazy.recipesParamsLive.value?.checkMenuStageLimit ?: true
            group.setOnClickListener(::onSwitchLabelClicked)
            // Toggles less than 100 ms apart deliver only the last state, and collection stops
            // when the view lifecycle ends.
            switch1.checkedChanges()
                .debounce(100L)
                .onEach {
                    searchViewModelLazy.setSearchFlag(it)
                    if (!argsLazy.fromTabering) {
                        timingViewModelLazy.updateCheckMenuStageLimit(it)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            closeIcon.setOnClickListener(::showLimitDescription)
        }

        observeFilters()
    }

    private fun observeFilters() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null emissions are skipped; each non-null list gets a new adapter, replacing the
            // previous one.
            timingViewModelLazy.searchDetailFlow.collect { details ->
                details?.let {
                    val timingAdapter = SearchFilterTimingGridAdapter(
                        it,
                        viewLifecycleOwner
                    )
                    binding.gridView.adapter = timingAdapter
                    timingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun focusView() {
        view?.requestFocus()
    }

    private fun onMealTimingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Clears the selections of every MEALTIMING detail.
        timingViewModelLazy.resetSelectedByType(SearchDetailType.MEALTIMING)
    }

    private fun onSwitchLabelClicked(view: View) {
        // Tapping the label toggles the switch, so the change goes through the same debounced
        // flow.
        binding.switch1.performClick()
    }

    private fun showLimitDescription(@Suppress("UNUSED_PARAMETER") view: View) {
        RecipeLimitDescriptionDialog().also {
            // The dialog's screenName serves as the fragment tag.
            it.show(parentFragmentManager, it.screenName)
        }
    }
}
