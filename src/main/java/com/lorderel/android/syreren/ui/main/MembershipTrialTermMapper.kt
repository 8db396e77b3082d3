/*
 * Returns the trial term of a nullable Me, or null when Me or its term is missing; invoke
 * delegates to the named method.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MembershipTrialTerm

object MembershipTrialTermMapper : (Me?) -> MembershipTrialTerm? {
  fun toMembershipTrialTerm(me: Me?): MembershipTrialTerm? {
    val result = me?.membershipTrialTerm
    if (result != null) {
      return result
    }
    return null
  }

  override operator fun invoke(me: Me?): MembershipTrialTerm? {
    return toMembershipTrialTerm(me)
  }
}
