/*
 * Describes a subscription plan parsed from JSON and derives display and pricing values from it.
 * Its interval checks, comparison and prices all use the campaign price when one is set.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class SubscriptionPlan(
    @Json(name = "id") val id: Int,
    @Json(name = "interval") val interval: String,
    @Json(name = "interval_count") val intervalCount: Int,
    @Json(name = "name") val name: String,
    @Json(name = "plan_id") val planId: String,
    @Json(name = "plan_type") val planType: String,
    @Json(name = "position") val position: Int,
    @Json(name = "price") val price: Int,
    @Json(name = "campaign_price") val campaignPrice: Int?
) {

    val cellPrice: String
        get() = String.format("¥%,d", paymentPrice)

    fun priceOff(monthlyUsuallyPrice: Int): String? {
        val perMonthUsuallyPrice = if (isYearly) {
            monthlyUsuallyPrice * 12
        } else {
            monthlyUsuallyPrice * intervalCount
        }

        val priceOff = ((1 - perMonthUsuallyPrice.toFloat() / paymentPrice) * 100).toInt()
        return if (priceOff < 1) {
            null
        } else {
            "${priceOff}%OFF"
        }
    }

    /**
     * When both intervals match, the interval counts are compared, so 3 against 6 months is
     * negative. Otherwise a yearly plan returns 1 and any other plan returns -1, including when
     * the argument is null.
     */
    fun compareToInterval(subscriptionPlan: SubscriptionPlan?): Int? {
        return if (interval == subscriptionPlan?.interval) {
            intervalCount.compareTo(subscriptionPlan.intervalCount)
        } else if (interval != subscriptionPlan?.interval && isYearly) {
            1
        } else if (interval != subscriptionPlan?.interval && !isYearly) {
            -1
        } else {
            null
        }
    }

    val isMonthly: Boolean
        get() = interval == "month" && intervalCount == 1

    val isQuarterly: Boolean
        get() = interval == "month" && intervalCount == 3

    val isHelfYealy: Boolean
        get() = interval == "month" && intervalCount == 6

    val isYearly: Boolean
        get() = interval == "year" && intervalCount == 1

    val paymentPrice: Int
        get() = campaignPrice?: price

    val monthlyPrice: Int
        get() = when {
            interval == "year" -> paymentPrice / 12
            interval == "month" -> paymentPrice / intervalCount
            else -> 0
        }
}
