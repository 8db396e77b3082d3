package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.billing.item.MembershipStatus

/**
 * Passes "membershipStatus = " plus the status's toString to timber.log.Timber.d.
 */
object MembershipStatusLogger : (MembershipStatus) -> kotlin.Unit {
  override fun invoke(it: MembershipStatus): kotlin.Unit {
    timber.log.Timber.d("membershipStatus = $it")
  }
}
