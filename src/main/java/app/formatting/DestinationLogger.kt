/*
 * Writes a Crashlytics log line each time a NavController changes destination.
 * registerDestinationLogger attaches a listener once, and every later change passes through
 * logDestinationChanged.
 */
package app.formatting

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.navigation.NavController
import androidx.navigation.NavDestination

abstract class DestinationLogger {
    companion object {
        fun registerDestinationLogger(navController: NavController) {
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                logDestinationChanged(controller, destination, arguments)
            }
        }

        private fun logDestinationChanged(
                navController: NavController,
                destination: NavDestination,
                arguments: Bundle?
        ) {
            // The identity hash separates controller instances of the same class. The arguments
            // bundle is never logged.
            FirebaseCrashlytics.getInstance().log(
                    "${navController::class.simpleName}@${navController.hashCode()}#onDestinationChanged, destination=${destination.displayName}"
            )
        }
    }
}
