/*
 * Edits a body and diet profile: the screen's fields are bound to DravaZoViewModel through data
 * binding and Compose, their values are checked as they change, and saving submits a registration
 * request built by the view model. onViewCreated wires everything in a fixed order: binding setup,
 * the Compose chip and goal rows, observers, tap handlers, touch backgrounds and a back-press
 * callback. Nearly every interaction first calls markGenderChanged, then opens a date picker or
 * navigates to another selection screen. Leaving goes through confirmAndExit, and the
 * awaitingResult flag ties a submit to the next registered emission, which pops the screen on
 * success or shows a failure snackbar.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import chips.populateChips as setChips
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_profile.databinding.FragmentMypageDravaZoNewBinding
import com.lorderel.android.util.dialog.ConfirmDialog
import com.lorderel.android.util.dialog.showConfirm
import com.lorderel.android.util.ui.SnackbarHelper
import app.ui.profile.DietaryConcernChipGroup
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import dravazo.DravaZoDietGoal
import app.formatting.combineThree
import androidx.navigation.Navigation.findNavController
import ui.epoxy.models.LayoutRes
import ui.epoxy.models.StringRes
import ui.epoxy.models.ViewIds
import res.AppStrings
import res.StyleIds as DatePickerStyles
import app.datetime.year
import app.datetime.monthValue
import app.datetime.dayOfMonth
import app.datetime.ResourceHelper
import app.datetime.hideKeyboard
import app.datetime.padWithZeros
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields when the fragment attaches, so they can be used from
 * onViewCreated on.
 */
@AndroidEntryPoint
class DravaZoFragment : Hilt_DravaZoFragment(LayoutRes.fragmentDravaZo) {

    private val binding by fragmentDataBinding<FragmentMypageDravaZoNewBinding>()
    /**
     * Scoped to this fragment by viewModels(); NickNamePicker is handed this same instance
     * directly.
     */
    private val viewModel: DravaZoViewModel by viewModels()

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * True only between a submit and the next registered emission, which clears it whatever the
     * outcome.
     */
    private var awaitingResult = false

