/*
 * Holds one membership plan's display price strings; nullable fields are optional, and three
 * default to null.
 */
package membership

data class ComposableMembershipPlan(
    val price: String,
    val campaignPrice: String?,
    val planType: PlanType,
    val monthlyPrice: String?,
    val priceOff: String?,
    val displayName: String? = null,
    val listPrice: String? = null,
    val productId: String? = null,
)
