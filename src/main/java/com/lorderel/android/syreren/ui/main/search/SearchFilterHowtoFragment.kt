/*
 * Shows cooking-method search filters as checkable rows and lets the user reset that selection.
 * onViewCreated binds the layout to the fragment-scoped view model and wires the buttons, then
 * observe() fills the container once from cookingMethodFlow. Each row's checkbox is tied to its
 * detail key and type, and tapping anywhere on the row clicks that checkbox. onResume requests
 * focus after a short delay and reports a screen view.
 */
package com.lorderel.android.syreren.ui.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.SearchDetailBindingBase
import app.databinding2.SearchFilterHowtoBinding
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.result.NoForceNeededDescriptionDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The layout is given to the constructor, so onViewCreated binds the view that already exists
 * instead of inflating one.
 */
class SearchFilterHowtoFragment : Hilt_SearchFilterHowtoFragment(R.layout.fragment_search_filter_howto) {

    private val viewModel by viewModels<SearchFilterHowtoViewModel>()

    private lateinit var binding: SearchFilterHowtoBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onResume() {
        super.onResume()
        // The view is read again inside the delayed lambda, so nothing happens if the view is gone
        // after the 100 ms delay.
        view?.postDelayed({ view?.requestFocus() }, 100)
        // A screen view is sent on every resume, not only the first, under the class's simple
        // name.
        analytics.sendScreenView(requireActivity(), SearchFilterHowtoFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchFilterHowtoBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchFilterHowtoFragment.viewModel

            applyButton.setOnClickListener { this@SearchFilterHowtoFragment.viewModel.resetTime() }
            // Clears only selections of the COOKINGMETHOD type.
            resetButton.setOnClickListener { this@SearchFilterHowtoFragment.viewModel.resetSelectedByType(SearchDetailType.COOKINGMETHOD) }
            rangeBar.setLifecycler(viewLifecycleOwner)
        }
        observe()
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The item views are built from the first emitted list only
            viewModel.cookingMethodFlow.first { list ->
                if (list != null) {
                    // Clears any children already in the container, so rows are not added twice.
                    binding.container.removeAllViews()
                    list.forEach { detail ->
                        val itemBinding = SearchDetailBindingBase.inflate(
                            LayoutInflater.from(binding.container.context),
                            binding.container,
                            false
                        ).apply {
                            searchDetail = detail
                            clickListener = View.OnClickListener {
                                // Every row opens the same description dialog, whichever detail it
                                // shows.
                                showDescriptionDialog()
                            }
                            label = this@SearchFilterHowtoFragment.viewModel.resolveFontByKey(detail.key)
                            // Only the row whose key is no_force_needed is flagged as checked.
                            isChecked = (detail.key == "no_force_needed")
                            lifecycleOwner = viewLifecycleOwner

                            // 各アイテムの CheckBox を Detail と紐付け
                            checkBox.setDetailFromKey(detail.key, detail.type)
                            checkBox.setLifecycle(viewLifecycleOwner)

                            clickTarget.setOnClickListener {
                                // Passing the row tap through performClick makes it behave exactly
                                // like a tap on the checkbox.
                                checkBox.performClick()
                            }
                        }
                        binding.container.addView(itemBinding.root)
                    }
                }
                // Returning true ends collection at the first emission, even when it is null, in
                // which case no rows are built.
                true
            }
        }
    }

    private fun showDescriptionDialog() {
        NoForceNeededDescriptionDialog().also {
            // The dialog's dialogName is used as its fragment tag.
            it.show(parentFragmentManager, it.dialogName)
        }
    }

    companion object {
        fun newInstance(): SearchFilterHowtoFragment = SearchFilterHowtoFragment()
    }
}
