package app

import androidx.navigation.NavController
import app.links.navigateToRegistration

/**
 * A device whose account is not registered yet (the legacy sign-up's guest) starts the registration flow.
 */
fun NavController.navigateForNewUser() = navigateToRegistration()
