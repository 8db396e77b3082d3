/*
 * Draws a round progress gauge for a single nutrition value. A grey ring forms the track. A
 * coloured arc starts at the top and runs clockwise for progress/maxScale of a full turn, and a
 * dot caps its end. A short radial tick marks the recommended maximum. setData replaces the
 * immutable Data snapshot and asks for a redraw. onDraw then paints the background, the progress
 * and the marker in that order, all with one shared Paint. For that reason, each draw step sets
 * the stroke width, style, colour and shader it needs before it draws.
 */
package com.lorderel.android.syreren.new_menu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.lorderel.android.data.model.IntakeRange
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import app.menu2.NutritionGraphData.GraphType
import app.menu2.NutritionGraphData.NutritionStatus

class CircleGraphView : View {

    private var graphData: Data = Data()
    private val paint = Paint()

    /**
     * Immutable snapshot that derives every colour, limit and gradient setting from the ranges,
     * the graph type and the nutrition status when it is built. A missing recommended max becomes
     * +infinity, so no marker is drawn. A missing min becomes 0.
     */
    data class Data(
        val maxScale: Float = 100f,
        val recommend: IntakeRange = IntakeRange(null, null),
        val tolerant: IntakeRange = IntakeRange(null, null),
        val progress: Float = 0f,
        val graphType: GraphType = GraphType.Menu,
        val state: NutritionStatus = NutritionStatus.UnderMin
    ) {
        private val trackColor = Color.parseColor("#e8ebec")
        private val overColor = Color.parseColor("#e54848")
        private val inRecommendColor = Color.parseColor("#88c50a")
        private val underMinColor = Color.parseColor("#0086b0")
        private val tolerantColor = Color.parseColor("#80C7D0")
        private val greenColor = Color.parseColor("#3E9857")

        val color = trackColor
        val maxValue: Float = recommend.max ?: Float.POSITIVE_INFINITY
        private val tolerantMaxValue: Float = tolerant.max ?: Float.POSITIVE_INFINITY

        // Menu graphs that are not OverMax get the over colour for the marker. Every other case
        // gets 0, which is a fully transparent colour int.
        val markerColor: Int =
            when {
                graphType == GraphType.Menu && state != NutritionStatus.OverMax -> overColor
                else -> 0
            }
        val minValue: Float = recommend.min ?: 0f
        private val tolerantMinValue: Float = tolerant.min ?: 0f
        // Menu graphs pick their colour from the status. Any other graph type always uses the
        // tolerant colour.
        val progressColor = if (graphType == GraphType.Menu) {
            when (state) {
                NutritionStatus.OverMax -> overColor
                NutritionStatus.InRecommend,
                NutritionStatus.InTolerantMax -> inRecommendColor
                NutritionStatus.UnderMin,
                NutritionStatus.InTolerantMin -> underMinColor
            }
        } else {
            tolerantColor
        }
        val fillColor = if (graphType == GraphType.Menu &&
            (state == NutritionStatus.InRecommend || state == NutritionStatus.InTolerantMax || state == NutritionStatus.InTolerantMin)
        ) {
            greenColor
        } else {
            progressColor
        }
        // Only the two tolerant statuses on Menu graphs get a two-stop gradient. Every other case
        // leaves this null and draws a flat colour.
        val gradientColors = if (graphType == GraphType.Menu) when (state) {
            NutritionStatus.InTolerantMax -> intArrayOf(inRecommendColor, overColor)
            NutritionStatus.InTolerantMin -> intArrayOf(underMinColor, inRecommendColor)
            else -> {
                null
            }
        } else {
            null
        }
        val gradientPositions = if (graphType == GraphType.Menu) when (state) {
            // Stop positions are fractions of a full sweep. For example, with tolerant.max 150 and
            // maxScale 100, the stops are 0 and 0.5. With tolerant.min 40, the InTolerantMin stops
            // are 0.4 and 1.
            NutritionStatus.InTolerantMax -> floatArrayOf(0f, (tolerantMaxValue - maxScale) / maxScale)
            NutritionStatus.InTolerantMin -> floatArrayOf(tolerantMinValue / maxScale, 1f)
            else -> {
                null
            }
        } else {
            null
        }
    }

    private val baseScale = 1f
    private val strokeWidth = 15f
    private val progressStrokeWidth = 8f

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The centre, the percentages and the geometry are getters, so they follow the current view
     * size and the current graphData on every draw.
     */
    private val cx: Float get() = width / 2f
    private val cy: Float get() = height / 2f

    private val maxPercent: Float get() = graphData.maxValue / graphData.maxScale
    private val minPercent: Float get() = graphData.minValue / graphData.maxScale
    private val progressPercent: Float get() = graphData.progress / graphData.maxScale

    /**
     * Subtracting half the stroke width keeps the ring inside the view. For example, a 200×300
     * view gives side 200 and radius 92.5.
     */
    private val radius: Float get() = side / 2f - strokeWidth / 2f
    private val rect: RectF
        get() {
            val radius = radius
            return RectF(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius,
            )
        }
    private val side: Int get() = min(width, height)

