/*
 * Reads the membership status from a possibly null Me, returning null when Me itself is null.
 */
package com.lorderel.android.syreren.billing.ui.billing

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MembershipStatus

object MeMembershipStatusExtractor {
    fun extractMembershipStatus(me: Me?): MembershipStatus? {
        return me?.membershipStatus
    }
}
