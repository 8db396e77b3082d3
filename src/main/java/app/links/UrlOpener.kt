/*
 * Opens a URL string or a link target by sending a view Intent through the shared context, which
 * must be assigned before the first call.
 */
package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class UrlOpener {
    companion object UrlOpenerHolder {

        lateinit var context: Context

        private fun launchView(uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Starting an activity from a non-activity context, such as the application
                // context, needs this flag.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun openUrl(url:String) {
            val uri = Uri.parse(url)
            launchView(uri)
        }

        fun openLink(url: LinkTarget) {
            launchView(url.toUri())
        }
    }
}
