/*
 * Reads subscription data from Play Billing product details, always taking the first offer and its
 * first pricing phase, and compares plan lengths in months against another SKU.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails
import membership.PlanInterval

private fun ProductDetails.getPricingPhase(): ProductDetails.PricingPhase? {
    val offerDetails = subscriptionOfferDetails?.firstOrNull()
    return offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
}

/**
 * subscriptionOfferDetails の配列の1番目で固定としている。
 */
fun ProductDetails.getOfferToken(): String? {
    return subscriptionOfferDetails?.firstOrNull()?.offerToken
}

fun ProductDetails.getProductId2(): String {
    return productId
}

/**
 * @param otherSku 比較対象のSKU
 * @return 自身のSKUが比較対象のSKUよりも期間が長い場合は正の値、短い場合は負の値、等しい場合は0を返す。
 */
fun ProductDetails.comparePeriodDuration(otherSku: String): Int? {
    val pricingPhase = getPricingPhase() ?: return null
    val myPlan = PlanInterval.fromIsoDuration(pricingPhase.billingPeriod)
        ?: PlanInterval.fromSkuId(getProductId2()) ?: return null
    val otherPlan = PlanInterval.fromSkuId(otherSku) ?: return null
    // For example, a 12-month plan against a 1-month SKU gives a positive value.
    return myPlan.months.compareTo(otherPlan.months)
}
