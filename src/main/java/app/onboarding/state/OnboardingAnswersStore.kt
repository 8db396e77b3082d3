/*
 * Keeps each onboarding answer as the latest value of its own MutableSharedFlow, exposed read-only
 * as a SharedFlow and written through suspend emit functions. Dietary concern groups stay private
 * and reach readers only as a flattened concern list through DietaryConcernFlow. The update
 * functions and the two renamed getters forward to those same flows, so writing through either set
 * of names changes what both sets' readers see.
 */
package app.onboarding.state

import com.lorderel.android.data.enums.PhysicalActivity
import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.Icon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds the latest selected answers, each replayed to new collectors.
 */
class OnboardingAnswersStore {
    /**
     * With replay = 1, a collector that joins late gets the last value at once, but gets nothing
     * until the first emit.
     */
    private val iconState = MutableSharedFlow<Icon>(replay = 1)
    val icon: SharedFlow<Icon> = iconState

    private val cookingSkillState = MutableSharedFlow<CookingSkill>(replay = 1)
    val cookingSkill: SharedFlow<CookingSkill> = cookingSkillState

    private val physicalActivityState = MutableSharedFlow<PhysicalActivity>(replay = 1)
    val physicalActivity: SharedFlow<PhysicalActivity> = physicalActivityState

    /**
     * The Int and String pairs are stored as given; the store never reads them.
     */
    private val healthProblemsState = MutableSharedFlow<List<Pair<Int, String>>>(replay = 1)
    val healthProblems: SharedFlow<List<Pair<Int, String>>> = healthProblemsState

    private val sliderValueState = MutableSharedFlow<Float>(replay = 1)
    val sliderValue: SharedFlow<Float> = sliderValueState

    private val dietaryConcernGroupsState = MutableSharedFlow<DietaryConcernGroups>(replay = 1)
    /**
     * Private, so outside code sees only the flattened list.
     */
    private val dietaryConcernGroups: SharedFlow<DietaryConcernGroups> = dietaryConcernGroupsState

    val dietaryConcerns: Flow<List<DietaryConcern>> = DietaryConcernFlow(dietaryConcernGroups)

    // Flattens every group's groupings into one list of concerns.
    class DietaryConcernFlow(
        private val flow: Flow<DietaryConcernGroups>
    ) : Flow<List<DietaryConcern>> {
        // The upstream is collected again for each collector, and every groups value yields a
        // fresh list, for example groups A with x, y and B with z give x, y, z.
        override suspend fun collect(collector: FlowCollector<List<DietaryConcern>>) {
            flow.collect(object : FlowCollector<DietaryConcernGroups> {
                override suspend fun emit(value: DietaryConcernGroups) {
                    val list = mutableListOf<DietaryConcern>()
                    // A null group list still emits, as an empty list.
                    value.dietary_concern_groups?.forEach { group ->
                        group.dietary_concern_groupings.forEach { concern ->
                            list.add(concern.dietary_concern)
                        }
                    }
                    collector.emit(list)
                }
            })
        }
    }

    suspend fun emitCookingSkill(skill: CookingSkill) = cookingSkillState.emit(skill)
    suspend fun emitSliderValue(value: Float) = sliderValueState.emit(value)
    suspend fun emitDietaryConcernGroups(groups: DietaryConcernGroups) = dietaryConcernGroupsState.emit(groups)
    suspend fun emitPhysicalActivity(activity: PhysicalActivity) = physicalActivityState.emit(activity)
    suspend fun emitIcon(icon: Icon) = iconState.emit(icon)
    suspend fun emitHealthProblems(list: List<Pair<Int, String>>) = healthProblemsState.emit(list)

    // The body profile's names for the same answers
    val allDietaryConcerns: Flow<List<DietaryConcern>> get() = dietaryConcerns
    val maxWeightLossPerMonth: SharedFlow<Float> get() = sliderValue
    suspend fun updateIcon(icon: Icon) = emitIcon(icon)
    /**
     * A null skill is dropped, so the earlier skill stays replayed.
     */
    suspend fun updateCookingSkill(skill: CookingSkill?) { if (skill != null) emitCookingSkill(skill) }
    suspend fun updatePhysicalActivity(activity: PhysicalActivity) = emitPhysicalActivity(activity)
    suspend fun updateDietaryConcernGroups(groups: DietaryConcernGroups) = emitDietaryConcernGroups(groups)
    /**
     * This writes to healthProblems, not to the dietary concern groups.
     */
    suspend fun updateDietaryConcerns(list: List<Pair<Int, String>>) = emitHealthProblems(list)
    suspend fun updateMaxWeightLossPerMonth(value: Float) = emitSliderValue(value)
}