    /**
     * A null argument is ignored and the previous data stays on screen.
     */
    fun setData(graphData: Data?) {
        if (graphData == null) return
        this.graphData = graphData
        invalidate()
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = graphData.color
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        // Clears any shader the progress arc left behind, so the track draws in flat grey.
        paint.shader = null

        canvas.drawCircle(cx, cy, radius, paint)
    }

    private fun drawMarker(canvas: Canvas, angle: Float?, color: Int) {
        if (angle == null) return

        paint.strokeWidth = progressStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.shader = null

        // The tick runs from the outer edge of the ring to its inner edge at the given angle.
        val (startX, startY) = polarToPoint(radius + strokeWidth / 2f, angle)
        val (endX, endY) = polarToPoint(radius - strokeWidth / 2f, angle)

        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    private fun drawMaxMarker(canvas: Canvas) {
        paint.strokeWidth = progressStrokeWidth
        paint.style = Paint.Style.STROKE

        // Fractions above 1 get no marker, and that includes the +infinity used when there is no
        // recommended max. For example, max 80 with maxScale 100 puts the tick at 0.8 of a turn.
        val angle = if (maxPercent > 1f) null else maxPercent * 2 * PI.toFloat()

        drawMarker(canvas, angle, graphData.markerColor)
    }

    private fun drawProgress(canvas: Canvas) {
        if (graphData.progress <= 0f) return

        drawProgressArc(this, canvas, progressPercent)
    }

    /**
     * Angle 0 is the top of the circle and angles increase clockwise: rad π/2 gives (cx+r, cy),
     * the right-hand edge.
     */
    private fun polarToPoint(r: Float, rad: Float): Pair<Float, Float> {
        return Pair(cx + r * sin(rad), cy - r * cos(rad))
    }

    /**
     * A SweepGradient starts at the 3 o'clock position. Rotating it by -90° around the centre
     * moves its 0 position to the top, where the arc begins.
     */
    private fun setLocalMatrix(gradient: SweepGradient) {
        val gradientMatrix = Matrix()
        gradientMatrix.postRotate(rectorMinus90, cx, cy)
        gradient.setLocalMatrix(gradientMatrix)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters: the progress arc covers the track, and the marker is drawn on top of
        // both.
        drawBackground(canvas)
        drawProgress(canvas)
        drawMaxMarker(canvas)
    }


    companion object {
        private const val rector0 = 0.0f
        private const val rectorMinus90 = -90.0f
        private const val rector360 = 360.0f

        /**
         * Kept in the companion object, so it reaches the view's private members through the
         * explicit reference.
         */
        private fun drawProgressArc(itself: CircleGraphView, canvas: Canvas, percent: Float) {
            val halfStroke = itself.strokeWidth / 2f

            val startAngle = rector0
            // Since startAngle is 0, this reduces to 2π·percent. For example, progress 50 with
            // maxScale 100 gives π, a half-circle sweep of 180°.
            val endAngle = (2 * PI.toFloat() - 2 * startAngle) * percent + startAngle
            val (x, y) = itself.polarToPoint(itself.radius, endAngle)

            itself.paint.color = itself.graphData.progressColor
            itself.paint.strokeWidth = itself.strokeWidth
            itself.paint.style = Paint.Style.STROKE

            // Only InTolerantMin on a Menu graph uses a gradient here, and in that case
            // gradientColors is non-null.
            val gradient = if (itself.graphData.graphType == GraphType.Menu && itself.graphData.state == NutritionStatus.InTolerantMin) SweepGradient(
                itself.cx,
                itself.cy,
                itself.graphData.gradientColors!!,
                itself.graphData.gradientPositions
            ).also { itself.setLocalMatrix(it) } else null
            itself.paint.shader = gradient

            // Starts at -90°, which is 12 o'clock in Canvas angles. The sweep is capped at one
            // full turn, so progress beyond maxScale draws as a complete ring.
            canvas.drawArc(
                itself.rect,
                rectorMinus90, min(toDegrees(endAngle - startAngle), rector360),
                false,
                itself.paint,
            )
            if (
                itself.graphData.state == NutritionStatus.InTolerantMax
                &&
                itself.graphData.graphType == GraphType.Menu
            ) {
                val gradient = SweepGradient(
                    itself.cx,
                    itself.cy,
                    itself.graphData.gradientColors!!,
                    itself.graphData.gradientPositions
                )
                itself.setLocalMatrix(gradient)
                itself.paint.shader = gradient

                // Draws the part beyond one full turn a second time, using the gradient shader.
                // For example, percent 1.3 redraws about 108° from the top.
                canvas.drawArc(
                    itself.rect,
                    rectorMinus90, min(toDegrees(endAngle - 2 * PI.toFloat()), rector360),
                    false,
                    itself.paint,
                )
            }

            // The end dot is filled with whatever colour and shader the last arc used. Its radius
            // of half the stroke matches the arc's thickness, so the end looks rounded.
            itself.paint.strokeWidth = 0f
            itself.paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, halfStroke, itself.paint)
        }

        private fun toDegrees(rad: Float): Float {
            return rad * 180.0f / PI.toFloat()
        }
    }
}
