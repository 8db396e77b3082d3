package app.links

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Opens the login menu; with clearBackStack the screens behind it are popped first, so back does
 * not return to the screen that sent the user there.
 */
fun NavController.navigateToLogin(context: Context, clearBackStack: Boolean = false) {
    val options = if (clearBackStack) NavOptions.Builder().setPopUpTo(graph.id, true).build() else null
    navigateToLoginMenu(context, options)
}
