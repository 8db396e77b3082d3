/*
 * Runs one alpha animation at a time on the view given to setTarget. The enter path makes the view
 * visible at alpha 0 and fades it to 1. The exit path waits, fades from the current alpha to 0,
 * and then sets the view GONE. Both paths go through start, which cancels any running animation
 * first, so a new call replaces the old one; the replaced animation reports onCancel instead of
 * onEnd. setTarget must be called before either start method, or they return without doing
 * anything.
 */
package tooltip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import javax.inject.Inject

/**
 * Fades the candidate tooltip of the recipe screen in and out. The enter animation fades the
 * target in; the exit animation waits a moment, then fades it out and hides it.
 */
class CandidateTooltipAnimationHandler @Inject constructor() {
    private var target: View? = null
    private var isEnter = true
    private var animator: ObjectAnimator? = null

    fun setTarget(view: View, isEnter: Boolean) {
        target = view
        this.isEnter = isEnter
    }

    fun startEnterAnimation(onStart: () -> Unit, onEnd: () -> Unit, onCancel: () -> Unit, onRepeat: () -> Unit) {
        // With no target there is nothing to animate, and none of the four callbacks runs.
        val view = target ?: return
        // Alpha is set to 0 before the view becomes VISIBLE, so it does not show at its old alpha
        // before the first frame.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        start(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), onStart, onEnd, onCancel, onRepeat)
    }

    fun startExitAnimation(onStart: () -> Unit, onEnd: () -> Unit, onCancel: () -> Unit, onRepeat: () -> Unit) {
        val view = target ?: return
        // The exit fade starts from the current alpha rather than 1, so an exit that interrupts an
        // enter fades down from where the enter stopped, for example from 0.4 to 0.
        val exit = ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).apply { startDelay = EXIT_DELAY }
        start(exit, onStart, {
            // GONE is applied only on a normal end. A cancelled exit leaves the view visible at
            // whatever alpha it had reached.
            view.visibility = View.GONE
            onEnd()
        }, onCancel, onRepeat)
    }

    /**
     * With nothing running this only clears the field.
     */
    fun cancel() {
        animator?.cancel()
        animator = null
    }

    private fun start(
        objectAnimator: ObjectAnimator,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        onCancel: () -> Unit,
        onRepeat: () -> Unit
    ) {
        // This stops two animators from driving the same view's alpha at once. The animation being
        // replaced gets its own onCancel here.
        cancel()
        animator = objectAnimator.apply {
            duration = DURATION
            addListener(object : Animator.AnimatorListener {
                // The animator also calls onAnimationEnd after onAnimationCancel. This
                // per-animation flag is what keeps onEnd from running in that case.
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) = onStart()
                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled animation reports only onCancel.
                    if (!cancelled) onEnd()
                }
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    onCancel()
                }
                override fun onAnimationRepeat(animation: Animator) = onRepeat()
            })
            start()
        }
    }

    companion object {
        /**
         * Fade length in milliseconds, used for both directions.
         */
        private const val DURATION = 300L
        /**
         * Pause in milliseconds before the exit fade starts. With the 300 ms fade, the view is
         * hidden about 3.3 s after startExitAnimation.
         */
        private const val EXIT_DELAY = 3000L
    }
}
