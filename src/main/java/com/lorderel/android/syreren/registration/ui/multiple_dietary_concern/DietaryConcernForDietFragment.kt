/*
 * Lets the user pick one of three diet-per-month levels during registration, then moves on to the
 * next step. The view model comes from an injected assisted factory, seeded with the playback
 * controller's current mute state, and its mute LiveData is sent back to that controller as
 * commands. Option taps only change the view model's selection. The next button checks the view
 * model's error message first, then saves the chosen level to registration prefs and navigates,
 * with the destination picked by a nav argument.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.enums.DietPerMonth
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MultipleDietaryConcernBinding as FragmentDietaryConcernForDietBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.links.navigateToSupportRequests
import app.ui.models.LayoutIds
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class DietaryConcernForDietFragment : Hilt_DietaryConcernForDietFragment(LayoutIds.fragmentDietaryConcernForDiet) {

    @Inject
    lateinit var viewModelFactory: MultipleDietaryConcernViewModel.Factory

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    /**
     * Created lazily on first access in onViewCreated, after Hilt has set the injected fields.
     * dispatcher.isMuted is read once, at that moment, as the starting value.
     */
    private val viewModel by viewModels<MultipleDietaryConcernViewModel> {
        MultipleDietaryConcernViewModel.provideFactory(
            viewModelFactory,
            dispatcher.isMuted
        )
    }

    private val args: DietaryConcernForDietFragmentArgs by navArgs()

    private val binding by fragmentDataBinding<FragmentDietaryConcernForDietBinding>()

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(
            requireActivity(),
            DietaryConcernForDietFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Every emission, including the value delivered when observation starts, becomes a MUTE or
        // UNMUTE command for the controller.
        viewModel.isMuted.observe(viewLifecycleOwner) { isMuted ->
            applyMuteState(isMuted)
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.toolbarBinding.supportButton.setOnClickListener { onSupportClicked(it) }

        binding.nextButton.setOnClickListener { onNextClicked(it) }
        // The layouts do not follow the level order: second is LOW, third is MIDDLE and first is
        // HIGH.
        binding.secondOptionLayout.setOnClickListener { onLowClicked(it) }
        binding.thirdOptionLayout.setOnClickListener { onMiddleClicked(it) }
        binding.firstOptionLayout.setOnClickListener { onHighClicked(it) }
    }

    private fun applyMuteState(muted: Boolean) {
        val command = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // Tied to the view's lifecycle scope, so a send still pending is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
    }

    /*
     * Click Listeners
     */

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onSupportClicked(view: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(navOptions = null)
    }

    private fun onNextClicked(view: View) {

        // A non-null error message shows a snackbar and returns, so nothing is saved and no
        // navigation happens.
        viewModel.errorMessage.value?.let { errorMessage ->
            SnackbarHelper.showSnackbar(requireView(), errorMessage)
            return
        }

        // If selectedMonth is null when this runs, the !! throws a NullPointerException.
        spf.setDietWeight(
            requireContext(),
            viewModel.selectedMonth?.perMonth!!
        )

        // When isSelectPregnancy is true, the flow goes to the pregnancy step. Otherwise it takes
        // the diet action, and this class's simple name is stored as the display class only if
        // prefs already report dietary concerns.
        val action = when {
            args.isSelectPregnancy ->
                MultipleDietaryConcernNavDirections.actionToDietaryConcernForPregnancy()

            else -> {
                if (spf.hasDietaryConcerns(requireContext())) {
                    spf.setDispClass(
                        requireContext(),
                        DietaryConcernForDietFragment::class.java.simpleName
                    )
                }

                MultipleDietaryConcernNavDirections.actionToDietaryConcernForDiet()
            }

        }

        findNavController().navigate(action)
    }

    private fun onLowClicked(view: View) {
        viewModel.selectDietPerMonth(DietPerMonth.LOW)
    }

    private fun onMiddleClicked(view: View) {
        viewModel.selectDietPerMonth(DietPerMonth.MIDDLE)
    }

    private fun onHighClicked(view: View) {
        viewModel.selectDietPerMonth(DietPerMonth.HIGH)
    }

}
