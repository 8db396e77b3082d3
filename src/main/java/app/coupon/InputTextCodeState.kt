/*
 * Holds coupon entry state: the typed code, an error flag and which page to open next.
 */
package app.coupon

data class InputTextCodeState(
    val couponCode: String = "",
    val isError: Boolean = false,
    val isNavigateToNextPage: NavigationTarget = NavigationTarget.None,
) {
    enum class NavigationTarget {
        None,
        IntroductoryPlan,
        InputEMailForGift,
    }
}
