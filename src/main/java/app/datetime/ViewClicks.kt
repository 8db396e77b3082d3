/*
 * Flow helpers for clicks. A view's click stream is debounced by 5 ms, and each click that gets
 * through runs the callback and leaves the view unclickable for one second. collectWithCallbacks
 * attaches start, error and completion hooks to any flow.
 */
package app.datetime

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import reactivecircus.flowbinding.android.view.clicks

fun View.throttleClicks(click: () -> Unit) =
    clicks().throttleClickFlow(this, click)

fun <T> Flow<T>.throttleClickFlow(view: View, click: () -> Unit) = debounce(5).onEach {
    view.isClickable = false
    click()
    // The delay suspends the collector, so later clicks wait until it resumes.
    delay(1000L)
    view.isClickable = true
}

/**
 * Because catch comes before onCompletion, onComplete still runs after an upstream error has been
 * handled.
 */
fun <T> Flow<T>.collectWithCallbacks(
    onStart: () -> Unit,
    onError: (error: Throwable) -> Unit,
    onComplete: () -> Unit
) =
    onStart { onStart() }.catch { onError(it) }.onCompletion { onComplete() }
