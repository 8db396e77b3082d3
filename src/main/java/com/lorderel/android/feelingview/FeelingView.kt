/*
 * Shows a Lottie animation from the inflated layout as a still picture picked by frame number,
 * rather than playing it.
 */
package com.lorderel.android.feelingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorderel.android.syreren.R

class FeelingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.feeling_view, this, true)
        findViewById<LottieAnimationView>(R.id.animation).also {
            // Limiting the animation to frames 0 through 100 lets callers pass a feeling value on
            // that scale straight to setFrame.
            it.setMinFrame(0)
            it.setMaxFrame(100)
        }
    }

    // 0~100
    fun setFrame(frame: Int) {
        findViewById<LottieAnimationView>(R.id.animation).setFrame(frame)
    }
}
