package com.lorderel.android.syreren.billing

import com.android.billingclient.api.BillingResult
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_network.membership.response.Receipt

/**
 * State of the store connection and of a purchase, as the billing events report it and the plan
 * screens show it.
 */
sealed class BillingState {
    // store connection
    object Idle : BillingState()
    object Connecting : BillingState()
    object Connected : BillingState()
    object Disconnected : BillingState()

    // purchase flow
    object Loading : BillingState()
    object PurchaseCompleted : BillingState()
    object PlanChanged : BillingState()
    object PurchaseAcknowledged : BillingState()
    object RestoreFound : BillingState()
    object NothingToRestore : BillingState()
    object PurchaseHistory : BillingState()
    object ReplacePlan : BillingState()
    object ShowMembershipPlan : BillingState()
    object Back : BillingState()
    data class ReceiptVerified(val receipt: Receipt) : BillingState()

    // membership after a purchase
    object Membership : MembershipOkaeri()
    object Introductory : BillingState()
    // the plan screen's name for Membership (the server reports a member after the purchase)
    sealed class MembershipOkaeri : BillingState()
    data class Guest(val me: Me?) : BillingState()

    // errors
    data class Error(val billingResult: BillingResult?) : BillingState()
    data class ArcError(val receipt: Receipt?) : BillingState()
    data class MembershipError(val throwable: Throwable?) : BillingState()
}
