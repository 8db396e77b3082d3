/*
 * Holds the purchase details sent inside RequestReceipt; orderId is the only field that may be
 * null.
 */
package com.lorderel.android.syreren.syreren_network.membership.request

data class RequestReceiptData(
    val orderId: String?,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val acknowledged: Boolean,
    val obfuscatedAccountId: String
)
