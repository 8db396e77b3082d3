/*
 * Casts the data to String and parses it with toUri, so every string yields a Uri and the mapper
 * never returns null.
 */
package app.uri.mapper

import coil.map.Mapper
import coil.request.Options
import androidx.core.net.toUri

class StringUriMapper : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? {
        return toUri(
            data = data as String,
            options = options,
        )
    }

    fun toUri(data: String, options: Options) = data.toUri()
}
