/*
 * Fetches nutrition standards for the registration profile once, when the view model is created,
 * and exposes them as LiveData for a screen. The init block posts the profile body to the
 * registration repository. A successful response is stored in nutritionStandards. Derived LiveData
 * split that response into the energy entry and the remaining entries, for both the plain and the
 * daily lists. The yes/no listeners set soundButtonChoice, which picks the list that feeds
 * uiState. A separate flag, seeded from the assisted argument, is flipped by toggleSound and
 * mapped to an icon id.
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.DailyNutritionStandard
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationCalculateAutoNutritionStandardsBody
import com.lorderel.android.syreren.syreren_network.registration.response.v2.CalculateAutoNutritionStandards
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.links.UrlOpener
import app.links.WebRoute
import app.formatting.combineThree
import com.lorderel.android.data.enums.NutrientType
import app.ui.models.DrawableIds
import app.ui.models.StringIds
import registration.storage.RegistrationPrefs
import app.datetime.ErrorChannels as ErrorHandler
import app.datetime.ResourceHelper
import timber.log.Timber

class YourNutritionStandardViewModel @AssistedInject constructor(
    private val spf: RegistrationPrefs,
    private val context: Context,

    @Assisted private val initialSoundEnabled: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    val errorHandler: ErrorHandler,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Lets Dagger build this view model with the soundEnabled flag supplied at runtime, alongside
     * the injected dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(soundEnabled: Boolean): YourNutritionStandardViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory. Because of the unchecked
         * cast, it returns this view model whatever modelClass is requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            soundEnabled: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(soundEnabled) as T
            }
        }
    }

    private val soundEnabledState = MutableLiveData(initialSoundEnabled)
    val soundEnabled: LiveData<Boolean> = soundEnabledState
    /**
     * Maps the flag to a drawable id: true gives soundOn and false gives soundOff.
     */
    val soundEnabledText = soundEnabled.map {
        if (it) DrawableIds.soundOn else DrawableIds.soundOff
    }

    /**
     * Starts as false, so the plain standards are used until the yes listener sets it to true.
     */
    private val soundButtonChoice = MutableLiveData(false)

    val yesClickListener = View.OnClickListener {
        soundButtonChoice.value = true
    }
    val noClickListener = View.OnClickListener {
        soundButtonChoice.value = false
    }

    /**
     * Stays null until a successful response arrives. A successful response with a null body
     * stores null again.
     */
    private val nutritionStandards = MutableLiveData<CalculateAutoNutritionStandards?>(null)

    private val digitStandards: LiveData<List<NutritionStandard>?> =
        nutritionStandards.map {
            it?.nutritionStandards
        }

    private val dailyDigitStandards: LiveData<List<DailyNutritionStandard>?> =
        nutritionStandards.map {
            it?.dailyNutritionStandards
        }

    /**
     * Picks the first entry whose nutrition_name equals the energy key. The result is null when
     * the list is null or has no such entry.
     */
    private val energyDigitStandard = digitStandards.map {
        it?.find { digitStandard -> digitStandard.nutrition_name == NutrientType.ENERGY.key }
    }

    /**
     * Keeps every non-energy entry in its original order, so the energy entry and the other
     * entries are presented separately.
     */
    private val nonEnergyDigitStandards = digitStandards.map {
        it?.filter { digitStandard -> digitStandard.nutrition_name != NutrientType.ENERGY.key }
    }

    private val energyDailyDigitStandard = dailyDigitStandards.map {
        it?.find { digitStandard -> digitStandard.nutrition_name == NutrientType.ENERGY.key }
    }

    private val nonEnergyDailyDigitStandards = dailyDigitStandards.map {
        it?.filter { digitStandard -> digitStandard.nutrition_name != NutrientType.ENERGY.key }
    }

    /**
     * When the choice is true, the daily energy entry is converted with toNutritionStandard;
     * otherwise the plain entry is used. Both branches therefore yield the same type.
     */
    private val nutritionStandard = combineThree(
        soundButtonChoice,
        energyDigitStandard,
        energyDailyDigitStandard,
    ) { soundButtonChoice, standard, dailyStandard ->
        if (soundButtonChoice == true) dailyStandard?.toNutritionStandard() else standard
    }

    private val nutritionStandardList = combineThree(
        soundButtonChoice,
        nonEnergyDigitStandards,
        nonEnergyDailyDigitStandards,
    ) { soundButtonChoice, standards, dailyStandards ->
        if (soundButtonChoice == true) dailyStandards?.map { it.toNutritionStandard() }
        else standards
    }

    /**
     * Yields null until the choice, the energy entry and the list are all non-null. For example, a
     * response without an energy entry keeps uiState null even when the other entries are present.
     */
    val uiState = combineThree(
        soundButtonChoice,
        nutritionStandard,
        nutritionStandardList,
    ) { soundButtonChoice,
        standard,
        list ->
        if (soundButtonChoice == null || standard == null || list == null) return@combineThree null
        YourNutritionController.NutritionUiState(soundButtonChoice, standard, list)
    }
    /**
     * Logs the click before flipping the flag. The !! relies on the state having been seeded with
     * initialSoundEnabled at construction.
     */
    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        soundEnabledState.value = !soundEnabledState.value!!
    }

    val nutritionalValuesClickListener = View.OnClickListener {
        UrlOpener.openLink(WebRoute.NutritionalValues)
    }

    init {

        // The request runs once per instance and is launched in viewModelScope, so it is cancelled
        // when the view model is cleared. Its body comes from the stored registration preferences.
        apiRegistrationRepository.postRegistrationCalculateAutoNutritionStandards(
            RequestRegistrationCalculateAutoNutritionStandardsBody(
                spf.buildRegistrationRequest(context).body_profile,
            ),
        ).onEach {
            // Results that fail this check keep the state at its last value and show the generic
            // error message.
            if (it.isSuccessful) {
                nutritionStandards.value = it.body()
            } else {
                errorHandler.emitMessage(resourceUtil.getString(StringIds.errorMessage))
            }
        }.catch {
            // Exceptions from the repository flow or from onEach are logged and shown as the same
            // generic message. The stored standards are left unchanged.
            Timber.d(it)
            errorHandler.emitMessage(resourceUtil.getString(StringIds.errorMessage))
        }.launchIn(viewModelScope)
    }
}
