/*
 * Collects the user's gender, birthday, height, weight and activity level during registration,
 * with the values held in ProfileInputViewModel and saved through RegistrationPrefs. onViewCreated
 * first wires the listeners and observers, and stored defaults are loaded into the ViewModel.
 * Tapping the title or back icon opens a DatePickerDialog that reads and writes the birthday as a
 * slash-separated year/month/day string. When focus leaves the height or weight field, the
 * ViewModel's error values are checked, and once both are clear the BMI dialog opens unless
 * bmiDialogShown is already true. Submit either shows the validation error or saves the profile
 * and moves on.
 */
package com.lorderel.android.syreren.registration.ui.profile_input

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileInputBinding
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.links.navigateToSupportRequests
import playback.PlaybackCommand
import playback.PlaybackController
import com.lorderel.android.syreren.R
import res.StyleIds as DatePickerStyle
import registration.storage.RegistrationPrefs
import app.datetime.year
import app.datetime.monthValue
import app.datetime.dayOfMonth
import app.datetime.SoftKeyboardHandler
import app.datetime.hideKeyboard
import app.datetime.padWithZeros
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class ProfileInputFragment : Hilt_ProfileInputFragment(R.layout.fragment_profile_input) {

    private val binding by fragmentDataBinding<ProfileInputBinding>()

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var viewModelFactory: ProfileInputViewModel.AssistedFactory

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * The factory runs only when the ViewModel is first created, so dispatcher must be injected by
     * then, and isMuted is read at that moment only; a retained ViewModel keeps the earlier mute
     * state.
     */
    private val viewModel: ProfileInputViewModel by viewModels {
        ProfileInputViewModel.provideFactory(viewModelFactory, dispatcher.isMuted)
    }

    private fun onTitleClick(view: View) {
        (showDatePicker())
    }

    private fun onBackIconClick(view: View) {
        (showDatePicker())
    }

    /**
     * Runs only when focus is lost. Only the height error is shown here, but the BMI dialog needs
     * both errors to be null, so a weight error still blocks it without a snackbar.
     */
    private fun onHeightFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val heightError = viewModel.heightError.value
            val weightError = viewModel.weightError.value
            if (heightError != null) SnackbarHelper.showSnackbar(view, heightError)
            if (heightError == null && weightError == null) {
                ((submitBmiDialog()))
            }
        }
    }

    private fun onWeightFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val heightError = viewModel.heightError.value
            val weightError = viewModel.weightError.value
            if (weightError != null) SnackbarHelper.showSnackbar(view, weightError)
            if (heightError == null && weightError == null) {
                ((submitBmiDialog()))
            }
        }
    }

    /**
     * Both limits keep today's month and day and shift only the year. With yearsAgoFlow at 18, the
     * latest birthday the picker allows is today 18 years back. The earliest is today 135 years
     * back.
     */
    private fun configureDatePickerLimits(dialog: DatePickerDialog) {
        val now = Calendar.getInstance()

        // Calendar months are zero-based, hence the minus one on monthValue.
        val minLimit = GregorianCalendar().apply {
            set(
                now.year - viewModel.yearsAgoFlow.value.toInt(),
                now.monthValue - 1,
                now.dayOfMonth,
            )
        }

        val maxLimit = GregorianCalendar().apply {
            set(
                now.year - 135,
                now.monthValue - 1,
                now.dayOfMonth,
            )
        }

        // The newer bound, yearsAgo back, becomes maxDate and the 135-year bound becomes minDate.
        dialog.datePicker.apply {
            maxDate = minLimit.timeInMillis
            minDate = maxLimit.timeInMillis
        }
    }

    /**
     * A stored gender of "male" selects true and any other non-null value selects false. Only a
     * stored gender turns sound on. Weight and minimum age are passed on even when no gender is
     * stored.
     */
    private fun loadProfileDefaults() {
        val gender = spf.getLimitGender(requireContext())
        val age = spf.getLimitMinAge(requireContext())
        val pregnancyWt = spf.getPregnancyWeight(requireContext())

        if (gender != null) {
            if (gender == "male") {
                viewModel.onGenderSelected(true)
            } else {
                viewModel.onGenderSelected(false)
            }
            viewModel.setSoundEnabled(true)
        }

        viewModel.setDefaultWeight(pregnancyWt)
        viewModel.onYearsAgoChanged(age)
    }

    private fun showDatePicker() {
        binding.coordinator.requestFocus()
        hideKeyboard()
        // Expects exactly three numeric parts. The month part is one-based in the string and
        // zero-based for the dialog, so "03" becomes 2.
        val (year, month, day) = (viewModel.birthdayInputFlow.value.split("/"))
            .map { it.toInt() }
            .let { components -> Triple(components[0], components[1] - 1, components[2]) }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerStyle.THEME,
            { _, newYear, newMonth, newDay ->
                val formattedDay = "$newYear/${(newMonth + 1).padWithZeros(2)}/${newDay.padWithZeros(2)}"
                // The callback adds one to the zero-based month and pads month and day to two
                // digits, which rebuilds the same format that showDatePicker parses.
                viewModel.onBirthdayChanged(formattedDay)
            },
            year,
            month,
            day
        )
        // Limits must be set before show() so the picker opens already bounded.
        configureDatePickerLimits(datePickerDialog)
        datePickerDialog.show()
    }

    private fun submitBmiDialog() {
        // ageConfirmed is set before the check. bmiDialogShown is set once the dialog opens, so
        // later focus losses return without opening it again.
        viewModel.ageConfirmed.value = true
        if (viewModel.bmiDialogShown.value == true) {
            return
        }
        // A field that does not parse as a float, or a failed navigation, is swallowed here.
        // bmiDialogShown then stays unset, so the next focus loss tries again. Weight is parsed
        // before height.
        runCatching {
            val weight = binding.editWeight.text.toString().toFloat()
            val action = ProfileInputFragmentDirections.actionToBmiDialog(
                binding.editHeight.text.toString().toFloat(),
                weight,
            )
            findNavController().navigate(action)
            viewModel.bmiDialogShown.value = true
        }
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onSupportClick(view: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(navOptions = null)
    }

    /**
     * The only way past this screen is through this check, so saving and navigation never happen
     * while submitBlocked is true.
     */
    private fun onSubmitClick(view: View) {
        // If there is an error, do not navigate
        if (viewModel.submitBlocked.value == true) {
            binding.coordinator.requestFocus()
            viewModel.validationError.value?.let {
                SnackbarHelper.showSnackbar(requireView(), it)
            }
            hideKeyboard()
            return
        }
        // Gender falls back to Male when nothing is selected. activityLevel must be non-null here,
        // because !! throws otherwise.
        val context = requireContext()
        // Save the profile info
        spf.saveDravaZo(
            context = context,
            gender = viewModel.selectedGender.value ?: Gender.Male,
            birthDay = viewModel.birthdayInputFlow.value,
            height = viewModel.heightInput.value.toString(),
            weght = viewModel.weightInput.value.toString(),
            active = viewModel.activityLevel.value!!,
        )
        // The class's simple name is recorded only when registration already counts as complete.
        if (spf.isRegistrationComplete(context)) {
            spf.setDispClass(context, ProfileInputFragment::class.java.simpleName)
        }
        findNavController().navigate(ProfileInputFragmentDirections.actionToNext())
    }

    private fun onMuteChanged(muted: Boolean) {
        val command = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // Tied to the view lifecycle, so a command still being sent is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
    }

    private fun logActivityLevel(activityLevel: RegistrationPrefs.ActivityLevel) {
        activityLevel.toString()
    }

    private fun logGender(gender: Gender?) {
        gender.toString()
    }

    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("profile_detail")
        analytics.sendScreenView(requireActivity(), ProfileInputFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Toolbar
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.toolbarInclude.headerImage.setOnClickListener { onSupportClick(it) }

        // Observers
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED. A date from birthdayText is
            // applied only while the birthday still equals todayText, so a date the user picked is
            // never overwritten.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (viewModel.birthdayText.collect { date ->
                    // Apply the emitted date only while the birthday still equals its initial value
                    if (viewModel.birthdayInputFlow.value == viewModel.todayText) {
                        viewModel.onBirthdayChanged(date)
                    }
                })
            }
        }

        // Runs before the STARTED collector above first collects.
        loadProfileDefaults()

        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        viewModel.soundEnabledLive.observe(viewLifecycleOwner, ::onMuteChanged)
        viewModel.activityLevel.observe(viewLifecycleOwner, ::logActivityLevel)
        viewModel.selectedGender.observe(viewLifecycleOwner, ::logGender)

        binding.title.setOnClickListener { onTitleClick(it) }
        binding.backIcon.setOnClickListener { onBackIconClick(it) }
        // Unlike the birthday collector, this one runs for the whole view lifetime and is not
        // paused when the view is stopped.
        viewModel.keyboardRequests.onEach {
            binding.coordinator.requestFocus()
            hideKeyboard()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Enter moves focus to the coordinator, which takes focus off the field and so triggers
        // the focus-change validation below. The height field keeps the keyboard open, and the
        // weight field hides it.
        val heightHandler = SoftKeyboardHandler(binding.editHeight)
        heightHandler.setKeyListener { view, keyCode, event ->
            if (heightHandler.isEnterKey(keyCode, event)) {
                binding.coordinator.requestFocus()
            }
        }

        val weightHandler = SoftKeyboardHandler(binding.editWeight)
        weightHandler.setKeyListener { view, keyCode, event ->
            if (heightHandler.isEnterKey(keyCode, event)) {
                binding.coordinator.requestFocus()
                hideKeyboard()
            }
        }

        // These focus listeners are where the height and weight checks happen, whether focus moves
        // through Enter, the date picker or another view.
        binding.editHeight.setOnFocusChangeListener { v, hasFocus ->
            onHeightFocusChanged(v, hasFocus)
        }

        binding.editWeight.setOnFocusChangeListener { v, hasFocus ->
            onWeightFocusChanged(v, hasFocus)
        }
    }

    companion object
}
