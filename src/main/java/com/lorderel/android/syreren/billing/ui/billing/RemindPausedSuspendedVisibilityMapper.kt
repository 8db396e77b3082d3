/*
 * Shows a view when the page the user came from is Remind, Paused or Suspended; any other value,
 * including null, gives GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan

object RemindPausedSuspendedVisibilityMapper {
    fun toVisibility(plan: FromPageStackToMembershipPlan?): Int {
        return when (plan) {
            FromPageStackToMembershipPlan.Remind,
            FromPageStackToMembershipPlan.Paused,
            FromPageStackToMembershipPlan.Suspended -> View.VISIBLE
            else -> View.GONE
        }
    }
}
