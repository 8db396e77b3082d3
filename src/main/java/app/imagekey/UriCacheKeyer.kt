/*
 * Supplies Coil cache keys for Uris: key delegates to buildUriKey, which uses the Uri text and
 * adds a configuration suffix only for android.resource Uris.
 */
package app.imagekey

import coil.request.Options
import android.net.Uri
import app.runtime.UriUtils

internal class UriCacheKeyer :
    SubscriptionCardBase<Uri> {
    override fun key(
        o: Uri,
        m: Options
    ): String {
        return buildUriKey(o, m)
    }

    fun buildUriKey(uri: Uri, m: Options): String {
        // android.resource keys also depend on the current configuration
        return if (uri.scheme == "android.resource") {
            uri.toString() + "-" + UriUtils.configurationKey(m.context.resources.configuration)
        } else {
            // Other schemes key on the Uri text alone, so equal Uris share one entry.
            uri.toString()
        }
    }
}
