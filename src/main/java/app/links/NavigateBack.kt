package app.links

import androidx.navigation.NavController

/**
 * Leaves the current screen by popping it off the back stack.
 */
fun NavController.navigateBack(): Boolean = popBackStack()
