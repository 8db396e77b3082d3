/*
 * Maps a nullable Me to a membership status with MembershipStatus.fromName on its state name; a
 * missing Me, status or state gives null.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.billing.item.MembershipStatus

object MembershipStatusMapper : (Me?) -> MembershipStatus? {
  fun toMembershipStatus(me: Me?): MembershipStatus? {
    val state = me?.membershipStatus?.state
    if (state != null) {
      return MembershipStatus.fromName(state)
    }
    return null
  }

  override operator fun invoke(me: Me?): MembershipStatus? {
    return toMembershipStatus(me)
  }
}
