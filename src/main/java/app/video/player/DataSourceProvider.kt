/*
 * Supplies one ExoPlayer DataSource.Factory for each provider. It is built lazily on first access
 * and then reused by every media source that reads through it.
 */
package app.video.player

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class DataSourceProvider(val appName: String, private val context: Context) {

    private val userAgent: String by lazy {
        Util.getUserAgent(context, appName)
    }

    val dataSourceFactory: DataSource.Factory by lazy {
        createDataSourceFactory()
    }

    private fun createDataSourceFactory(): DataSource.Factory {
        // DefaultDataSourceFactory handles local schemes itself and passes network URIs on to the
        // given HTTP factory.
        return DefaultDataSourceFactory(context, com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory())
    }
}
