/*
 * Detects pinch-zoom gestures one at a time. Each gesture starts at the first down and accumulates
 * zoom until the pinch's spread movement exceeds touch slop. After that, it reports each event's
 * centroid and zoom factor and consumes the moved pointers. The loop stops once another handler
 * consumes a change or all pointers lift.
 */
package app.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

/**
 * Detects pinch-zoom gestures, reporting the centroid and zoom change once past the touch slop.
 */
suspend fun PointerInputScope.detectTransform(
    onGesture: (Offset, Float) -> Unit
) {
    awaitEachGesture {
        val touchSlop = viewConfiguration.touchSlop
        // Holds the product of per-event zoom changes and is used only to decide when slop is
        // crossed.
        var zoom = 1f
        var pastTouchSlop = false

        // requireUnconsumed = false lets a down already consumed by another handler still start a
        // gesture.
        awaitFirstDown(requireUnconsumed = false)

        do {
            val event = awaitPointerEvent()
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()

                if (!pastTouchSlop) {
                    zoom *= zoomChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Converts relative zoom into pixels of spread. For example, zoom 1.1 with
                    // centroid size 50 gives 5, which passes only if touch slop is below 5.
                    val zoomMotion = abs(1 - zoom) * centroidSize

                    if (zoomMotion > touchSlop) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    // Events with no zoom change, such as pure pans, are not reported.
                    if (zoomChange != 1f) {
                        onGesture(centroid, zoomChange)
                    }
                    // Marks moved pointers consumed, so handlers that check consumption skip the
                    // pinch's movement.
                    event.changes.forEach {
                        if (it.positionChanged()) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
