package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/**
 * Forwards the selected bitmap into the shared bitmap state.
 */
private class BitmapStateUpdater(
    private val state: MutableState<Bitmap?>
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // The stored value is never null here because the parameter is non-null.
        state.value = bitmap
    }
}
