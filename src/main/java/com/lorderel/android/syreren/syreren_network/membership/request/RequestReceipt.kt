/*
 * Nests the purchase data under a single receipt field for the POST body.
 */
package com.lorderel.android.syreren.syreren_network.membership.request

data class RequestReceipt (val receipt: RequestReceiptData)
