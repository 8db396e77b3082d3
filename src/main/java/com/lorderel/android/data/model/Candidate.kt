/*
 * Turns one server check of a dish into a message key and a candidate flag, both computed once
 * from the three fields when the object is built.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BrateRenCandidate

data class Candidate(
    val is_already_added: Boolean,
    val is_reached_dish_count_limit: Boolean,
    val nutrition_checks: List<NutritionCheck>
) {
    /**
     * Branches are tried in order, so already-added beats the limit, which beats nutrition; a
     * worst ratio of 1.05 gives the rather message, 1.1 or more the pretty one, and nothing above
     * 1.0, even an empty list, gives the short message.
     */
    val getMessage: String =
        when {
            is_already_added -> BrateRenCandidate.IsAlreadyAdded.rawValue
            is_reached_dish_count_limit -> BrateRenCandidate.IsReachedDishCountLimit.rawValue
            nutrition_checks.any { it.excess_ratio > 1.0 } ->
                if (nutrition_checks.any { it.excess_ratio >= 1.1f })
                    BrateRenCandidate.IsPrettyExceedAnyNutrition.rawValue
                else
                    BrateRenCandidate.IsRatherExceedAnyNutrition.rawValue
            else -> BrateRenCandidate.IsShortAnyNutrition.rawValue
        }

    /**
     * An already-added dish always counts; otherwise it needs no limit hit and no ratio above 1.0.
     */
    val isCandidate: Boolean =
        is_already_added || (!is_reached_dish_count_limit && !nutrition_checks.any {
            it.excess_ratio > 1.0
        })
}
