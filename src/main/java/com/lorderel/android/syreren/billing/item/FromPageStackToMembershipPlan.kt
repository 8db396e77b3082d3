package com.lorderel.android.syreren.billing.item

/**
 * Ten origin values; the names keep their mixed casing as declared.
 */
enum class FromPageStackToMembershipPlan {
    HOME, OFFER, TRIAL, Setting, Remind, EXPIRED, Paused, Suspended, PRE_INTRODUCTORY, Push
}
