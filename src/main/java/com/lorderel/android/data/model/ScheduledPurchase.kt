/*
 * Describes a pending purchase and checks which platform its purchase type names.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ScheduledPurchase(
    @Json(name = "is_plan_changing")
    val isPlanChanging: Boolean,
    @Json(name = "purchase_at")
    val purchaseAt: String?,
    @Json(name = "purchase_type")
    val purchaseType: String?
) {
    /**
     * A null purchaseType makes both checks return false.
     */
    fun isAndroidPurchaseType(): Boolean {
        return purchaseType == "android"
    }

    fun isIosPurchaseType(): Boolean {
        return  purchaseType == "ios"
    }
}
