/*
 * Acts as a DisposableEffect result that, on disposal, removes the held global layout listener
 * from the view's current ViewTreeObserver.
 */
package evvevan

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

private class GlobalLayoutListenerDisposer(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {

    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
