/*
 * Hosts the graph view and connects it to SollaRioSettingViewModel. Each nutrient LiveData on
 * pfcView feeds an observer on the view model, and two text inputs per nutrient are bound to the
 * view model's percent and gram actions. The toolbar navigation button and system back both call
 * onCloseButtonClicked, and the help icon opens SollaRioDialogFragment. onCreateView creates the
 * binding before onActivityCreated uses it, and every resume sends a screen view to analytics.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SollaRioSettingBinding
import formatting.EditTextFormatter
import javax.inject.Inject

@AndroidEntryPoint
class SollaRioSettingFragment : Hilt_SollaRioSettingFragment() {
    companion object {
        /**
         * As a companion extension it can reach the private viewModel, which the click helpers
         * below need.
         */
        fun SollaRioSettingFragment.viewModel(): SollaRioSettingViewModel = viewModel

        private fun SollaRioSettingFragment.onNavigateClick(view: View) {
            viewModel().onCloseButtonClicked(view)
        }

        private fun SollaRioSettingFragment.onShowDialogClick(view: View) {
            SollaRioDialogFragment().show(requireFragmentManager(), "SollaRioDialogFragment")
        }
    }

    private lateinit var binding: SollaRioSettingBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel by viewModels<SollaRioSettingViewModel>()

    /**
     * Enabled from creation. It does nothing once the fragment has no view, because view?.run
     * skips the call.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            view?.run { viewModel().onCloseButtonClicked(this) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout a lifecycle, so bindings to LiveData in it stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        viewModel.run {
            // Observers tied to viewLifecycleOwner are removed with the view, so a recreated view
            // does not keep stale observers.
            binding.pfcView.protein.observe(viewLifecycleOwner, proteinObserver)
            EditTextFormatter.bind(binding.fiberInput, proteinPercentActionDone)
            EditTextFormatter.bind(binding.sugarInput, proteinGramActionDone)

            binding.pfcView.fat.observe(viewLifecycleOwner, fatObserver)
            EditTextFormatter.bind(binding.energyInput, fatPercentActionDone)
            EditTextFormatter.bind(binding.carbInput, fatGramActionDone)

            binding.pfcView.carbon.observe(viewLifecycleOwner, carbonObserver)
            EditTextFormatter.bind(binding.fatInput, carbonPercentActionDone)
            EditTextFormatter.bind(binding.proteinInput, carbonGramActionDone)
        }

        binding.toolbar.setNavigationOnClickListener {
            onNavigateClick(it)
        }
        binding.helpIcon.setOnClickListener {
            onShowDialogClick(it)
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again with the next view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SollaRioSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), SollaRioSettingFragment::class.java.simpleName)
    }
}
