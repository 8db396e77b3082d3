/*
 * Carries a measured element's key, index and window edges, and resolves the coach mark target
 * that matches that key and index.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

data class CoachMarkCoordinates(
    val key: String,
    val index: Int,
    val size: Size,
    val centerOffset: Offset,
    val top: Float,
    val bottom: Float,
    val left: Float,
    val right: Float,
) {
    /**
     * Looked up once at construction, and null when no entry matches both key and index.
     */
    val target: CoachMarkTarget? = CoachMarkTarget.findByKeyAndIndex(key, index)

    /**
     * True when any single edge sits at exactly zero.
     */
    val isDegenerate: Boolean get() = top == 0f || left == 0f || right == 0f || bottom == 0f
}
