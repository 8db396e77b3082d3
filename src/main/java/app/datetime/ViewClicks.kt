package app.datetime

import android.view.View
import kotlinx.coroutines.delay
import ru.P
import ru.Q
import ru.R
import ru.f_2
import ru.g
import ru.s

fun View.throttleClicks(click: () -> Unit) =
    sy.a_2.b(this).throttleClickFlow(this, click)

/**
 * The view stays unclickable while click runs and for 1000 ms after, so taps in that window are
 * dropped.
 */
fun <T> f_2<T>.throttleClickFlow(view: View, click: () -> Unit) = s(5).Q {
    view.isClickable = false
    click()
    delay(1000L)
    view.isClickable = true
}

fun <T> f_2<T>.collectWithCallbacks(
    onStart: () -> Unit,
    onError: (error: Throwable) -> Unit,
    onComplete: () -> Unit
) =
    R { onStart() }.g { onError(it) }.P { onComplete() }
