/*
 * Paints its own background as a left-to-right gradient through twelve colors, one per month in
 * list order. setFeeling rejects any list whose length is not 12. A null month becomes opaque
 * white, so the neighbouring months blend into white across its stop.
 */
package com.lorderel.android.feelingview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorderel.android.syreren.R
import feeling.view.feelingColor

class FeelingYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.feeling_year_view, this, true)
    }

    fun setFeeling(feelings: List<Int?>) {
        if (feelings.size != 12) throw IllegalArgumentException()
        val colors = mutableListOf<Int>()

        feelings.forEach { feeling ->
            feeling?.let { colors.add(feelingColor(context, feeling)) } ?: run {
                colors.add(0xFFFFFFFF.toInt())
            }
        }

        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
    }
}
