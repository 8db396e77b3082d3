/*
 * Models a parcelable dietary concern together with its age and gender profiles. It derives age
 * limits, gender restrictions and display flags from those profiles and from its numeric id. Most
 * category checks and the pregnancy lookups delegate to DietaryConcernForSuggestion with the id.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.ConcernGender
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.PregnancyPeriod
import com.lorderel.android.data.enums.PregnancyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DietaryConcern(
    val title: String?,
    val id: Int,
    val name: String,
    val display_name: String,
    val is_primary_concern: Boolean?,
    val concern_profiles: List<ConcernProfile>,
    val compatible_dietary_concerns: List<CompatibleDietaryConcern> = listOf(),
    val preface: String?,
    val dietary_concern_tips: List<DietaryConcernTip> = listOf()
) : Parcelable {

    /**
     * Get minimum age of the dietary concern.
     * @return [Int] value or null.
     */
    fun getMinAge(): Int? {
        // min_age is read from every profile; minOrNull yields null only when concern_profiles is
        // empty.
        return concern_profiles.map { it.min_age }.minOrNull()
    }

    /**
     * Get maximum age of the dietary concern.
     * @return [Int] value or null.
     */
    fun getMaxAge(): Int? {
        // Profiles with a null max_age are skipped, so the result is null when the list is empty
        // or every max_age is null.
        return concern_profiles.mapNotNull { it.max_age }.maxOrNull()
    }

    /**
     * Recomputed from id on each access rather than stored.
     */
    val pregnancyType: PregnancyType?
        get() = DietaryConcernForSuggestion.pregnancyType(id)

    fun pregnancyTitle(period: PregnancyPeriod): String {
        return DietaryConcernForSuggestion.pregnancyTitle(pregnancyType, period)
    }

    /**
     * Unlike the id-based checks below, this one matches the name string exactly.
     */
    val isDiet: Boolean
        get() = name == "diet"

    val isPregnancy: Boolean
        get() = DietaryConcernForSuggestion.isPregnancy(id)

    val isShinzobyo: Boolean
        get() = DietaryConcernForSuggestion.isShinzobyo(id)

    val isCKDStage3a: Boolean
        get() = DietaryConcernForSuggestion.isCKDStage3a(id)

    val isDigestive: Boolean
        get() = DietaryConcernForSuggestion.isDigestive(id)

    val isHemo: Boolean
        get() = DietaryConcernForSuggestion.isHemo(id)

    val isDialysis: Boolean
        get() = DietaryConcernForSuggestion.isDialysis(id)

    val isBowel: Boolean
        get() = DietaryConcernForSuggestion.isBowel(id)

    val isCancer: Boolean
        get() = DietaryConcernForSuggestion.isCancer(id)

    /**
     * BMI and proper-weight display both depend only on the concern not being a pregnancy.
     */
    val isDisplayBmi: Boolean
        get() = isPregnancy.not()

    val isDisplayProperWeightValue: Boolean
        get() = isPregnancy.not()

    /**
     * Only the first profile's gender is checked; with no profiles, both this and isLimitedMale
     * are false.
     */
    val isLimitedFemale: Boolean
        get() = concern_profiles.firstOrNull()?.gender == ConcernGender.Female.rawValue

    val isLimitedMale: Boolean
        get() = concern_profiles.firstOrNull()?.gender == ConcernGender.Male.rawValue

    /**
     * Looked up by id, so null is returned when no entry exists for that id.
     */
    fun nutritionByDietaryConcern(): NutritionByDietaryConcern? {
        return NutritionByDietaryConcern.getNutritionByDietaryConcernById(id)
    }
}
