/*
 * Decides a view's visibility for the NO_IAB access state, hiding it when there is already an
 * Android or iOS subscription or scheduled purchase.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.data.model.ScheduledPurchase
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription

object NoIabSubscriptionVisibilityMapper {
    fun toVisibility(state: PlanSelectViewModel.PlanAccessState, subscription: UserSubscription?, purchase: ScheduledPurchase?): Int {
        return when (state) {
            // Under NO_IAB, a null subscription and a null purchase fail all four checks, so the
            // view is VISIBLE.
            PlanSelectViewModel.PlanAccessState.NO_IAB ->
                if ((subscription?.isAndroidSubscription() == true) ||
                    (subscription?.isIosSubscription() == true) ||
                    (purchase?.isAndroidPurchaseType() == true) ||
                    (purchase?.isIosPurchaseType() == true)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            else -> View.GONE
        }
    }
}
