/*
 * Models the current user's account response as parsed by Moshi: user data plus optional
 * membership, campaign, freemium and coupon sections, with flags derived from them. Most checks
 * delegate to User or the nested status objects and fall back to false when a section is null.
 * Recipe access is decided by canViewRecipe through isViewedRecipe.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.RegistrationChannel
import com.squareup.moshi.Json

data class Me(
        val user: User,
        @Json(name = "membership_status") val membershipStatus: MembershipStatus?,
        @Json(name = "membership_trial_term") val membershipTrialTerm: MembershipTrialTerm?,
        @Json(name = "scheduled_purchase") val scheduledPurchase: ScheduledPurchase?,
        @Json(name = "scheduled_membership_status") val scheduledMembershipStatus: ScheduledMembershipStatus?,
        @Json(name = "current_campaign") val currentCampaign: CurrentCampaign?,
        @Json(name = "current_status_for_freemium") val currentStatusForFreemium: CurrentStatusForFreemium?,
        @Json(name = "owned_coupons") val ownedCoupons: List<OwnedCoupon>?
) {

    /**
     * True only when a campaign exists and its type is non-empty.
     */
    val hasCampaign: Boolean
        get() = !currentCampaign?.type.isNullOrEmpty()

    val hasOwnedCoupon: Boolean
        get() = if (ownedCoupons.isNullOrEmpty()) false else true

    fun isFreemium(): Boolean = membershipStatus?.isFreemium() ?: false
    fun isEmailVerified(): Boolean = user.isEmailVerified
    fun isRegistered(): Boolean = user.isRegistered
    fun isPreRegistered(): Boolean = user.isPreRegistered
    fun isProviderAuthenticated(): Boolean = user.isProviderAuthenticated
    fun isEmailAuthenticate(): Boolean = user.isEmailAuthenticate
    fun isItoenYasaiDravaZoIsDefault(): Boolean = user.currentDravaZo?.isDefault ?: false
    fun isItoyenYasaiCampaign(): Boolean = currentCampaign?.isItoenYasai ?: false

    /**
     * Callers passing isFreemium false, and freemium users with no status section, can always
     * view; otherwise isViewedRecipe decides.
     */
    fun canViewRecipe(recipeId: Int, isFreemium: Boolean): Boolean {
        return if (isFreemium) {
            currentStatusForFreemium?.let {
                isViewedRecipe(it.canViewRecipe, recipeId, currentStatusForFreemium?.monthlyRecipeIds
                        ?: emptyList())
            } ?: true
        } else true

    }

    /**
     * The canViewRecipe flag wins. Otherwise a recipe id of 0 gives false, and any other id must
     * be in the monthly list; for example, id 42 with list [42] gives true.
     */
    private fun isViewedRecipe(canViewRecipe: Boolean, recipeId: Int, monthlyRecipeIds: List<Int>): Boolean {
        return if (canViewRecipe) {
            true
        } else if (recipeId != 0) {
            monthlyRecipeIds.contains(recipeId)
        } else {
            canViewRecipe
        }
    }

    // registration channel is E-mail
    fun isRegistrationEmail(): Boolean {
        // A null accountSetting makes the comparison false.
        return user.accountSetting?.registrationChannel == RegistrationChannel.EMail.rawName
    }
}
