/*
 * Holds the state of a profile form: sound toggle, gender, one of three activity levels, weight,
 * height and birthday, and turns each into colors, drawables and error messages for the screen.
 * Input arrives through the on and set methods, which write private MutableLiveData or
 * MutableStateFlow holders, and the derived LiveData and Flow values recompute from those.
 * validationError picks the first message in the order gender, weight, height, activity, and
 * submitBlocked stays true until there is none and ageConfirmed is true. A birthday is accepted
 * only if it is not later than birthdayText, the date yearsAgo years before today.
 */
package com.lorderel.android.syreren.registration.ui.profile_input

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.formatting.combineFour
import app.formatting.combineTwo
import res.AppStrings
import res.ColorIds
import res.DrawableIds
import registration.storage.RegistrationPrefs.ActivityLevel
import registration.storage.RegistrationPrefs
import res.DrawableIds as UiDrawableIds
import app.datetime.ResourceHelper

/**
 * initialSoundEnabled is supplied per instance through the assisted factory; the other four
 * arguments come from the Dagger graph.
 */
class ProfileInputViewModel @AssistedInject constructor(
    @Assisted initialSoundEnabled: Boolean,
    private val repository: ApiRegistrationRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
    private val spf: RegistrationPrefs,
) : ViewModel() {

    /**
     * Dagger generates the implementation; provideFactory wraps it so a ViewModelProvider can
     * build the view model with a chosen starting sound value.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted initialSoundEnabled: Boolean): ProfileInputViewModel
    }

    /**
     * Starts at the constructor value and is flipped only by onSoundToggled; soundIconRes is
     * remapped on each flip.
     */
    private val soundEnabledState = MutableLiveData<Boolean>(initialSoundEnabled)
    val soundEnabledLive: LiveData<Boolean> = soundEnabledState

    /**
     * A separate flag from soundEnabledState, starting false and written only by setSoundEnabled;
     * toggling does not change it.
     */
    private val soundEnabled = MutableLiveData<Boolean>(false)
    val isSoundEnabled: LiveData<Boolean> = soundEnabled
    val soundIconRes: LiveData<Int> = soundEnabledState.map { enabled ->
        if (enabled) UiDrawableIds.icon_notification_free_announcement else UiDrawableIds.icon_notification_mute
    }

    /**
     * Three states: null means no choice yet, true male and false female. genderError reports a
     * message while it is null.
     */
    private val genderSelection = MutableLiveData<Boolean?>(null)
    val selectedGender: LiveData<Gender?> = genderSelection.map { isMale ->
        when (isMale) {
            true -> Gender.Male
            false -> Gender.Female
            else -> null
        }
    }
    /**
     * The male button is active only for true, so both buttons show as inactive while nothing is
     * chosen.
     */
    val genderDrawable: LiveData<Int> = genderSelection.map { isMale ->
        if (isMale == true) {
            DrawableIds.img_onboarding_height_result_man
        } else {
            DrawableIds.shape_frame_button
        }
    }
    val genderColor: LiveData<Int> = genderSelection.map { isMale ->
        if (isMale == true) ColorIds.onBoardingGenderButtonActive else ColorIds.onBoardingGenderButtonInActive
    }

    /**
     * Mirrors the male button: active only for false.
     */
    val femaleDrawable: LiveData<Int> = genderSelection.map { isMale ->
        if (isMale == false) {
            DrawableIds.img_onboarding_height_result_man
        } else {
            DrawableIds.shape_frame_button
        }
    }
    val femaleColor: LiveData<Int> = genderSelection.map { isMale ->
        if (isMale == false) ColorIds.onBoardingGenderButtonActive else ColorIds.onBoardingGenderButtonInActive
    }

    /**
     * All three start false. onActivityStatusSelected keeps at most one of them true.
     */
    private val sitState = MutableStateFlow(false)
    private val walkState = MutableStateFlow(false)
    private val runState = MutableStateFlow(false)

    /**
     * True until the first activity is chosen. The card drawables use it to show all three cards
     * as selected in that state.
     */
    val noneSelected: Flow<Boolean> =
        kotlinx.coroutines.flow.combine(sitState, walkState, runState) { sit, walk, run ->
            !sit && !walk && !run
        }

    private val anySelected: Flow<Boolean> =
        kotlinx.coroutines.flow.combine(sitState, walkState, runState) { sit, walk, run ->
            sit || walk || run
        }

    /**
     * Null once any activity is chosen, otherwise the missing-choice message used by
     * validationError.
     */
    private val selectionHint =
        anySelected
            .map { hasSelection -> if (hasSelection) null else resourceUtil.getString(AppStrings.onboarding_bmi_status_error_desc) }
            .asLiveData()

    /**
     * With nothing chosen this falls back to SIT. Walk is tested before run, but only one flag is
     * ever true after a selection.
     */
    val activityLevel: LiveData<RegistrationPrefs.ActivityLevel> =
        kotlinx.coroutines.flow.combine(sitState, walkState, runState) { sit, walk, run ->
            when {
                walk -> RegistrationPrefs.ActivityLevel.WALK
                run -> RegistrationPrefs.ActivityLevel.RUN
                else -> RegistrationPrefs.ActivityLevel.SIT
            }
        }.asLiveData()

    /**
     * Both fields are public and mutable, so callers write the text directly. setDefaultWeight
     * also writes weightInput.
     */
    val weightInput: MutableLiveData<String> = MutableLiveData("")
    val heightInput: MutableLiveData<String> = MutableLiveData("")
    /**
     * Set to true only by setDefaultWeight and never reset here. Once true, weightError stays
     * null.
     */
    private val groupsSelectedState = MutableLiveData<Boolean>(false)
    val groupsSelectedLive: LiveData<Boolean> = groupsSelectedState

    val sitColor: LiveData<Int> = sitState.map { if (it) ColorIds.onBoardingButtonActive else ColorIds.onBoardingButtonInActive }.asLiveData()
    val sitDrawable: LiveData<Int> = sitState.map { if (it) DrawableIds.icon_input_select else DrawableIds.icon_input_unselect }.asLiveData()
    val sitCardDrawable: LiveData<Int> = kotlinx.coroutines.flow.combine(sitState, noneSelected) {
        selected, none ->
        if (selected || none) DrawableIds.shape_selected_2 else DrawableIds.shape_frame_button
    }.asLiveData()

    val walkColor: LiveData<Int> =
        walkState.map { if (it) ColorIds.onBoardingButtonActive else ColorIds.onBoardingButtonInActive }.asLiveData()
    val walkDrawable: LiveData<Int> =
        walkState.map { if (it) DrawableIds.icon_input_select else DrawableIds.icon_input_unselect }.asLiveData()
    val walkCardDrawable: LiveData<Int> = kotlinx.coroutines.flow.combine(walkState, noneSelected) { selected, none ->
        if (selected || none) DrawableIds.shape_selected_2 else DrawableIds.shape_frame_button
    }.asLiveData()

    val runColor: LiveData<Int> =
        runState.map { if (it) ColorIds.onBoardingButtonActive else ColorIds.onBoardingButtonInActive }.asLiveData()
    val runDrawable: LiveData<Int> =
        runState.map { if (it) DrawableIds.icon_input_select else DrawableIds.icon_input_unselect }.asLiveData()
    val runCardDrawable: LiveData<Int> = kotlinx.coroutines.flow.combine(runState, noneSelected) { selected, none ->
        if (selected || none) DrawableIds.shape_selected_2 else DrawableIds.shape_frame_button
    }.asLiveData()

    /**
     * Starts at 0, so birthdayText starts as today's date. todayText is fixed when the view model
     * is built.
     */
    private val yearsAgoState = MutableStateFlow(0)
    val yearsAgoFlow: StateFlow<Int> = yearsAgoState
    val todayText = formatYearsAgo(0)

    /**
     * stateIn with WhileSubscribed(0) keeps the upstream running only while something collects.
     * Without a collector, value keeps its last result, which onBirthdayChanged reads as the upper
     * bound.
     */
    val birthdayText =
        yearsAgoFlow.map { formatYearsAgo(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), todayText)
    /**
     * Starts at today's date, which is also the first upper bound, so the initial value is
     * accepted.
     */
    private val birthdayInput = MutableStateFlow(todayText)
    val birthdayInputFlow: StateFlow<String> = birthdayInput

    val weightError =
        combineTwo(weightInput, groupsSelectedLive) { raw, groupsSelected ->
            val value = raw?.toFloatOrNull()
            when {
                // Once setDefaultWeight has stored a value, no weight error is reported, whatever
                // the text holds.
                groupsSelected == true -> null
                value == null -> resourceUtil.getString(AppStrings.onboarding_bmi_weight_error_desc)
                // Valid weight is 20 to 200 inclusive. An empty or non-numeric entry gets the
                // missing-value message instead.
                value < 20f || 200f < value -> resourceUtil.getString(AppStrings.onboarding_bmi_weight_wrong_error_desc)
                else -> null
            }
        }

    /**
     * For example, "170" gives null, "" or "abc" give the missing-value message and "80" gives the
     * out-of-range message.
     */
    val heightError =
        heightInput.map { raw ->
            val value = raw.toFloatOrNull()
            when {
                value == null -> resourceUtil.getString(AppStrings.onboarding_bmi_height_error_desc)
                // Valid height is 110 to 300 inclusive.
                value < 110f || 300f < value -> resourceUtil.getString(AppStrings.onboarding_bmi_height_wrong_error_desc)
                else -> null
            }
        }

    private val genderError =
        genderSelection.map { gender ->
            if (gender == null) resourceUtil.getString(AppStrings.onboarding_bmi_gender_error_desc) else null
        }

    /**
     * Starts false and is written from outside; submitBlocked stays true until it is true.
     */
    val ageConfirmed = MutableLiveData<Boolean>(false)

    /**
     * Set by the fragment once it opens the BMI dialog; later focus losses don't open it again.
     */
    val bmiDialogShown = MutableLiveData<Boolean>(false)

    /**
     * tryEmit never suspends. With no collector the event is dropped, and when one event is
     * already buffered a further one is not queued.
     */
    private val keyboardRequestEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits when a card is tapped, so the fragment takes the focus off the text fields and closes
     * the keyboard.
     */
    val keyboardRequests: Flow<Unit> = keyboardRequestEvents

    /**
     * Only the first non-null message shows. For example, with gender chosen, weight "abc" and
     * height "", the weight message wins over the height one.
     */
    val validationError =
        combineFour(genderError, weightError, heightError, selectionHint) { g, w, h, s -> g ?: w ?: h ?: s }

    /**
     * Blocked while any message remains or the age is unconfirmed. A null ageConfirmed also counts
     * as blocked.
     */
    val submitBlocked =
        combineTwo(validationError, ageConfirmed) { err, confirmed -> err != null || confirmed != true }

    /**
     * Asks the fragment to drop the keyboard first, then sets the chosen flag and clears the other
     * two, so exactly one is true afterwards.
     */
    fun onActivityStatusSelected(status: ActivityLevel) {
        keyboardRequestEvents.tryEmit(Unit)
        when (status) {
            ActivityLevel.SIT -> {
                sitState.value = true
                walkState.value = false
                runState.value = false
            }
            ActivityLevel.WALK -> {
                walkState.value = true
                sitState.value = false
                runState.value = false
            }
            ActivityLevel.RUN -> {
                runState.value = true
                sitState.value = false
                walkState.value = false
            }
        }
    }

    fun onGenderSelected(isMale: Boolean) {
        keyboardRequestEvents.tryEmit(Unit)
        genderSelection.value = isMale
    }

    fun onSoundToggled() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        // The value is non-null because it starts from the constructor argument and only this line
        // writes it.
        soundEnabledState.value = !soundEnabledState.value!!
    }

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled.value = enabled
    }

    fun setDefaultWeight(value: Float?) {
        // Null and zero are ignored, so the previous weight and flag stay. For example, 60f is
        // stored as "60.0", which toFloatOrNull reads back as 60.
        if (value == null || value == 0f) return
        groupsSelectedState.value = true
        weightInput.value = value.toString()
    }


    /**
     * Both strings must match yyyy/MM/dd. SimpleDateFormat.parse throws ParseException on text it
     * cannot read, so a malformed value raises an exception here rather than returning.
     */
    fun onBirthdayChanged(value: String) {
        val dateFormat = "yyyy/MM/dd"
        val selected = SimpleDateFormat(dateFormat, Locale.US).parse(value)
        val maxSelected = SimpleDateFormat(dateFormat, Locale.US).parse(birthdayText.value)
        // after is strict, so a date equal to the bound is accepted. With yearsAgo 18, a date one
        // day later than eighteen years ago today is ignored and birthdayInput keeps its old text.
        if (selected == null || maxSelected == null || selected.after(maxSelected)) return
        birthdayInput.value = value
    }

    fun onYearsAgoChanged(years: Int) {
        yearsAgoState.value = years
    }

    /**
     * Uses the device's current time and default time zone. Calendar.add on a leap day moves to
     * the last day of February in a non-leap year. The pattern matches the one onBirthdayChanged
     * parses.
     */
    private fun formatYearsAgo(years: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -years)
        return DateFormat.format("yyyy/MM/dd", calendar).toString()
    }

    companion object {
        /**
         * modelClass is not checked. Every request creates a new ProfileInputViewModel with the
         * given starting sound value.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialSoundEnabled: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(initialSoundEnabled) as T
            }
    }
}
