/*
 * Holds one purchase receipt mapped from snake_case JSON keys, keeping its timestamps and state as
 * raw strings.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.squareup.moshi.Json

/**
 * Only errorJson is declared nullable; every other field is required as non-null.
 */
data class Receipt(
    @Json(name = "application_id")
    val applicationId: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "error_json")
    val errorJson: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "product_id")
    val productId: String,
    @Json(name = "purchase_token")
    val purchaseToken: String,
    @Json(name = "receipt_data")
    val receiptData: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "user_id")
    val userId: Int,
)
