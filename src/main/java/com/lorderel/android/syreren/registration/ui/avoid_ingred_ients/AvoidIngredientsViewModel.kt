/*
 * Holds the state for a registration screen where the user marks allergens to avoid. On creation
 * it collects the repository's allergen stream in viewModelScope, rebuilding one toggle per
 * allergen name (all off) and keeping the list so a name can be mapped to its id. toggleAllergen
 * flips a toggle and adds or removes the matching id in selectedAllergenIds, which saveAllergies
 * then writes to RegistrationPrefs, so toggling only has effect after the list has loaded. Sound
 * state starts from the assisted argument, and the icon is derived from it.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.config2.ApplicationInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.ui.models.DrawableIds
import registration.storage.RegistrationPrefs
import app.links.UrlOpener

class AvoidIngredientsViewModel @AssistedInject constructor(
    @Assisted private val soundEnabled: Boolean,
    private val applicationInfo: ApplicationInfo,
    private val spf: RegistrationPrefs,
    private val commonRepository: ApiCommonRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    // region sound
    private val soundState = MutableLiveData(soundEnabled)

    val soundData: LiveData<Boolean> = soundState

    /**
     * Derived from soundData, so each toggleSound call also switches the icon: true picks the
     * sound-on drawable and false the sound-off one.
     */
    val soundIconData = soundData.map {
        if(it) {
            DrawableIds.soundOnIcon
        } else {
            DrawableIds.soundOffIcon
        }
    }
    // endregion

    val allergensFlow =
        commonRepository.getAllergen()
            .catch { exception ->
                Logger.d(exception)
            }

    /**
     * Keyed by allergen name and cleared on every emission, so a toggle LiveData taken from an
     * earlier emission is no longer updated.
     */
    val allergenToggles = HashMap<String, MutableLiveData<Boolean>>()
    /**
     * Ids in the order they were switched on; saveAllergies stores this list as it is.
     */
    private val selectedAllergenIds = MutableLiveData<List<Int>>(emptyList())
    /**
     * Stays null until the first emission, and toggleAllergen then finds no match and leaves the
     * id list unchanged.
     */
    private val selectedAllergens = MutableLiveData<List<FoodAllergens>?>(null)
    private val loadingState = MutableStateFlow(value = false)
    val loading: Flow<Boolean> = loadingState

    /**
     * The catch on allergensFlow logs the error and ends the stream, so a failed load leaves the
     * toggles empty and does not cancel viewModelScope.
     */
    init {
        allergensFlow
            .onEach { result ->
                allergenToggles.clear()
                // If the response has no body, the map stays empty and selectedAllergens becomes
                // null.
                result.body()?.allergens?.forEach {
                    allergenToggles[it.name] = MutableLiveData<Boolean>(false)
                }
                selectedAllergens.value = result.body()?.allergens
                loadingState.value = true
            }.launchIn(viewModelScope)
    }

    /**
     * Expects name to be a key created from the loaded list. For example, toggling an allergen
     * with id 3 twice first adds 3, then removes it.
     */
    fun toggleAllergen(name: String) {
        analytics.sendRegistrationFlowClickV3("allergy_$name")
        val toggledState = allergenToggles[name]!!
        toggledState.value = !toggledState.value!!

        selectedAllergens.value?.firstOrNull {
            it.name == name
        }?.let {
            // A copy is changed and assigned, so observers receive a new list value.
            val newList = selectedAllergenIds.value?.toMutableList() ?: mutableListOf()
            // Deselecting an allergen takes its id out of the list again
            if (toggledState.value == true) newList.add(it.id) else newList.remove(it.id)
            selectedAllergenIds.value = newList
        }
    }

    fun onSafetyClick(view: View) {
        analytics.sendRegistrationFlowClickV3("allergy_anzen")
        UrlOpener.openUrl(applicationInfo.iMmunitySupportLink)
    }

    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        soundState.value = !soundState.value!!
    }

    /**
     * An empty selection is still saved, which overwrites any earlier choice.
     */
    fun saveAllergies(context: Context) {
        selectedAllergenIds.value?.let {
            spf.saveAllergens(context, it)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            soundEnabled: Boolean
        ): AvoidIngredientsViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: AssistedFactory,
            soundEnabled: Boolean
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked, so this factory must only be asked for this view
                // model.
                return assistedFactory.create(soundEnabled) as T
            }
        }
    }
}
