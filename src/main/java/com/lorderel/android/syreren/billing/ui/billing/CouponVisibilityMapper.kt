/*
 * Shows a view only if the subscription's applied coupon has a non-blank name.
 */
package com.lorderel.android.syreren.billing.ui.billing

import android.view.View
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription

object CouponVisibilityMapper {
    fun toVisibility(subscription: UserSubscription?): Int {
        // Plain let runs on null too, so a missing subscription, coupon or name gives false.
        val invoke = subscription?.appliedCoupon?.name.let { name ->
            (name != null)
                    && name.isBlank().not()
        }

        return if (!invoke) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
