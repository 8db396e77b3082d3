/*
 * Orders purchases newest first: the arguments are swapped, so a later purchaseTime sorts ahead of
 * an earlier one.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import com.android.billingclient.api.Purchase

class PurchaseTimeComparator :
    java.util.Comparator<Purchase> {
    override fun compare(
        o1: Purchase,
        o2: Purchase,
    ): Int =
        compareValues(o2.purchaseTime, o1.purchaseTime)
}
