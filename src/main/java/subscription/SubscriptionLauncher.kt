/*
 * Opens the Play Store subscription management page for this app's id in any activity that can
 * view the link.
 */
package subscription

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.config2.ApplicationInfo

class SubscriptionLauncher(private var applicationInfo: ApplicationInfo) {

    fun openSubscriptions(view: View) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${applicationInfo.appId}")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // The activity is started only when one resolves, so the call does nothing instead of
        // throwing.
        if (intent.resolveActivity(view.context.packageManager) != null) {
            ContextCompat.startActivity(view.context, intent, null)
        }
    }
}
