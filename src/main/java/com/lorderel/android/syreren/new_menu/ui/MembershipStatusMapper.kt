/*
 * Maps the user profile to a MembershipStatus by its state name; a null user or status passes null
 * to fromName.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.billing.item.MembershipStatus

internal object MembershipStatusMapper {
    fun membershipStatusFrom(me: Me?): MembershipStatus {
        val state = me?.membershipStatus?.state
        return MembershipStatus.fromName(state)
    }
}
