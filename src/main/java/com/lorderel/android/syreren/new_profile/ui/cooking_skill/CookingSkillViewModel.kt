/*
 * Holds one selection flag per skill level and derives several LiveData values from them: the
 * selected level, the matching entry of the fetched cooking skill response, and per-level badge
 * color ids and title and subtitle drawable ids. The fetch flow is built once at construction and
 * requests a square recipe image size. Only selectSkillLevel writes the flags, and
 * selectCookingSkill routes through it, so after each call at most one flag is true.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import res.DimenIds
import com.lorderel.android.data.enums.SkillLevel
import app.datetime.ResourceHelper

class CookingSkillViewModel(
    private val registrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Built during construction, so the request parameters use the dimension read at that moment;
     * SkillValueFlow then reduces each response to its body.
     */
    private val cookingSkillFlow = registrationRepository.getCookingSkill(
        buildGeometryParameters()
    )
    private val cookingSkillValueFlow = SkillValueFlow(cookingSkillFlow)

    /**
     * Beginner starts selected, so before any call every derived value reflects BEGINNER.
     */
    private val beginnerState = MutableStateFlow(true)
    private val intermediateState = MutableStateFlow(false)
    private val mediumState = MutableStateFlow(false)
    private val highState = MutableStateFlow(false)

    val beginnerFlow: StateFlow<Boolean> = beginnerState
    val intermediateFlow: StateFlow<Boolean> = intermediateState
    val mediumFlow: StateFlow<Boolean> = mediumState
    val highFlow: StateFlow<Boolean> = highState

    val selectedSkillLevel = combine(
        beginnerFlow,
        intermediateFlow,
        mediumFlow,
        highFlow,
    ) { beginner, intermediate, medium, high ->
        when {
            // Falls back to BEGINNER whenever no flag is true.
            intermediate -> SkillLevel.INTERMEDIATE
            medium -> SkillLevel.MEDIUM
            high -> SkillLevel.HIGH
            else -> SkillLevel.BEGINNER
        }
    }.asLiveData()

    // Picks the entry of the response whose level matches the selected flag.
    val selectedCookingSkill = combine(
        cookingSkillValueFlow,
        beginnerFlow,
        intermediateFlow,
        mediumFlow,
        highFlow
    ) { response, beginner, intermediate, medium, high ->
        val level = when {
            medium -> SkillLevel.MEDIUM.level
            intermediate -> SkillLevel.INTERMEDIATE.level
            high -> SkillLevel.HIGH.level
            else -> SkillLevel.BEGINNER.level
        }
        // Yields null when the body is null, when it has no cookingSkills, or when no entry is at
        // the chosen level. For example, with medium selected, the first entry whose level equals
        // SkillLevel.MEDIUM.level is returned.
        response?.cookingSkills?.find { it.level == level }
    }.asLiveData()

    /**
     * Each of the twelve per-level properties maps one flag on its own; badge properties carry
     * ColorIds, while title and subtitle properties carry DrawableIds.
     */
    val beginnerBadge = BeginnerBadgeFlow(beginnerFlow).asLiveData()

    val beginnerTitle = BeginnerTitleFlow(beginnerFlow).asLiveData()

    val beginnerSubtitle = BeginnerSubtitleFlow(beginnerFlow).asLiveData()

    val intermediateBadge = IntermediateBadgeFlow(intermediateFlow).asLiveData()

    val intermediateTitle = IntermediateTitleFlow(intermediateFlow).asLiveData()

    val intermediateSubtitle = IntermediateSubtitleFlow(intermediateFlow).asLiveData()

    val mediumBadge = MediumBadgeFlow(mediumFlow).asLiveData()

    val mediumTitle = MediumTitleFlow(mediumFlow).asLiveData()

    val mediumSubtitle = MediumSubtitleFlow(mediumFlow).asLiveData()

    val highBadge = HighBadgeFlow(highFlow).asLiveData()

    val highTitle = HighTitleFlow(highFlow).asLiveData()

    val highSubtitle = HighSubtitleFlow(highFlow).asLiveData()

    /**
     * Requests images as a square whose side is the recipe image size dimension read through
     * resourceUtil.
     */
    private fun buildGeometryParameters() = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.recipeImageSize))
    }

    /**
     * Clears every flag before raising the chosen one, so at most one is true when it returns; a
     * level not listed in the when leaves all four false.
     */
    fun selectSkillLevel(skill: SkillLevel) {
        beginnerState.value = false
        intermediateState.value = false
        mediumState.value = false
        highState.value = false
        when (skill) {
            SkillLevel.BEGINNER -> beginnerState.value = true
            SkillLevel.INTERMEDIATE -> intermediateState.value = true
            SkillLevel.MEDIUM -> mediumState.value = true
            SkillLevel.HIGH -> highState.value = true
            else -> {}
        }
    }

    fun selectCookingSkill(skill: CookingSkill) {
        // Does nothing when fromLevel returns null for the skill's level, which keeps the current
        // selection.
        SkillLevel.fromLevel(skill.level)?.let { selectSkillLevel(it) }
    }
}
