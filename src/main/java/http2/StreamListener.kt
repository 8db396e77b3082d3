/*
 * Declares the per-stream callbacks for incoming request headers, response headers, body data and
 * stream resets, each keyed by stream id; the first three return a Boolean to their caller. NO_OP
 * is a ready-made listener that returns true for all of them and ignores resets.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface StreamListener {
    fun requestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun responseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    fun data(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun rstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** Accepts everything and discards any incoming data. */
        val NO_OP: StreamListener = object : StreamListener {
            override fun data(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // Consumes exactly byteCount bytes so whatever reads the source next starts after
                // this data.
                source.skip(byteCount.toLong())
                return true
            }

            override fun requestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun responseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun rstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
