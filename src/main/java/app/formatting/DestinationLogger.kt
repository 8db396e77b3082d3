package app.formatting

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import n2.n_2
import n2.s_2

abstract class DestinationLogger {
    companion object {
        fun registerDestinationLogger(navController: n_2) {
            navController.p { controller, destination, arguments ->
                logDestinationChanged(controller, destination, arguments)
            }
        }

        private fun logDestinationChanged(
                navController: n_2,
                destination: s_2,
                arguments: Bundle?
        ) {
            // Arguments are not written into the message. The class name and hash code tell
            // controller instances apart, e.g. "X@12345#onDestinationChanged, destination=…".
            FirebaseCrashlytics.getInstance().c(
                    "${navController::class.simpleName}@${navController.hashCode()}#onDestinationChanged, destination=${destination.L()}"
            )
        }
    }
}
