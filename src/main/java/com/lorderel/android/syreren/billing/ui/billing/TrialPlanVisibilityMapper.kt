/*
 * Shows the trial view, except under BENEFIT, for TRIAL with a trialEndsAt or for MIGRATION_TRIAL
 * in any case.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.data.model.MembershipStatus
import com.lorderel.android.data.model.MembershipTrialTerm

object TrialPlanVisibilityMapper {
    fun toVisibility(state: PlanSelectViewModel.PlanAccessState, status: MembershipStatus?, term: MembershipTrialTerm?): Int {
        val currentStatus = com.lorderel.android.syreren.billing.item.MembershipStatus.fromName(status?.state)
        // The end-date check matches TrialEndDateFormatter, where only MIGRATION_TRIAL has a
        // fallback date; for example, TRIAL with a null trialEndsAt gives GONE.
        return if (state != PlanSelectViewModel.PlanAccessState.BENEFIT &&
            ((currentStatus == com.lorderel.android.syreren.billing.item.MembershipStatus.TRIAL && term?.trialEndsAt != null) ||
                    (currentStatus == com.lorderel.android.syreren.billing.item.MembershipStatus.MIGRATION_TRIAL))
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
