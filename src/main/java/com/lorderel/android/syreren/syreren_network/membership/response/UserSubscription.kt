/*
 * Holds one user subscription read by Moshi from snake_case JSON keys, and works out its payment
 * channel. Each channel check needs subscriptionType to contain the channel keyword and the plan's
 * planType to equal it. paymentMethodName reads subscriptionType alone, so the two can disagree.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lorderel.android.syreren.syreren_network.membership.response

import com.lorderel.android.data.model.AppliedCoupon
import com.lorderel.android.data.model.SubscriptionPlan
import com.squareup.moshi.Json

data class UserSubscription (
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "expires_at")
    val expiresAt: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "purchased_at")
    val purchasedAt: String,
    @Json(name = "subscription_id")
    val subscriptionId: Int,
    @Json(name = "subscription_plan")
    val subscriptionPlan: SubscriptionPlan,
    @Json(name = "subscription_type")
    val subscriptionType: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "user_id")
    val userId: Int,
    @Json (name = "subscription_type_name")
    val subscriptionTypeName: String,
    @Json(name = "applied_coupon")
    val appliedCoupon: AppliedCoupon?

){

    /**
     * False when the type and the plan name different channels.
     */
    val hasSubscriptionMethod: Boolean
        get() = isAndroidSubscription() || isIosSubscription() || isStripeSubscription()

    /**
     * The lowercased type only has to contain "android", but planType must equal it after
     * lowercasing: "Android_Monthly" with planType "ANDROID" passes, while planType "android-v2"
     * fails.
     */
    fun isAndroidSubscription(): Boolean {
        return ("android".toRegex()).containsMatchIn(subscriptionType.toLowerCase()) && subscriptionPlan.planType.toLowerCase() == "android"
    }

    fun isIosSubscription(): Boolean {
        return ("ios".toRegex()).containsMatchIn(subscriptionType.toLowerCase()) && subscriptionPlan.planType.toLowerCase() == "ios"
    }


    fun isStripeSubscription(): Boolean {
        return Regex("stripe").containsMatchIn(subscriptionType.toLowerCase()) && subscriptionPlan.planType.toLowerCase() == "stripe"
    }

    val paymentMethodName: String?
        get() {
            // Checked in this order, so a type containing both "ios" and "stripe" maps to
            // "appstore". Null when no keyword appears.
            return when{
                "ios".toRegex().containsMatchIn(subscriptionType.toLowerCase()) -> "appstore"
                "stripe".toRegex().containsMatchIn(subscriptionType.toLowerCase()) -> "stripe"
                "android".toRegex().containsMatchIn(subscriptionType.toLowerCase()) -> "googleplay"
                else -> null
            }

        }

}
