// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here: the outline of the
// hole cut around a target.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Shape {
    /** Draws the shape centred on [point] with [paint]. */
    fun draw(canvas: Canvas, point: PointF, paint: Paint)
}
