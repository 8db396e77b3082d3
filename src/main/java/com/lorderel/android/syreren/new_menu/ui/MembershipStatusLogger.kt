package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.billing.item.MembershipStatus

/**
 * Passes "membershipStatus = " plus the status's toString to uy.a.a.
 */
object MembershipStatusLogger : (MembershipStatus) -> kotlin.Unit {
  override fun invoke(it: MembershipStatus): kotlin.Unit {
    uy.a.a("membershipStatus = $it")
  }
}
