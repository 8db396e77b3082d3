/*
 * Turns a plan access state into view visibility: VISIBLE only for BENEFIT, GONE for every other
 * state.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View

object BenefitVisibilityMapper {
    fun toVisibility(state: PlanSelectViewModel.PlanAccessState): Int {
        return if (state == PlanSelectViewModel.PlanAccessState.BENEFIT) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
