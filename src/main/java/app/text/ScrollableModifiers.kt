/*
 * Builds a horizontal text-scroll modifier chain whose behaviour depends on the reverseDirection
 * flag. When it is true, scrolling and pinch-zoom through detectTransform are active. When it is
 * false, horizontal drags report packed positions to onPress instead. A raw press/release listener
 * is attached whenever onPress is given and reports positions in either mode.
 */
package app.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import app.math.FloatPairs
import app.math.Point
import app.scroll.TextScrollState

/**
 * Horizontal scrolling that reports the pressed position to [onPress] and, while scrolling is
 * enabled, pinch-zoom gestures to [onZoom].
 */
fun Modifier.scrollableDrag(
    onPress: ((Point?) -> Unit)?,
    reverseDirection: Boolean,
    state: TextScrollState,
    onZoom: ((Offset, Float) -> Unit)?
): Modifier = scrollable(
        orientation = Orientation.Horizontal,
        reverseDirection = true,
        enabled = reverseDirection,
        state = state
    )
    .then(onPress?.let { press ->
        Modifier.pointerInput(press) {
            // Loops until the pointerInput coroutine is cancelled. No change is consumed here, so
            // the other gesture handlers in the chain still receive the same events.
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    when {
                        event.type == PointerEventType.Press -> {
                            // Only the first change's position is reported, so in a multi-touch
                            // event the other pointers' positions are dropped.
                            press(Point(offsetToPoint(event.changes.first().position)))
                        }
                        event.type == PointerEventType.Release -> {
                            // Reports null on release to signal that the press has ended.
                            press(null)
                        }
                    }
                }
            }
        }
    } ?: Modifier)
    .then(if (!reverseDirection && onPress != null) {
        // Attached only when scrolling is disabled, so a drag reports the finger's current
        // position instead of scrolling. It is keyed on onPress, so a new callback restarts
        // detection.
        Modifier.pointerInput(onPress) {
            detectHorizontalDragGestures(
                onDragStart = { onPress(Point(offsetToPoint(it))) },
                onDragEnd = { onPress(null) },
                onDragCancel = { onPress(null) },
                onHorizontalDrag = { change, _ ->
                    onPress(Point(offsetToPoint(change.position)))
                }
            )
        }
    } else {
        Modifier
    })
    .then(if (reverseDirection && onZoom != null) {
        // Keyed on both callbacks, so replacing either one restarts zoom detection.
        Modifier.pointerInput(onPress, onZoom) {
            detectTransform { centroid, zoom ->
                onPress?.invoke(null)
                onZoom(centroid, zoom)
            }
        }
    } else {
        Modifier
    })

/** Packs the offset's coordinates into a single long. */
fun offsetToPoint(offset: Offset): Long =
    convertOffset(offset)

/**
 * Passes x first and y second to combineFloats.
 */
private fun convertOffset(offset: Offset): Long =
    FloatPairs.combineFloats(offset.x, offset.y)
