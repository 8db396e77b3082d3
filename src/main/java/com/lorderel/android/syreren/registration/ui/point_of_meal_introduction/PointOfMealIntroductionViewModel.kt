/*
 * Holds the on/off sound state for an onboarding screen, seeded from the value passed at creation,
 * and exposes it with a matching icon resource id that follows each change. Instances come from
 * the assisted factory, which provideFactory wraps so a ViewModelProvider can build one.
 */
package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.ui.models.DrawableIds

class PointOfMealIntroductionViewModel @AssistedInject constructor(
    @Assisted soundEnabled: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(soundEnabled: Boolean): PointOfMealIntroductionViewModel
    }

    private val mutableSoundOn = MutableLiveData(soundEnabled)
    val soundOn: LiveData<Boolean> = mutableSoundOn
    /**
     * Mapped from soundOn, so it updates whenever toggleSound flips the value; true picks the
     * sound-on icon.
     */
    val buttonLabel: LiveData<Int> = soundOn.map { if (it) DrawableIds.soundOnIcon else DrawableIds.soundOffIcon }

    fun toggleSound(){
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        // The non-null assertion relies on the LiveData starting with a Boolean and only being set
        // here.
        mutableSoundOn.value = !mutableSoundOn.value!!
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            soundEnabled: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked, so the cast assumes the provider asks for this
                    // type.
                    return assistedFactory.create(soundEnabled) as T
                }
            }
        }
    }
}
