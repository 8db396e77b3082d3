/*
 * Dims the whole area with a translucent layer and a centered spinner while work is in progress.
 */
package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Full-size dimmed overlay with a centered progress indicator, shown while [show] is true.
 */
@Composable
fun ProcessingOverlay(show: Boolean, modifier: Modifier = Modifier) {
    // When show is false nothing is emitted, so the overlay takes no space.
    if (!show) return
    val colors = SyrerenColors.colors
    // Alpha 0.2 tints what lies beneath while leaving it visible.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.swatchc.copy(alpha = 0.2f))
            .pointerInput(Unit) { /* Block all touches */ },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colors.swatchM)
    }
}
