/*
 * Shows meal category and meal feeling chips for search filtering, and lets two buttons clear each
 * group's selection. onViewCreated binds the layout, then starts collecting both view-model flows
 * into their chip groups, then wires the buttons to resetSelectedByType. onResume requests focus
 * and logs a screen view.
 */
package com.lorderel.android.syreren.ui.main.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.formatting.showSearchDetailChips
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ChipFilterBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R

/**
 * Search filter screen for meal categories and meal feelings
 */
@AndroidEntryPoint
class SearchFilterMoodFragment : Hilt_SearchFilterMoodFragment(R.layout.fragment_search_filter_mood) {
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel by viewModels<SearchFilterMoodViewModel>()

    private lateinit var binding: ChipFilterBinding

    /**
     * Shows the category and feeling lists in their chip groups
     */
    private fun observe() {
        // Using the view lifecycle owner's scope ties both collectors to the view, so they stop
        // when the view is destroyed and start again with the new binding when it is recreated.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // collectLatest abandons handling an older list once a newer one arrives, and a
                // null emission leaves the chips as they were.
                viewModel.categoryFlow.collectLatest { chipModels ->
                    chipModels?.let { binding.categoryChipGroup.showSearchDetailChips(it, viewLifecycleOwner) }
                }
            }

            // Feelings get their own coroutine because collecting a flow suspends, so one
            // coroutine would never reach the second collection.
            lifecycleScope.launch {
                viewModel.feelingFlow.collectLatest { chipModels ->
                    chipModels?.let { binding.feelingChipGroup.showSearchDetailChips(it, viewLifecycleOwner) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested 100 ms later on the view's queue. If the view is gone by then, the
        // null check skips it.
        view?.postDelayed({ requestFocusOnView() }, 100)
        analytics.sendScreenView(requireActivity(), SearchFilterMoodFragment::class.java.simpleName)
    }

    companion object {
        fun newInstance(): SearchFilterMoodFragment {
            return SearchFilterMoodFragment()
        }
    }

    private fun requestFocusOnView() {
        view?.requestFocus()
    }

    /**
     * Clears the selected meal categories
     */
    private fun onCategoryClick(view: View) {
        // The clicked view is not used, and the primary button clears only categories.
        viewModel.resetSelectedByType(SearchDetailType.MEALCATEGORY)
    }

    /**
     * Clears the selected meal feelings
     */
    private fun onFeelingClick(view: View) {
        viewModel.resetSelectedByType(SearchDetailType.MEALFEELING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before observe(), because the collectors write into its
        // chip groups.
        binding = ChipFilterBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        observe()
        binding.primaryButton.setOnClickListener { onCategoryClick(it) }
        binding.secondaryButton.setOnClickListener { onFeelingClick(it) }
    }
}
