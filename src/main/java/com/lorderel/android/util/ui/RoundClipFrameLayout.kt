/*
 * FrameLayout that clips its children to a rounded rectangle. The path is rebuilt from the bounds
 * set in onSizeChanged whenever the size or a radius changes, and dispatchDraw clips to it; the
 * view's own background, drawn before dispatchDraw, is not clipped.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.datetime.ButtonStyleable

class RoundClipFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * Uniform radius in pixels from the roundCornerRadius attribute, defaulting to 0 for square
     * corners.
     */
    private var cornerRadius = 0
    /** The top and bottom corners' radii where they were set apart (the short videos' category tiles), else null. */
    private var topCornerRadius: Float? = null
    private var bottomCornerRadius: Float? = null

    init {
        readAttributes(attrs, 0)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, ButtonStyleable.RoundClipAttrs, defStyleAttr, 0)
        cornerRadius = typedArray.getDimensionPixelSize(ButtonStyleable.roundCornerRadius, 0)
        typedArray.recycle()
    }

    fun setCornerRadius(radius: Int) {
        // An unchanged radius skips the path rebuild and redraw.
        if (cornerRadius != radius) {
            cornerRadius = radius
            updateClipPath()
            invalidate()
        }
    }

    fun setTopCornerRadius(radius: Float) {
        // Once set, the top radius stays non-null, so later setCornerRadius calls only affect the
        // bottom corners unless bottomCornerRadius is also set.
        topCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    fun setBottomCornerRadius(radius: Float) {
        bottomCornerRadius = radius
        updateClipPath()
        invalidate()
    }

    private fun updateClipPath() {
        clipPath.reset()
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so the first four take top and the last four bottom; e.g. top 16f, no
        // bottom and cornerRadius 8 give 16px top corners and 8px bottom ones.
        if (topCornerRadius != null || bottomCornerRadius != null) {
            val top = topCornerRadius ?: cornerRadius.toFloat()
            val bottom = bottomCornerRadius ?: cornerRadius.toFloat()
            clipPath.addRoundRect(bounds, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
        } else
        clipPath.addRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Setters called before the first layout only store radii; the path gets real bounds here.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        updateClipPath()
    }
}
