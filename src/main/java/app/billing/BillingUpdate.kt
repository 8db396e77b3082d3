package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lorderel.android.syreren.billing.BillingState

/**
 * One answer from the store (Play Billing): the state it puts the plan screens in, the store's
 * result, and the purchases or product details it carried.
 */
class BillingUpdate(
    val state: BillingState,
    val billingResult: BillingResult,
    val purchases: MutableList<Purchase>? = null,
    val productDetails: List<ProductDetails>? = null,
)
