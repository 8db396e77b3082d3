/*
 * Turns a Uri into a java.io.File when it has no scheme or the file scheme, its path contains a
 * slash, isExcludedUri is false and resolvePath accepts it; any other Uri maps to null.
 */
package app.uri.mapper

import coil.map.Mapper
import coil.request.Options
import android.content.ContentResolver
import android.net.Uri
import app.runtime.isExcludedUri
import app.runtime.resolvePath
import java.io.File

class FileUriMapper : Mapper<Any, Any> {
    private fun isFileUri(uri: Uri): Boolean {
        return !uri.isExcludedUri &&
            (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
            ('/' in uri.path.orEmpty()) &&
            resolvePath(uri) != null
    }

    override fun map(data: Any, options: Options): Any? {
        return toFile(
            data = data as Uri,
            options = options,
        )
    }

    fun toFile(data: Uri, options: Options): File? {
        if (!isFileUri(data)) {
            return null
        }

        // The non-null assertion holds because isFileUri already required a slash in the path, so
        // the path is non-empty.
        return File(data.path!!)
    }
}
