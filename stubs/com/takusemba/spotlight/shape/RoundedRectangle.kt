// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here: a rounded
// rectangle hole of the given height and width (pixels) and corner radius.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float,
) : Shape {

    override fun draw(canvas: Canvas, point: PointF, paint: Paint) {
        val rect = RectF(
            point.x - width / 2f,
            point.y - height / 2f,
            point.x + width / 2f,
            point.y + height / 2f,
        )
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
