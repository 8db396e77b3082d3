/*
 * Returns the subscription type name, using an empty string when the subscription or its name is
 * null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription

object SubscriptionTypeNameExtractor {
    fun extractSubscriptionTypeName(subscription: UserSubscription?): String {
        return subscription?.subscriptionTypeName ?: ""
    }
}
