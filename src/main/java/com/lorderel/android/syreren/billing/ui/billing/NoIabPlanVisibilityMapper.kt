/*
 * Shows a view only when the plan access state is NO_IAB; all other states map to GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View

object NoIabPlanVisibilityMapper {
    fun toVisibility(state: PlanSelectViewModel.PlanAccessState): Int {
        return if (state == PlanSelectViewModel.PlanAccessState.NO_IAB) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
