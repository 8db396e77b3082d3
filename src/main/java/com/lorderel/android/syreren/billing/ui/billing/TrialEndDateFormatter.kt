/*
 * Builds the trial end date text for the current membership state. It maps the raw state name onto
 * the item-level MembershipStatus, then parses trialEndsAt and formats it with formatDateJa.
 */
package com.lorderel.android.syreren.billing.ui.billing

import app.datetime.formatDateJa
import app.datetime.StringToDate
import com.lorderel.android.data.model.MembershipStatus
import com.lorderel.android.data.model.MembershipTrialTerm
import com.soywiz.klock.DateTime

object TrialEndDateFormatter {
    fun formatTrialEndDate(status: MembershipStatus?, term: MembershipTrialTerm?): String? {
        val currentStatus = com.lorderel.android.syreren.billing.item.MembershipStatus.fromName(status?.state)
        return when (currentStatus) {
            // TRIAL gives an empty string when trialEndsAt is null or StringToDate returns null.
            com.lorderel.android.syreren.billing.item.MembershipStatus.TRIAL -> {
                term?.trialEndsAt?.let {
                    it.StringToDate()
                }?.let {
                    it.formatDateJa()
                } ?: ""
            }
            // MIGRATION_TRIAL never gives an empty string: it uses the converted trialEndsAt, or
            // else the fixed date below.
            com.lorderel.android.syreren.billing.item.MembershipStatus.MIGRATION_TRIAL -> {
                term?.trialEndsAt?.let {
                    it.StringToDate()
                }?.let {
                    it.formatDateJa()
                } ?: run {
                    // No usable end date: fall back to a fixed one
                    DateTime(2021, 3, 31).local.let {
                        it.formatDateJa()
                    }
                }
            }
            else -> ""
        }
    }
}
