/*
 * Describes a rectangle by its minimum and maximum X and Y pixel coordinates, read from JSON keys
 * xmin, xmax, ymin and ymax.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class AnalyzedTargetPixelPosition(
    @Json(name = "xmin") val minX: Int,
    @Json(name = "xmax") val maxX: Int,
    @Json(name = "ymin") val minY: Int,
    @Json(name = "ymax") val maxY: Int,
) {
    companion object {
        /**
         * Returns a placeholder box with every coordinate set to zero.
         */
        fun fake(): AnalyzedTargetPixelPosition {
            return AnalyzedTargetPixelPosition(0, 0, 0, 0)
        }
    }
}
