/*
 * Holds the state of a registration screen where the user picks one of four cooking skill levels
 * and can toggle sound. Four MutableStateFlow flags record the pick, and selectSkill rewrites all
 * of them so that after each call exactly one is true. The flags are combined into the chosen
 * SkillLevel. Together with the repository flow unwrapped by SkillFlow, they also give the
 * matching CookingSkill entry. Each flag is mapped by a small Flow wrapper to a color or drawable
 * id per button, and every public stream is exposed as LiveData, while the sound flag lives in a
 * separate MutableLiveData that toggleSound flips.
 */
package com.lorderel.android.syreren.registration.ui.cooking_skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkill
import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkillResponse
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import res.DrawableIds as IconIds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import res.ColorIds
import res.DrawableIds

import retrofit2.Response

import com.lorderel.android.data.enums.SkillLevel

/**
 * initialSoundEnabled is supplied at creation through AssistedFactory, while the repository and
 * analytics helper come from Dagger, so instances are obtained through provideFactory rather than
 * a no-argument constructor.
 */
class CookingSkillViewModel @AssistedInject constructor(
    @Assisted initialSoundEnabled: Boolean,
    private val registrationRepository: ApiRegistrationRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * Starts with a non-null value, which the non-null assertion in toggleSound relies on.
     */
    private val soundEnabledState = MutableLiveData(initialSoundEnabled)
    val soundEnabled: LiveData<Boolean> = soundEnabledState
    /**
     * Derived with lifecycle map, so the id is recomputed each time soundEnabled changes, and only
     * while soundIcon is observed; true gives soundOn, false gives soundOff.
     */
    val soundIcon: LiveData<Int> = soundEnabled.map {
        if (it) IconIds.soundOn else IconIds.soundOff
    }

    /**
     * Obtained once when the ViewModel is built and consumed only through skillFlow inside
     * selectedCookingSkill.
     */
    private val cookingSkillFlow = registrationRepository.getCookingSkill()
    /**
     * Unwraps each Response with body, so the combine below works on a nullable response
     * instead of the result wrapper.
     */
    private val skillFlow: Flow<CookingSkillResponse?> = SkillFlow(cookingSkillFlow)

    /**
     * Beginner starts selected, matching the else branch of both combines, so BEGINNER is the
     * level before any selectSkill call.
     */
    private val beginnerSelected = MutableStateFlow(true)
    private val intermediateSelected = MutableStateFlow(false)
    private val mediumSelected = MutableStateFlow(false)
    private val highSelected = MutableStateFlow(false)

    /**
     * Read-only views of the flags, so only this class writes them; the combines and mapping
     * wrappers below read these views.
     */
    private val beginnerState: StateFlow<Boolean> = beginnerSelected
    private val intermediateState: StateFlow<Boolean> = intermediateSelected
    private val mediumState: StateFlow<Boolean> = mediumSelected
    private val highState: StateFlow<Boolean> = highSelected

    /**
     * combine waits for one value from each source, and StateFlows always hold one, so this emits
     * at once, starting with BEGINNER. The beginner flag itself is ignored: whenever no other flag
     * is true, the else branch yields BEGINNER, even if all four are false.
     */
    val selectedSkillState: LiveData<SkillLevel> =
        combine(beginnerState, intermediateState, mediumState, highState) { _, intermediate, medium, high ->
            when {
                intermediate -> SkillLevel.INTERMEDIATE
                medium -> SkillLevel.MEDIUM
                high -> SkillLevel.HIGH
                else -> SkillLevel.BEGINNER
            }
        }.asLiveData()

    // Picks the entry of the response whose level matches the selected skill.
    val selectedCookingSkill: LiveData<CookingSkill?> =
        combine(skillFlow, beginnerState, intermediateState, mediumState, highState) { response, _, intermediate, medium, high ->
            val level = when {
                // Medium is checked before intermediate, the reverse of selectedSkillState;
                // because selectSkill leaves one flag true, both pick the same level. Example:
                // selectSkill(MEDIUM) leaves only medium true, so level is MEDIUM here and in
                // selectedSkillState.
                medium -> SkillLevel.MEDIUM
                intermediate -> SkillLevel.INTERMEDIATE
                high -> SkillLevel.HIGH
                else -> SkillLevel.BEGINNER
            }
            // Yields null when the response is null, when cookingSkills is null, or when no
            // entry's level equals level.level; with several matches the first in list order wins.
            // Nothing is emitted until skillFlow has produced its first value.
            response?.cookingSkills?.find { it.level == level.level }
        }.asLiveData()

    /**
     * Each icon field below maps its flag to a ColorIds value, each hint field to a DrawableIds
     * hint id and each label field to a DrawableIds label id. The level in a wrapper's class name
     * does not match the field it feeds, so read the wrapper's emit to see which id it gives.
     * asLiveData collects only while the LiveData is observed.
     */
    val beginnerIcon: LiveData<Int> = IntermediateIconFlow(beginnerState)
        .asLiveData()

    val beginnerHint: LiveData<Int> = IntermediateHintFlow(beginnerState)
        .asLiveData()

    val beginnerLabel: LiveData<Int> = IntermediateTextFlow(beginnerState).asLiveData()

    val intermediateIcon: LiveData<Int> = MediumIconFlowAlt(intermediateState).asLiveData()

    val intermediateHint: LiveData<Int> = HighIconFlow(intermediateState).asLiveData()

    val intermediateLabel: LiveData<Int> = HighTextFlow(intermediateState).asLiveData()

    val mediumIcon: LiveData<Int> = MediumHintFlow(mediumState).asLiveData()

    val mediumHint: LiveData<Int> = MediumTextFlow(mediumState).asLiveData()

    val mediumLabel: LiveData<Int> = BeginnerTextFlow(mediumState).asLiveData()

    val highIcon: LiveData<Int> = BeginnerIconFlow(highState).asLiveData()

    val highHint: LiveData<Int> = BeginnerHintFlow(highState).asLiveData()

    val highLabel: LiveData<Int> = MediumIconFlow(highState).asLiveData()

    /**
     * Cold wrapper: every collect call starts a new collection of source through a fresh collector
     * and keeps no state between emissions; true maps to ColorIds.selected, false to
     * ColorIds.unselected.
     */
    private class IntermediateIconFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntermediateIconFlowCollector(collector))
        }

        private class IntermediateIconFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            /**
             * Emits once per upstream value; a StateFlow source already skips equal consecutive
             * values, so an unchanged flag sends nothing new.
             */
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) ColorIds.selected else ColorIds.unselected
                )
            }
        }
    }

    /**
     * Same pattern as IntermediateIconFlow, but true gives DrawableIds.hintSelected and false
     * gives hintUnselected; it feeds beginnerHint.
     */
    private class IntermediateHintFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntermediateHintFlowCollector(collector))
        }

        private class IntermediateHintFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.hintSelected else DrawableIds.hintUnselected
                )
            }
        }
    }

    /**
     * True gives DrawableIds.labelSelected, false gives labelUnselected; it feeds beginnerLabel.
     */
    private class IntermediateTextFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(IntermediateTextFlowCollector(collector))
        }

        private class IntermediateTextFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.labelSelected else DrawableIds.labelUnselected
                )
            }
        }
    }

    /**
     * Same color mapping as IntermediateIconFlow; it feeds intermediateIcon.
     */
    private class MediumIconFlowAlt(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(MediumIconFlowAltCollector(collector))
        }

        private class MediumIconFlowAltCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) ColorIds.selected else ColorIds.unselected
                )
            }
        }
    }

    /**
     * Emits hint drawable ids, not colors, and feeds intermediateHint.
     */
    private class HighIconFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(HighIconFlowCollector(collector))
        }

        private class HighIconFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.hintSelected else DrawableIds.hintUnselected
                )
            }
        }
    }

    /**
     * Emits label drawable ids and feeds intermediateLabel.
     */
    private class HighTextFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(HighTextFlowCollector(collector))
        }

        private class HighTextFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.labelSelected else DrawableIds.labelUnselected
                )
            }
        }
    }

    /**
     * Emits ColorIds values and feeds mediumIcon.
     */
    private class MediumHintFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(MediumHintFlowCollector(collector))
        }

        private class MediumHintFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) ColorIds.selected else ColorIds.unselected
                )
            }
        }
    }

    /**
     * Emits hint drawable ids and feeds mediumHint.
     */
    private class MediumTextFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(MediumTextFlowCollector(collector))
        }

        private class MediumTextFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.hintSelected else DrawableIds.hintUnselected
                )
            }
        }
    }

    /**
     * Emits hint drawable ids and feeds highHint.
     */
    private class BeginnerHintFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(BeginnerHintFlowCollector(collector))
        }

        private class BeginnerHintFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.hintSelected else DrawableIds.hintUnselected
                )
            }
        }
    }

    /**
     * Emits label drawable ids, not colors, and feeds highLabel.
     */
    private class MediumIconFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(MediumIconFlowCollector(collector))
        }

        private class MediumIconFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.labelSelected else DrawableIds.labelUnselected
                )
            }
        }
    }

    /**
     * Emits ColorIds values and feeds highIcon.
     */
    private class BeginnerIconFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(BeginnerIconFlowCollector(collector))
        }

        private class BeginnerIconFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) ColorIds.selected else ColorIds.unselected
                )
            }
        }
    }

    /**
     * Emits label drawable ids and feeds mediumLabel.
     */
    private class BeginnerTextFlow(
        private val source: Flow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(BeginnerTextFlowCollector(collector))
        }

        private class BeginnerTextFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(
                    if (value) DrawableIds.labelSelected else DrawableIds.labelUnselected
                )
            }
        }
    }

    /**
     * Builds a new geometry on each call with only medium set to true; it neither reads nor
     * changes any state of this ViewModel.
     */
    fun createPhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder()
            .medium(true)
            .build()
    }

    fun toggleSound() {
        // The click is reported first; if the reporting call throws, the flag is not flipped.
        analytics.sendRegistrationFlowClickV3(
            "sound_buton_in_onboarding_flow"
        )
        // The assertion holds because the LiveData starts non-null and is only ever set to a
        // negation. Assigning value must happen on the main thread, so toggleSound has to be
        // called from there.
        soundEnabledState.value = !soundEnabledState.value!!
    }

    /**
     * Every flag is cleared before the chosen one is set, so after the call exactly one flag is
     * true, which both combines depend on.
     */
    fun selectSkill(skill: SkillLevel) {
        beginnerSelected.value = false
        intermediateSelected.value = false
        mediumSelected.value = false
        highSelected.value = false

        // Each SkillLevel case maps to one flag; adding a level means adding a flag, a branch here
        // and a case in both combines.
        when (skill) {
            SkillLevel.BEGINNER -> beginnerSelected.value = true
            SkillLevel.INTERMEDIATE -> intermediateSelected.value = true
            SkillLevel.MEDIUM -> mediumSelected.value = true
            SkillLevel.HIGH -> highSelected.value = true
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(soundEnabled: Boolean): CookingSkillViewModel
    }

    companion object {
        /**
         * Returns a factory that never looks at modelClass and always builds this class with the
         * given sound flag, casting it unchecked to the requested T, so it fits only requests for
         * CookingSkillViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialSoundEnabled: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(initialSoundEnabled) as T
            }
        }
    }

    /**
     * Cold like the mapping wrappers: each collect collects source anew, so every collector of
     * skillFlow starts its own collection of cookingSkillFlow.
     */
    private class SkillFlow(
        private val source: Flow<Response<CookingSkillResponse?>>
    ) : Flow<CookingSkillResponse?> {
        override suspend fun collect(collector: FlowCollector<CookingSkillResponse?>) {
            source.collect(SkillFlowCollector(collector))
        }

        private class SkillFlowCollector(
            private val downstream: FlowCollector<CookingSkillResponse?>
        ) : FlowCollector<Response<CookingSkillResponse?>> {
            /**
             * Each upstream Response yields exactly one emission, whether null or not.
             */
            override suspend fun emit(value: Response<CookingSkillResponse?>) {
                // Retrofit's body() gives null for an unsuccessful Response, so failed calls reach
                // selectedCookingSkill as a null response rather than as an error.
                downstream.emit(value.body())
            }
        }
    }
}
