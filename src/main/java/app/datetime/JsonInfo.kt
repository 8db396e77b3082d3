package app.datetime

import com.squareup.moshi.Moshi

/**
 * Holds the Moshi that JsonInfoModule builds for reading the bundled JSON assets.
 */
class JsonInfo(private val moshi: Moshi) {
    fun createMoshi(): Moshi = moshi
}
