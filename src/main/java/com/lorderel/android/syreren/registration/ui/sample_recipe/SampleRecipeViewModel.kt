/*
 * Holds the sound flag and the sample-recipe data for the sample-recipe screen. Both constructor
 * inputs come through AssistedFactory, which createFactory wraps as a ViewModelProvider.Factory.
 * soundState exposes the flag read-only, muteIcon maps it to a drawable, and toggleSound flips it.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R

class SampleRecipeViewModel(
    isSoundEnabled: Boolean,
    dietaryConcernId: Int,
    private val registrationRepository: ApiRegistrationRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {
    companion object {

        fun createFactory(
            assistedFactory: AssistedFactory,
            isSoundEnabled: Boolean,
            dietaryConcernId: Int
        ) =
            object : ViewModelProvider.Factory {
                // modelClass is ignored: whichever class is requested, the assisted factory's
                // SampleRecipeViewModel is returned through an unchecked cast.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val vm =
                        assistedFactory.create(
                            isSoundEnabled,
                            dietaryConcernId
                        )
                    return vm as T
                }
            }
    }

    private val soundEnabled = MutableLiveData(isSoundEnabled)

    val soundState: LiveData<Boolean> = soundEnabled

    /**
     * true maps to ic_sound_off and false to ic_sound_on.
     */
    val muteIcon = soundState.map { enabled ->
        if (enabled) R.drawable.ic_sound_off else R.drawable.ic_sound_on
    }

    /**
     * Requested once at construction, so the same object survives configuration changes for this
     * dietary concern id.
     */
    val sampleRecipes = registrationRepository.getSampleRecipe(dietaryConcernId)

    fun toggleSound(){
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        // The !! holds because the LiveData starts with a value and is only ever set to a Boolean.
        soundEnabled.value = soundEnabled.value!!.not()
    }

    interface AssistedFactory {
        fun create(
            isSoundEnabled: Boolean,
            dietaryConcernId: Int
        ): SampleRecipeViewModel
    }
}
