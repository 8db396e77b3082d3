/*
 * Lets the user pick a monthly diet level (LOW, MIDDLE or HIGH) by tapping cards and records the
 * pick in DietaryConcernForDietViewModel. The submit button either shows the view model's copy
 * text in a snackbar or, if there is none, sends the pick's perMonth value to the injected
 * OnboardingAnswersStore and pops back to dravaZoFragment. The store's slider values also flow
 * back in and preselect a level when the view is created.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.enums.DietPerMonth
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.binding3.DietaryConcernForDietBinding as FragmentMypageDietaryConcernForDietBinding
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.state.OnboardingAnswersStore

@AndroidEntryPoint
class DietaryConcernForDietFragment : Hilt_DietaryConcernForDietFragment(R.layout.fragment_mypage_dietary_concern_for_diet) {
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    @Inject
    lateinit var shareItems: OnboardingAnswersStore
    private val viewModel: DietaryConcernForDietViewModel by viewModels()
    private val binding: FragmentMypageDietaryConcernForDietBinding by fragmentDataBinding()

    private fun navigateUp(view: View) {
        findNavController().popBackStack()
    }

    private fun onLowClicked(view: View) {
        viewModel.selectPerMonth(DietPerMonth.LOW)
    }

    private fun onMiddleClicked(view: View) {
        viewModel.selectPerMonth(DietPerMonth.MIDDLE)
    }

    private fun onHighClicked(view: View) {
        viewModel.selectPerMonth(DietPerMonth.HIGH)
    }

    /**
     * With copy text present, only the snackbar appears and the screen stays; otherwise the store
     * update and the navigation both run in one coroutine.
     */
    private fun onCopyClicked(view: View) {
        val copyText = viewModel.copyText.value
        if (copyText != null) {
            SnackbarHelper.showSnackbar(requireView(), copyText)
        } else {
            viewModel.viewModelScope.launch {
                val selectedPerMonth = viewModel.selectedPerMonth
                // With no selection, nothing is emitted, but the navigation below still runs.
                if (selectedPerMonth != null) {
                    shareItems.emitSliderValue(selectedPerMonth.perMonth)
                }
                // Passing false keeps the body profile on the back stack and removes only the
                // screens above it.
                findNavController().popBackStack(R.id.dravaZoFragment, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to this screen logs another view.
        analytics.sendScreenView(requireActivity(), DietaryConcernForDietFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, the layout would not follow the view model's observable
        // values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        binding.toolbar.setNavigationOnClickListener { view -> navigateUp(view) }
        binding.submitButton.setOnClickListener { view -> onCopyClicked(view) }
        // The cards are not bound in level order: secondCard is LOW, thirdCard is MIDDLE and
        // firstCard is HIGH.
        binding.secondCard.setOnClickListener { view -> onLowClicked(view) }
        binding.thirdCard.setOnClickListener { view -> onMiddleClicked(view) }
        binding.firstCard.setOnClickListener { view -> onHighClicked(view) }

        // Collection pauses while the view is below STARTED and is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Apply non-zero slider values from shareItems to the view model's selection
            shareItems.sliderValue.collect { sliderValue ->
                if (sliderValue == 0f) return@collect
                val perMonth = DietPerMonth.fromValue(sliderValue)
                viewModel.selectPerMonth(perMonth)
            }
        }
    }

    companion object
}
