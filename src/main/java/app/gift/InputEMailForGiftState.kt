/*
 * Holds the email being typed, its optional error, coupon and user ids, and a navigation flag.
 */
package app.gift

data class InputEMailForGiftState(
    val userId: Int? = null,
    val couponId: Int? = null,
    val couponCode: String? = null,
    val email: String = "",
    val error: InputEmailError? = null,
    val isNavigateToIntroductoryPlan: Boolean = false
)
