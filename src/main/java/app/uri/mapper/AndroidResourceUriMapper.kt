package app.uri.mapper

import coil.map.Mapper
import coil.request.Options
import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri

class AndroidResourceUriMapper : Mapper<Any, Any> {
    private fun isAndroidResourceUri(uri: Uri): Boolean {
        // Only URIs with exactly two path segments, read as type then name, qualify; an id-based
        // URI has one segment and is rejected.
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !uri.authority.isNullOrBlank() &&
            uri.pathSegments.size == 2
    }

    override fun map(data: Any, options: Options): Any? {
        return toUri(
            data = data as Uri,
            options = options,
        )
    }

    fun toUri(data: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(data)) {
            return null
        }

        val authority = data.authority.orEmpty()
        // This loads the resources of the package named by the authority, not this app's own
        // package; an uninstalled package makes this call throw.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val (type, name) = data.pathSegments
        // getIdentifier yields 0 for an unknown name, and that case is turned into an
        // IllegalStateException rather than a null result.
        val id = resources.getIdentifier(name, type, authority).takeUnless { it == 0 }
            ?: error("Invalid android.resource URI: $data")
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }
}
