/*
 * Sorts billing purchases newest first; compareValues gets second's purchaseTime before first's,
 * which reverses the natural order.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.android.billingclient.api.Purchase
import kotlin.comparisons.compareValues
import java.util.Comparator

class PurchaseDateDescComparator : Comparator<Purchase> {
    override fun compare(first: Purchase, second: Purchase): Int {
        return compareValues(second.purchaseTime, first.purchaseTime)
    }
}
