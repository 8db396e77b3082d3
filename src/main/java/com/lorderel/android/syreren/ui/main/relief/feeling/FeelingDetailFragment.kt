/*
 * Shows a feeling-detail screen whose layout holds a PeriodView, and fills that view with three
 * separately inflated data-bound pages. Each page shares the fragment's view-model and view
 * lifecycle. Every resume also reports a screen view to analytics.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.periodview.PeriodView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FeelingDetailBinding3 as FeelingDetailBinding
import app.databinding2.FeelingDetailBinding as FeelingDetailBinding3
import app.databinding2.ViewFeelingMonthBinding
import app.databinding2.FeelingDetailFragmentBinding
import javax.inject.Inject

@AndroidEntryPoint
class FeelingDetailFragment : Hilt_FeelingDetailFragment(R.layout.feeling_detail) {

    /**
     * Scoped to this fragment by viewModels(), so all three page bindings read the same instance,
     * and it survives configuration changes.
     */
    private val viewModel: FeelingDetailViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Runs on every resume, not only the first, so coming back to the screen reports another
     * screen view under the class's simple name.
     */
    override fun onResume() {
        super.onResume()
        val screenName = FeelingDetailFragment::class.java.simpleName
        analytics.sendScreenView(requireActivity(), screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FeelingDetailBinding.bind(view)
        val periodView = view.findViewById<PeriodView>(R.id.period_view)
        // The root is passed only so the page gets layout params; attachToParent is false, leaving
        // placement to PeriodView. The cast requires the fragment's root view to be a ViewGroup.
        val bind = FeelingDetailFragmentBinding.inflate(
            LayoutInflater.from(context),
            view as ViewGroup,
            false
        )
        val bind2 = ViewFeelingMonthBinding.inflate(
            LayoutInflater.from(context),
            view as ViewGroup,
            false
        )
        val bind3 = FeelingDetailBinding3.inflate(
            LayoutInflater.from(context),
            view as ViewGroup,
            false
        )
        // This binding gets a lifecycle owner but no view-model; without an owner, LiveData
        // expressions in a layout never refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        bind.lifecycleOwner = viewLifecycleOwner
        bind.viewModel = viewModel
        bind2.lifecycleOwner = viewLifecycleOwner
        bind2.viewModel = viewModel
        bind3.lifecycleOwner = viewLifecycleOwner
        bind3.viewModel = viewModel
        val periodItems: List<View> = listOf(bind.root, bind2.root, bind3.root)

        periodView.setItems(periodItems)
    }
}
