package app.video.player

import android.content.Context
import t8.h_2
import t8.o_2
import u8.o0_2

class DataSourceProvider(val appName: String, private val context: Context) {

    private val userAgent: String by lazy {
        o0_2.k0(context, appName)
    }

    /**
     * Created once on first access; every caller then shares the same factory instance.
     */
    val dataSourceFactory: h_2.a_2 by lazy {
        createDataSourceFactory()
    }

    private fun createDataSourceFactory(): h_2.a_2 {
        return o_2(context, t8.p.b_2())
    }
}
