/*
 * Sorts purchases by purchaseTime descending: times 200 and 100 put 200 first, and equal times
 * compare as zero.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import com.android.billingclient.api.Purchase

class PurchaseTimeComparator2 : java.util.Comparator<Purchase> {
    override fun compare(
        o1: Purchase,
        o2: Purchase,
    ): Int = compareValues(o2.purchaseTime, o1.purchaseTime)
}
