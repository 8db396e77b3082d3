/*
 * Shows a view only when a membership plan is present; a null plan hides it with GONE.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import app.subscription.MembershipPlan

object NullPlanVisibilityMapper {
    fun toVisibility(plan: MembershipPlan?): Int {
        return if (plan == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
