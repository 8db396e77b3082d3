package app.uri.mapper

import alphaState.FetchOptions
import androidx.core.net.toUri

class StringUriMapper : Mapper {
    override fun map(data: Any, options: FetchOptions): Any? {
        return toUri(
            data = data as String,
            options = options,
        )
    }

    /**
     * Parses any string, including empty or relative ones, with no scheme check.
     */
    fun toUri(data: String, options: FetchOptions) = data.toUri()
}
