/*
 * Wraps three navigation extensions so callers pass only the NavController. Each method forwards
 * to exactly one extension; openSignIn also passes isLogin through unchanged to the
 * support-requests navigation.
 */
package formatting

import androidx.navigation.NavController
import app.formatting.navigateToAccount
import app.formatting.navigateToDataConnect
import app.formatting.navigateToSupportRequests

/**
 * Opens the setting menu's destinations.
 */
object FormattingHelper {
    fun openProfile(navController: NavController) {
        navController.navigateToAccount()
    }

    fun openSignIn(navController: NavController, isLogin: Boolean) {
        navController.navigateToSupportRequests(isLogin)
    }

    fun openPrivacy(navController: NavController) {
        navController.navigateToDataConnect()
    }
}
