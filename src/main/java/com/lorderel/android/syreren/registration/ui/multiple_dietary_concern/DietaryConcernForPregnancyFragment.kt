/*
 * Shows the pregnancy step of the dietary-concern registration flow, where a view model holds the
 * due date, weight and pregnancy flag that the data-bound layout displays. The pregnancy flag
 * drives a mute or unmute command to the playback controller. The bar opens a date picker bounded
 * by the stored pregnancy type. The next button saves date and weight to RegistrationPrefs and
 * then moves on to the sample recipe screen.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.PregnancyPeriod
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.MultipleDietaryConcernBaseBinding as FragmentDietaryConcernForPregnancyBinding
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.hideKeyboard
import kotlinx.coroutines.launch
import app.links.navigateToSupportRequests
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

@AndroidEntryPoint
class DietaryConcernForPregnancyFragment :
    Hilt_DietaryConcernForPregnancyFragment(R.layout.fragment_dietary_concern_for_pregnancy) {

    private val binding: FragmentDietaryConcernForPregnancyBinding by fragmentDataBinding()

    /**
     * Built lazily on first access in onViewCreated, after injection, so the factory and
     * controller are already set; the controller's isMuted is read once at that point and passed
     * to provideFactory.
     */
    private val vm: DietaryConcernForPregnancyViewModel by viewModels {
        DietaryConcernForPregnancyViewModel.provideFactory(
            viewModelFactory,
            dispatcher.isMuted
        )
    }

    @Inject
    lateinit var viewModelFactory: DietaryConcernForPregnancyViewModel.AssistedFactory

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    /**
     * True comes from the pregnancy flag below and maps to MUTE, false to UNMUTE; the send runs in
     * the view lifecycle scope, so it is tied to the view's lifetime rather than the fragment's.
     */
    private fun setPlaybackState(playbackState: Boolean) {
        val playbackCommand =
            if (playbackState) {
                PlaybackCommand.MUTE
            } else {
                PlaybackCommand.UNMUTE
            }

        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(playbackCommand)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            lifecycleOwner = viewLifecycleOwner
            viewModel = vm

            // LiveData calls this on each change and also on subscribing if a value is already
            // held, so the playback command is sent again whenever the view is recreated.
            vm.pregnancy.observe(viewLifecycleOwner) {
                setPlaybackState(it)
            }

            toolbarBinding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            toolbarBinding.supportIcon.setOnClickListener {
                analytics.sendClickRegistrationSupportRequest()
                findNavController().navigateToSupportRequests(false)
            }

            buttonBar.setOnClickListener {
                hideKeyboard()
                // The picker opens on the view model's current date, so date must already hold a
                // value when the bar is clicked.
                val cal: Calendar = vm.date.value!!
                val picker = DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->

                        val selectedDate = Calendar.getInstance().apply {
                            set(year, month, dayOfMonth)
                        }

                        // The picker's month is zero-based, as Calendar.set expects, so it passes
                        // through unchanged; the time of day stays that of the moment of
                        // selection.
                        vm.setSelectedDate(selectedDate)
                    },
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )

                // Limit the selectable due date to the range allowed for the stored pregnancy type
                val typeId = spf.getDietaryConcernId(requireContext())

                val param = DietaryConcernForSuggestion.pregnancyType(typeId)

                // When no type matches the stored id, the maximum falls back to the last value of
                // the EARLY range and the minimum to the first value of the LAST range.
                val durationInDaysMax =
                    param?.dueDateLongest ?: PregnancyPeriod.EARLY.getRangeDueDate().last
                val durationInDaysMin =
                    param?.dueDateShortest ?: PregnancyPeriod.LAST.getRangeDueDate().first

                val today = Calendar.getInstance()
                val futureLimit = GregorianCalendar()
                // Adding days to DAY_OF_MONTH relies on the calendar being lenient, the
                // GregorianCalendar default, which rolls overflow into later months: on the 10th
                // with 280 days the field becomes 290 and normalises to 280 days ahead.
                futureLimit[Calendar.DAY_OF_MONTH] =
                    today[Calendar.DAY_OF_MONTH] + durationInDaysMax

                // Same arithmetic for the earliest selectable date; a negative minimum lands
                // before today.
                val pastLimit = GregorianCalendar()
                pastLimit[Calendar.DAY_OF_MONTH] =
                    today[Calendar.DAY_OF_MONTH] + durationInDaysMin

                picker.datePicker.maxDate = futureLimit.timeInMillis
                picker.datePicker.minDate = pastLimit.timeInMillis
                picker.show()
            }

            nextButton.setOnClickListener {
                // A non-null error only shows a snackbar and blocks saving; otherwise dateText and
                // weight are read with !! and must both hold values.
                val weightError = vm.weightError.value
                if (weightError != null) {
                    SnackbarHelper.showSnackbar(requireView(), weightError)
                } else {
                    spf.savePregnancy(
                        requireContext(),
                        vm.dateText.value!!.toString(),
                        vm.weight.value!!.toFloat()
                    )

                    // Both flags are read back from prefs after the save above, and the display
                    // class is recorded only when both are true.
                    if (spf.hasDietaryConcerns(requireContext())) {
                        if (spf.isPregnant(requireContext())) {
                            spf.setDispClass(
                                requireContext(),
                                DietaryConcernForPregnancyFragment::class.java.simpleName
                            )
                        }
                    }
                    findNavController()
                        .navigate(DietaryConcernForPregnancyFragmentDirections.actionDietaryConcernForPregnancyFragmentToSampleRecipeFragment())
                }
            }
        }
    }

    /**
     * Sent on every resume, including returns from the back stack or background, not only on first
     * display.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(
            requireActivity(),
            DietaryConcernForPregnancyFragment::class.java.simpleName
        )
    }

    companion object
}
