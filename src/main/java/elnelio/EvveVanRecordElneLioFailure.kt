/*
 * Fills the available space and centers an error view with a retry action, passing taps straight
 * to the caller's retry handler.
 */
package elnelio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common2.ErrorAndRetryView

@Composable
internal fun EvveVanRecordElneLioFailure(
    modifier: Modifier = Modifier, // fit to full screen.
    onClickRetry: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // This view is centered through align, overriding the Box's TopStart default.
        ErrorAndRetryView(modifier = Modifier.align(Alignment.Center), onClickRetry = onClickRetry)
    }
}