    /**
     * Only an exact false pops straight back; a true or a null genderChanged shows the exit
     * confirmation, and only confirming pops the back stack.
     */
    private fun confirmAndExit() {
        if (viewModel.genderChanged.value == false) {
            view?.let { findNavController(it) }?.popBackStack()
        } else {
            showConfirm(
                this,
                null,
                resourceUtil.getString(AppStrings.exitConfirmMessage),
                resourceUtil.getString(AppStrings.exitConfirmPositive),
                resourceUtil.getString(AppStrings.cancel),
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm(dialog: DialogInterface) {
                        view?.let { findNavController(it) }?.popBackStack()
                    }

                    // Cancelling keeps the user on the screen and does nothing else.
                    override fun onCancel(dialog: DialogInterface) {}
                }
            )
        }
    }

    /**
     * All LiveData observers here use viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        binding.let {
            // Gaining focus on either text field counts as an edit; losing focus does nothing.
            it.heightInput.setOnFocusChangeListener { _, focused ->
                if (focused) viewModel.markGenderChanged()
            }
            it.weightInput.setOnFocusChangeListener { _, focused ->
                if (focused) viewModel.markGenderChanged()
            }
        }
        // If height already holds a value, LiveData delivers it once the view is started, so this
        // check also runs when the screen first appears and an empty height then shows the
        // required snackbar.
        viewModel.height.observe(viewLifecycleOwner) { height ->
            when {
                height.isNullOrEmpty() -> {
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.HEIGHT)
                    showSnackbar(resourceUtil.getString(AppStrings.heightRequiredError))
                }

                // Bounds are inclusive: "175", "110" and "300" pass, "100" and "301" fail, and
                // "abc" fails toFloatOrNull; because || stops at the first true test, toFloat is
                // never reached for text that does not parse.
                height.toFloatOrNull() == null || height.toFloat() < 110f || height.toFloat() > 300f -> {
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.HEIGHT)
                    showSnackbar(resourceUtil.getString(AppStrings.heightRangeError))
                }

                else -> {
                    viewModel.updateError(false, DravaZoViewModel.ErrorType.HEIGHT)
                }
            }
        }
        // Values from weight are checked against the weight limits and raise the WEIGHT
        // error.
        viewModel.weight.observe(viewLifecycleOwner) { weight ->
            when {
                weight.isNullOrEmpty() -> {
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.WEIGHT)
                    showSnackbar(resourceUtil.getString(AppStrings.weightRequiredError))
                }

                // For example, "20" and "200" pass, while "19.5" and "200.1" fail. Text that does
                // not parse is caught by toFloatOrNull before toFloat runs.
                weight.toFloatOrNull() == null || weight.toFloat() < 20f || weight.toFloat() > 200f -> {
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.WEIGHT)
                    showSnackbar(resourceUtil.getString(AppStrings.weightRangeError))
                }

                else -> {
                    viewModel.updateError(false, DravaZoViewModel.ErrorType.WEIGHT)
                }
            }
        }
        // Only true shows the snackbar; false does nothing and changes no error state.
        viewModel.pregnancyHypertensionDialog.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                showSnackbar(resourceUtil.getString(AppStrings.eventErrorMessage))
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so no snackbar is
        // shown for a hidden screen; a non-null value is both the snackbar text and the trigger
        // for GENDER, and null clears it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cookingFlow.collect { genderError ->
                if (genderError != null) {
                    showSnackbar(genderError)
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.GENDER)
                } else {
                    viewModel.updateError(false, DravaZoViewModel.ErrorType.GENDER)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Same pattern for AGE: the emitted string is the snackbar text, and null clears the
            // error.
            viewModel.dietaryFlow.collect { ageError ->
                if (ageError != null) {
                    showSnackbar(ageError)
                    viewModel.updateError(true, DravaZoViewModel.ErrorType.AGE)
                } else {
                    viewModel.updateError(false, DravaZoViewModel.ErrorType.AGE)
                }
            }
        }
        // The three values are ignored; the lambda only calls markGenderChanged.
        combineThree(
            viewModel.nickName, viewModel.birthday, viewModel.dueDate
        ) { _, _, _ ->
            viewModel.markGenderChanged()
        }
        viewModel.bmiCalculation.observe(viewLifecycleOwner) { it.toString() }
    }

    /**
     * Navigation here runs on the controller found from the fragment's view, so a tap that arrives
     * after the view is gone does nothing.
     */
    private fun setupClickListeners() {

        binding.backgroundLayout.setOnClickListener {
            viewModel.markGenderChanged()
            val action = DravaZoOptions.actionToAllergen()
            view?.let { findNavController(it) }?.navigate(action)
        }
        // Returning true consumes every touch on contentGroup, so its children receive none;
        // navigation runs once per gesture, on ACTION_UP.
        binding.contentGroup.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.markGenderChanged()
                val action = DravaZoOptions.actionToAllergen()
                view?.let { findNavController(it) }?.navigate(action)
            }
            true
        }
        binding.iconSelectView.setOnClickListener {
            viewModel.markGenderChanged()
            val next = DravaZoOptions.actionToProfileIconSelectFragment()
            view?.let { findNavController(it) }?.navigate(next)
        }
        binding.birthdayView.setOnClickListener {
            viewModel.markGenderChanged()
            // Moving focus to contentLayout and hiding the keyboard ends any text editing before
            // the picker opens.
            binding.contentLayout.requestFocus()
            hideKeyboard()
            // birthday must already hold a "yyyy/MM/dd" value; a null value throws here, and
            // fewer than three parts or non-numeric parts throw below.
            val dateSplit = viewModel.birthday.value?.split("/")!!
            // DatePicker months are zero-based, so 1 is subtracted from the stored month here and
            // added back in the callback, which writes the value in the same slash-separated order
            // it is read.
            val datePicker = DatePickerDialog(
                requireContext(),
                DatePickerStyles.datePickerTheme,
                { _, year, month, dayOfMonth ->
                    viewModel.birthday.setValue("${year}/${(month + 1).padWithZeros(2)}/${dayOfMonth.padWithZeros(2)}")
                },
                dateSplit[0].toInt(),
                dateSplit[1].toInt() - 1,
                dateSplit[2].toInt()
            )
            // Limits are applied before show so the picker opens with its bounds already set.
            restrictAgeRange(datePicker)
            datePicker.show()
        }
        binding.targetDateView.setOnClickListener {
            viewModel.markGenderChanged()
            binding.contentLayout.requestFocus()
            hideKeyboard()
            val calendar = Calendar.getInstance()
            // Falls back to today when no date has been chosen yet
            val date: CharSequence = viewModel.dueDate.value ?: DateFormat.format("yyyy/MM/dd", calendar)
            // The fallback is formatted as yyyy/MM/dd, the same order the callback writes, so both
            // sources split into year, month and day.
            val dateSplit = date.split("/")
            // Unlike the birthday picker, this one uses the default dialog theme.
            val datePicker = DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    viewModel.dueDate.setValue("${year}/${(month + 1).padWithZeros(2)}/${dayOfMonth.padWithZeros(2)}")
                },
                dateSplit[0].toInt(),
                dateSplit[1].toInt() - 1,
                dateSplit[2].toInt()
            )
            // Due dates run from today to the same day one year ahead.
            restrictDateRange(datePicker)
            datePicker.show()
        }
        binding.cookingSkillView.setOnClickListener {
            viewModel.markGenderChanged()
            val next = DravaZoOptions.actionToProfileCookingSkill()
            view?.let { findNavController(it) }?.navigate(next)
        }
        binding.activityView.setOnClickListener {
            viewModel.markGenderChanged()
            val next = DravaZoOptions.actionToActivitySelectDialog()
            view?.let { findNavController(it) }?.navigate(next)
        }
        // Consumes every touch like contentGroup and opens the dietary concern screen on
        // ACTION_UP.
        binding.itemList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.markGenderChanged()
                navigateToDietaryConcernSelect()
            }
            true
        }
        // Same handling as itemList, so both views lead to the same screen.
        binding.chartView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.markGenderChanged()
                navigateToDietaryConcernSelect()
            }
            true
        }
        binding.toolbar.setNavigationOnClickListener {
            confirmAndExit()
        }
        // The save button lives inside the toolbar layout and is found by its view id.
        binding.toolbar.findViewById<TextView>(ViewIds.saveButton).setOnClickListener {
            // When pregnancy is true, a due date is required before anything else is checked.
            if (viewModel.pregnancy.value == true) {
                if ((viewModel.dueDate.value as CharSequence?).isNullOrEmpty()) {
                    showSnackbar(resourceUtil.getString(AppStrings.nicknameRequiredError))
                    return@setOnClickListener
                }
            }
            // Saving needs hasError to be exactly false; a null value blocks the save as well.
            if (viewModel.hasError.value == false) {
                // Runs in the view's lifecycleScope, so the save work is cancelled if the view is
                // destroyed; a null request from buildRegistrationRequest ends the save without
                // any message.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted c@{
                    val request = viewModel.buildRegistrationRequest() ?: return@c
                    // With nothing changed the screen is simply closed and nothing is submitted.
                    if (!viewModel.hasChanges()) {
                        view?.let { findNavController(it) }?.popBackStack()
                        return@c
                    }
                    // Ask before submitting when the view model requires a confirmation
                    if (viewModel.canConfirm() && viewModel.shouldShowConfirm()) {
                        showConfirm(
                            this@DravaZoFragment,
                            null,
                            resourceUtil.getString(StringRes.registrationConfirmMessage),
                            resourceUtil.getString(AppStrings.registrationConfirmPositive),
                            resourceUtil.getString(AppStrings.cancel),
                            object : ConfirmDialog.ConfirmListener {
                                override fun onConfirm(dialog: DialogInterface) {
                                    // Set before submitting so the registered observer treats the
                                    // next result as the answer to this save.
                                    awaitingResult = true
                                    // The confirm callback is not a coroutine, so the submit is
                                    // launched in a new one.
                                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                        viewModel.submitRegistration(request)
                                    }
                                }

                                override fun onCancel(dialog: DialogInterface) {
                                    // Only dismisses; awaitingResult stays false, so any later
                                    // registered emission is ignored.
                                    dialog.dismiss()
                                }
                            }
                        )
                        return@c
                    }
                    // Without the confirmation step, the same flag-then-submit order runs inline.
                    awaitingResult = true
                    viewModel.submitRegistration(request)
                }
            }
        }
        // Results count only while a save is pending and genderChanged is true; the flag is cleared
        // after every emission, so a later emission is ignored.
        viewModel.registered.observe(viewLifecycleOwner) { success ->
            if (awaitingResult && viewModel.genderChanged.value == true) {
                // Success leaves the screen; failure shows a snackbar and keeps the user here to
                // try again.
                if (success) {
                    view?.let { findNavController(it) }?.popBackStack()
                } else {
                    SnackbarHelper.showResourceSnackbar(
                        requireView(),
                        AppStrings.registrationFailedMessage
                    )
                }
            }
            awaitingResult = false
        }
    }

    /**
     * Shared by itemList, chartView and the Compose chip group, so all three lead to the same
     * screen.
     */
    private fun navigateToDietaryConcernSelect() {
        val action = DravaZoOptions.actionToDietaryConcernSelect()
        view?.let { findNavController(it) }?.navigate(action)
    }

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource and uses it as the
     * foreground of three views; chartView is also made clickable so that foreground reacts to
     * presses.
     */
    private fun setSelectableBackground() {
        val outValue = TypedValue()
        val theme = requireContext().theme
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        val resourceId = outValue.resourceId
        val selectableBackground = ContextCompat.getDrawable(requireContext(), resourceId)
        with(binding) {
            itemList.foreground = selectableBackground
            priorityValue.foreground = selectableBackground
            chartView.foreground = selectableBackground
            chartView.isClickable = true
        }
    }

    /**
     * requireView throws once the view is gone; every caller here runs from a listener or a
     * view-lifecycle observer.
     */
    private fun showSnackbar(message: String) {
        SnackbarHelper.showSnackbar(requireView(), message)
    }

    /**
     * Sets up both chip displays: Compose chips for selectedDietaryConcerns inside chartView, and
     * view-based chips for selectedAllergens in allrgenChipGroup.
     */
    private fun setTheme() {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than window attachment.
        binding.chartView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.chartView.setContent {
            // Starts from an empty list until the flow emits; only the second element of each pair
            // becomes a chip label.
            val pregnancyConflicts = viewModel.selectedDietaryConcerns.collectAsState(emptyList()).value
            DietaryConcernChipGroup(
                modifier = Modifier.padding(start = 34.dp, top = 8.dp, end = 34.dp, bottom = 16.dp).fillMaxWidth(),
                items = pregnancyConflicts.map { it.second },
                onClick = {
                    viewModel.markGenderChanged()
                    navigateToDietaryConcernSelect()
                }
            )
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every emission rebuilds the allergen chips from the new list.
            viewModel.selectedAllergens.collect { dietaryConcerns ->
                binding.allrgenChipGroup.setChips(
                    dietaryConcerns.map { it.second }, LayoutRes.allergenChip, ViewIds.chip
                )
                // Listeners are attached after setChips on every emission, so chips added in that
                // pass get them as well; each chip opens the allergen screen.
                binding.allrgenChipGroup.children.forEach {
                    it.setOnClickListener {
                        viewModel.markGenderChanged()
                        val next = DravaZoOptions.actionToAllergen()
                        view?.let { findNavController(it) }?.navigate(next)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any observer so the layout's binding expressions read this view model and
        // follow its LiveData on the view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.limitPercentView.setOnClickListener {
            viewModel.markGenderChanged()
            // NickNamePicker is shown through parentFragmentManager under a fixed tag.
            NickNamePicker(viewModel).show(parentFragmentManager, "NickNamePicker")
        }

        binding.petsList.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // collectAsState() with no initial value reads each state flow's current value, and the
        // block recomposes when either one changes.
        binding.petsList.setContent {
            val concerns = viewModel.selectedConcerns.collectAsState().value
            val diet = concerns.firstOrNull { it.isDiet }
            val perfs = viewModel.maxWeightLossPerMonth.collectAsState().value
            // The diet goal row is drawn only when some concern has isDiet set and
            // maxWeightLossPerMonth holds a value.
            if (diet != null && perfs != null) {
                DravaZoDietGoal(
                    perfs,
                    onClick = {
                        viewModel.markGenderChanged()
                        val next = DravaZoOptions.actionToDietaryConcernForDiet()
                        view?.let { findNavController(it) }?.navigate(next)
                    }
                )
            }
        }
        // setTheme, observeViewModel, setupClickListeners and setSelectableBackground all run
        // after the binding is given its view model and lifecycle owner.
        setTheme()
        observeViewModel()
        setupClickListeners()
        setSelectableBackground()

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it is enabled
        // from the start, so every system back goes through confirmAndExit instead of popping
        // directly.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmAndExit()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, including returns from the screens this fragment
        // opens.
        analytics.sendScreenView(requireActivity(), DravaZoFragment::class.java.simpleName)
    }

    /**
     * Allows birthdays from 135 years ago to 18 years ago on today's month and day: if today is
     * day D of month M in year Y, the picker spans Y−135/M/D to Y−18/M/D.
     */
    private fun restrictAgeRange(datePicker: DatePickerDialog) {
        val calendar = Calendar.getInstance()
        val maxCal = GregorianCalendar()
        maxCal.set(
            calendar.year - 18,
            calendar.monthValue - 1,
            calendar.dayOfMonth
        )
        val minCal = GregorianCalendar()
        minCal.set(
            calendar.year - 135,
            calendar.monthValue - 1,
            calendar.dayOfMonth
        )
        // Both limits are in milliseconds; each GregorianCalendar keeps the current time of day,
        // since set changes only year, month and day.
        datePicker.datePicker.maxDate = maxCal.timeInMillis
        datePicker.datePicker.minDate = minCal.timeInMillis
    }

    /**
     * Limits the picker to today as the earliest date and the same day next year as the latest,
     * both keeping the current time of day.
     */
    private fun restrictDateRange(datePicker: DatePickerDialog) {
        val calendar = Calendar.getInstance()
        val maxCal = GregorianCalendar()
        maxCal.set(
            calendar.year + 1,
            calendar.monthValue - 1,
            calendar.dayOfMonth
        )
        val minCal = GregorianCalendar()
        minCal.set(
            calendar.year,
            calendar.monthValue - 1,
            calendar.dayOfMonth
        )
        datePicker.datePicker.maxDate = maxCal.timeInMillis
        datePicker.datePicker.minDate = minCal.timeInMillis
    }
}
