/*
 * Builds one Handler on the main Looper on first use and hands it out for reuse.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

private val mainHandlerInstance: Handler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}

/**
 * メインスレッドの [Handler] を1つ生成して使いまわす
 */
val mainHandler: Handler
    get() = mainHandlerInstance
