/*
 * Maps Play Billing purchases: one function finds a product id among the purchase's products, the
 * other copies purchase fields into the receipt request sent to the server.
 */
package app.billing2

import com.android.billingclient.api.Purchase
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData

fun Purchase.findProduct(productId: String): String? {
    return products.find { it == productId }
}

/**
 * Purchase クラスから、サーバーに送信する RequestReceiptData を作成する
 */
fun Purchase.toReceiptData(): RequestReceiptData {
    // Only the first product is sent, and first() throws if the list is empty.
    val productId = this.products.first()
    return RequestReceiptData(
        orderId = this.orderId,
        packageName = this.packageName,
        productId = productId,
        purchaseTime = this.purchaseTime,
        purchaseState = this.purchaseState,
        purchaseToken = this.purchaseToken,
        acknowledged = this.isAcknowledged,
        autoRenewing = this.isAutoRenewing,
        obfuscatedAccountId = accountIdentifiers?.obfuscatedAccountId.orEmpty()
    )
}
