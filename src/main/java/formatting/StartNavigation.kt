package formatting

import androidx.navigation.NavController
import app.links.navigateToLaunchScreen

/**
 * Returns to the start screen after the account is signed out.
 */
fun navigateToStart(navController: NavController) {
    navController.navigateToLaunchScreen(null)
}
