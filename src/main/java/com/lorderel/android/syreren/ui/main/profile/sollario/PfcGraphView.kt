/*
 * Draws a three-axis macronutrient chart and converts between percentages and view coordinates in
 * both directions. The protein axis points straight up from a center point. The fat axis points to
 * the lower right and the carbon axis to the lower left, with all three spaced 120° apart. The
 * target percentages are placed on the axes by relativeRadius, and projectedLength turns a point
 * back into a percentage. onDraw draws gray tick marks and axis lines, then a translucent triangle
 * through the default protein, fat and carbon targets. All geometry is recomputed from the current
 * width and height on every access, so it follows size changes without any cached state.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.lorderel.android.data.model.AcceptableTargetRange
import com.lorderel.android.data.model.TargetPercentage

import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sqrt

abstract class PfcGraphView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Functions that convert from percentage values into View coordinate values
     */

    private val diameter: Float
        get() =
            if (width < height) {
                width.toFloat()
            } else {
                height.toFloat()
            }

    val radius: Float
        get() = diameter / 2f

    private val cx: Float
        get() = width / 2f

    /**
     * Center sits below the middle because the protein axis reaches a full radius upward while the
     * other two reach only radius/2 downward; e.g. height 900 gives cy 555.
     */
    private val cy: Float
        get() = height * 1.85f / 3f

    val center: Point
        get() = Point(cx, cy)

    private val pVector: Point
        get() = Point(0f, -radius)

    /**
     * radius·√3/2 makes fVector and cVector exactly radius long and 120° from pVector; positive y
     * is downward on screen, so both point below the center.
     */
    private val sqr: Float
        get() = radius / 2f * sqrt(3f)

    private val fVector: Point
        get() = Point(sqr, radius / 2f)

    private val cVector: Point
        get() = Point(-sqr, radius / 2f)

    private val pMaxPoint: Point
        get() = center + pVector

    private val fMaxPoint: Point
        get() = center + fVector

    private val cMaxPoint: Point
        get() = center + cVector

    private fun defaultTriangle(): Triangle {
        return Triangle(
            proteinPoint(proteinTargetPercentage()),
            fatPoint(fatTargetPercentage()),
            carbonPoint(carbonTargetPercentage())
        )
    }

    private val proteinLine: Line
        get() = Line(center, pMaxPoint)

    private val fatLine: Line
        get() = Line(center, fMaxPoint)

    private val carbonLine: Line
        get() = Line(center, cMaxPoint)

    /**
     * Each tick extends 50 view pixels on each side of its axis point, whatever the view size.
     */
    private val tickLength: Float = 50f

    private val proteinLines: List<Line>
        get() {
            // A tick value equal to the range max lands at 1 - 0.2 = 0.8 of the radius; with a max
            // of 20, the value 5 lands at 0.05 of the radius.
            return listOf(5f, 10f, 15f, 20f).map {
                proteinPoint(proteinTargetPercentage(it))
            }.map {
                // perpendicular() has unit length, so each tick is 2·tickLength long and centered
                // on the axis.
                Line(
                    it - pVector.perpendicular() * (tickLength),
                    it + pVector.perpendicular() * (tickLength)
                )
            }
        }

    private val fatLines: List<Line>
        get() {
            return listOf(20f, 25f, 30f).map {
                fatPoint(fatTargetPercentage(it))
            }.map {
                Line(
                    it - fVector.perpendicular() * (tickLength),
                    it + fVector.perpendicular() * (tickLength)
                )
            }
        }

    private val carbonLines: List<Line>
        get() {
            return listOf(50f, 55f, 60f, 65f).map {
                carbonPoint(carbonTargetPercentage(it))
            }.map {
                Line(
                    it - cVector.perpendicular() * (tickLength),
                    it + cVector.perpendicular() * (tickLength)
                )
            }
        }


    data class Triangle(private val p1: Point, private val p2: Point, private val p3: Point) {
        fun draw(canvas: Canvas, paint: Paint) {
            val path = Path()
            path.moveTo(p1.x, p1.y)
            path.lineTo(p2.x, p2.y)
            path.lineTo(p3.x, p3.y)
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    data class Line(private val s: Point, private val e: Point) {
        fun draw(canvas: Canvas, paint: Paint) {
            canvas.drawLine(s.x, s.y, e.x, e.y, paint)
        }
    }

    data class Point(val x: Float, val y: Float) {

        fun distanceTo(p: Point): Float {
            val dist = sqrt((x - p.x) * (x - p.x) + (y - p.y) * (y - p.y))
            // The 0.001 floor keeps normalize and angleTo from dividing by zero, and a zero vector
            // normalizes to the origin instead of NaN.
            return if (dist < 0.001f) 0.001f else dist
        }

        fun drawCircle(canvas: Canvas, radius: Float, paint: Paint) {
            canvas.drawCircle(x, y, radius, paint)
        }

        operator fun plus(other: Point): Point {
            return Point(x + other.x, y + other.y)
        }

        operator fun minus(other: Point): Point {
            return Point(x - other.x, y - other.y)
        }

        private fun dot(point: Point): Float {
            return x * point.x + y * point.y
        }

        fun length(): Float = this.distanceTo(origin)

        fun normalize(): Point {
            val length = length()
            return this.divide(length)
        }

        fun divide(t: Float): Point {
            return Point(x / t, y / t)
        }

        operator fun times(t: Float): Point {
            return Point(x * t, y * t)
        }

        /**
         * Rotates the vector by 90° and scales it to unit length; it is used for tick direction.
         */
        fun perpendicular(): Point {
            return Point(y, -x).normalize()
        }

        fun angleTo(p: Point): Float {
            // Rounding can push the ratio slightly outside [-1, 1], where acos returns NaN, so it
            // is clamped first.
            var cos = dot(p) / length() / p.length()
            cos = when {
                cos < -1 -> -1f
                cos > 1 -> 1f
                else -> cos
            }
            return acos(cos)
        }

        companion object {
            @JvmStatic
            val origin = Point(0f, 0f)
        }
    }


    /**
     * Functions that convert from View coordinate values into percentage values
     */

    private fun TargetPercentage.relativeRadius(): Float =
        this.target_percentage / this.acceptable_target_percentage_range.max - 0.2f

    /**
     * Inverse of relativeRadius: (length/axisLength + 0.2)·max. A point 0.65 radius along the axis
     * with max 20 gives (0.65 + 0.2)·20 = 17.
     */
    private fun Point.projectedLength(
        baseVector: Point,
        targetPercentage: TargetPercentage
    ) =
        (this - center).run {
            val angle = this.angleTo(baseVector)
            // An angle of π/2 or more means the projected point lies on the opposite side of the
            // center, which counts as 0.
            if (abs(angle) < Math.PI / 2)
                (length() / baseVector.length() + 0.2f) * targetPercentage.acceptable_target_percentage_range.max
            else
                0f
        }

    private fun Point.projectOntoProteinVector(): Point {
        val protein = this - center
        // Scalar projection |v|·cos θ along the unit axis, moved back to view coordinates by
        // adding center.
        return pVector.normalize() * (protein.length() * cos(protein.angleTo(pVector))) + center
    }

    /**
     * Public so a touch point, for example from toPoint, can be turned into a protein percentage.
     * Fat and carbon follow the same pattern below.
     */
    fun Point.proteinValueOf(protein: TargetPercentage) =
        this.projectOntoProteinVector().projectedLength(pVector, protein)

    private fun Point.projectOntoFatVector(): Point {
        val fat = this - center
        return fVector.normalize() * (fat.length() * cos(fat.angleTo(fVector))) + center
    }

    fun Point.fatValueOf(fat: TargetPercentage) = projectOntoFatVector().projectedLength(fVector, fat)

    private fun Point.projectOntoCarbonVector(): Point {
        val carbon = this - center
        return cVector.normalize() * (carbon.length() * cos(carbon.angleTo(cVector))) + center
    }

    fun Point.carbonValueOf(carbon: TargetPercentage) = this.projectOntoCarbonVector().projectedLength(cVector, carbon)

    /**
     * Functions that convert from Percentage
     */

    fun proteinPoint(protein: TargetPercentage) = center + pVector * protein.relativeRadius()
    /**
     * Each of these multiplies the full-length axis vector by the fraction from relativeRadius, so
     * larger targets sit farther from the center.
     */
    fun fatPoint(fat: TargetPercentage) = center + fVector * fat.relativeRadius()
    fun carbonPoint(carbon: TargetPercentage) = center + cVector * carbon.relativeRadius()

    fun MotionEvent.toPoint(): Point = Point(x, y)

    /**
     * One Paint is shared by every draw. Color, width and style are set again before each group is
     * drawn, so nothing carries over between frames.
     */
    val paint = Paint()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.GRAY
        paint.strokeWidth = 4f
        paint.style = Paint.Style.STROKE
        // Ticks and axes are drawn first, so the filled triangle is painted over them.
        proteinLines.forEach { it.draw(canvas, paint) }
        fatLines.forEach { it.draw(canvas, paint) }
        carbonLines.forEach { it.draw(canvas, paint) }
        proteinLine.draw(canvas, paint)
        fatLine.draw(canvas, paint)
        carbonLine.draw(canvas, paint)

        // Alpha 150 keeps the triangle translucent, so the lines underneath stay visible.
        paint.color = Color.argb(150, 157, 204, 224)
        paint.style = Paint.Style.FILL_AND_STROKE
        this.defaultTriangle().draw(canvas, paint)
    }

    /**
     * The default value (17, 25, 58 for the three nutrients) positions the default triangle, while
     * the tick lists pass explicit values with the same range.
     */
    private fun proteinTargetPercentage(value: Float = 17f) = TargetPercentage(
        AcceptableTargetRange(
            20f,
            5f
        ), value
    )

    private fun fatTargetPercentage(value: Float = 25f) = TargetPercentage(
        AcceptableTargetRange(
            30f,
            20f
        ), value
    )

    private fun carbonTargetPercentage(value: Float = 58f) = TargetPercentage(
        AcceptableTargetRange(
            65f,
            50f
        ), value
    )
}
