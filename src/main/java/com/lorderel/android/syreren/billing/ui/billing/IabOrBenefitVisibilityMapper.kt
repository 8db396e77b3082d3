/*
 * Makes a view VISIBLE when the plan access state is IAB or BENEFIT, and GONE for every other
 * state.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View

object IabOrBenefitVisibilityMapper {
    fun toVisibility(state: PlanSelectViewModel.PlanAccessState): Int {
        return if (state == PlanSelectViewModel.PlanAccessState.IAB || state == PlanSelectViewModel.PlanAccessState.BENEFIT) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
