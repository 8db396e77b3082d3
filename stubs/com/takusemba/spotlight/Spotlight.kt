// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here. A walkthrough over
// an activity: it dims the whole window with the background colour, cuts the current target's
// shape out of it, shows that target's overlay view, and steps through the targets with next()
// until finish().
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    private val container: ViewGroup,
    private val targets: List<Target>,
    private val backgroundColor: Int,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val listener: OnSpotlightListener?,
) {
    private val view = SpotlightView(container.context, backgroundColor)
    private var currentIndex = -1
    private var finished = false

    /** Shows the dimmed layer and the first target. */
    fun start() {
        if (currentIndex >= 0 || finished) return
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        listener?.onStarted()
        show(0)
    }

    /** Leaves the current target and shows the next one; after the last one, finishes. */
    fun next() {
        if (currentIndex < 0 || finished) return
        targets[currentIndex].listener?.onEnded()
        if (currentIndex + 1 < targets.size) show(currentIndex + 1) else close()
    }

    /** Leaves the current target and ends the walkthrough. */
    fun finish() {
        if (currentIndex < 0 || finished) return
        targets[currentIndex].listener?.onEnded()
        close()
    }

    private fun show(index: Int) {
        if (index >= targets.size) {
            close()
            return
        }
        currentIndex = index
        val target = targets[index]
        view.show(target)
        target.listener?.onStarted()
    }

    private fun close() {
        finished = true
        view.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
            .withEndAction {
                view.show(null)
                container.removeView(view)
            }
            .start()
        listener?.onEnded()
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var listener: OnSpotlightListener? = null

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets.toList() }

        fun setBackgroundColorRes(@ColorRes colorRes: Int): Builder =
            apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build(): Spotlight {
            require(targets.isNotEmpty()) { "targets should not be empty" }
            val container = activity.window.decorView as ViewGroup
            return Spotlight(container, targets, backgroundColor, duration, interpolator, listener)
        }
    }

    /** The dimmed layer with the current target's hole, holding the target's overlay view. */
    @SuppressLint("ViewConstructor")
    private class SpotlightView(context: Context, private val dimColor: Int) : FrameLayout(context) {
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var target: Target? = null

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Touches on the layer do not reach the screen below.
            isClickable = true
        }

        fun show(target: Target?) {
            this.target?.overlay?.let { removeView(it) }
            this.target = target
            target?.overlay?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(dimColor)
            target?.let { it.shape.draw(canvas, it.anchor, holePaint) }
        }
    }
}
