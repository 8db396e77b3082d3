package navigation

import androidx.navigation.NavController
import app.links.navigateToMainTab

/**
 * Opens the main screen on its Home tab, in place of the main screen on the back stack. [badClicked] tells that a
 * screen's own button asked for it (the food page after its food went into a meal); the tab opened is the same.
 */
fun NavController.navigateToHome(badClicked: Boolean = false) = navigateToMainTab("HomeFragment")
