package app.util.thread

import android.os.Looper
import dq.i_2
import hq.c_2

/**
 * Off the main thread, the observer gets both calls, then false returns.
 */
fun <R : i_2> isOnMainThread(observer: R): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.b(c_2.b())
        observer.a(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
