/*
 * Returns true when the caller is on the main looper; otherwise it fails the given observer with
 * an IllegalStateException and returns false.
 */
package app.util.thread

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

fun <R : Observer<*>> isOnMainThread(observer: R): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // RxJava observers expect onSubscribe before onError, so an empty disposable is handed
        // over first.
        observer.onSubscribe(Disposable.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
