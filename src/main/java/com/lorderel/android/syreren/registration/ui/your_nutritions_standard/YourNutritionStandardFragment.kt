/*
 * Hosts the nutrition standard registration step. It binds the layout to a view model built with
 * the playback controller's current mute state. It renders view model state through an Epoxy
 * controller on a two-column grid and shows error messages as snackbars. It forwards sound changes
 * to the playback controller and handles back, support and next navigation. Analytics are sent on
 * every resume.
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.YourNutritionsStandardBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R
import androidx.navigation.fragment.findNavController
import navigation.navigateToNextStep
import app.links.navigateToSupportRequests
import app.links.navigateBack
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs

@AndroidEntryPoint
class YourNutritionStandardFragment :
    Hilt_YourNutritionStandardFragment(R.layout.fragment_your_nutrition_standard) {
    @Inject
    lateinit var viewModelFactory: YourNutritionStandardViewModel.AssistedFactory

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var appsFlyerHelper: AppsFlyerHelper

    @Inject lateinit var spf: RegistrationPrefs
    @Inject
    lateinit var dispatcher: PlaybackController

    /**
     * Lazy, so viewModelFactory and dispatcher are read only on first access; Hilt injects them in
     * onAttach, before onViewCreated touches viewModel.
     */
    private val viewModel: YourNutritionStandardViewModel by viewModels {
        YourNutritionStandardViewModel
            .provideFactory(viewModelFactory, dispatcher.isMuted)
    }

    /**
     * Runs on each resume, so returning to this screen sends the landing and screen-view events
     * again.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("nutrition_standard")
        analytics.sendScreenView(
            requireActivity(),
            YourNutritionStandardFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the view lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        val binding = YourNutritionsStandardBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
        }

        spf.setDispClass(requireContext(), YourNutritionStandardFragment::class.java.simpleName)

        binding.item.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        binding.item.supportButton.setOnClickListener {
            onSupportClick(it)
        }

        // The emitted value is passed as muted, so true sends MUTE and false sends UNMUTE.
        viewModel.soundEnabled.observe(viewLifecycleOwner) {
            onMuteChanged(it!!)
        }

        // Next Button
        binding.nextButton.setOnClickListener {
            onNextClick(it)
        }

        val controller = YourNutritionController(viewModel)
        binding.recyclerView.apply {
            // The controller's spanSizeLookup is needed for the models' spanSizeOverride of 2 to
            // take effect in this grid.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            adapter = controller.adapter
        }

        // Each emission calls setData, which reruns buildModels with the new state.
        viewModel.uiState.observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        // flowWithLifecycle collects only while the view is at least STARTED. The launch is tied
        // to the view's scope, so collection ends when the view is destroyed. Null or blank
        // messages are dropped.
        viewModel.errorHandler.errorMessageFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { error ->
                if (!error.isNullOrBlank()) {
                    SnackbarHelper(view, error)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateBack()
    }

    private fun onSupportClick(view: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(false)
    }

    private fun onMuteChanged(muted: Boolean) {
        val command = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // The command is sent from a coroutine in the view's scope, so it is cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { dispatcher.sendCommand(command) }
    }

    /**
     * Only navigates; nothing from the current selection is saved here.
     */
    private fun onNextClick(view: View) {
        findNavController().navigateToNextStep()
    }
}
