/*
 * Shows seven days side by side, each with a Lottie face and a color bar that fills from the
 * bottom in proportion to that day's feeling. The init block reads the showLabel attribute, binds
 * the child views by position, then blanks all seven days. setWeekFeeling can only run after
 * bindChildViews has set the lateinit lists.
 */
package com.lorderel.android.feelingview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorderel.android.syreren.R
import feeling.view.feelingColor

class FeelingWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var backgroundViews: List<View>
    lateinit var feelingViews: List<FeelingView>
    lateinit var textViews: List<TextView>
    lateinit var todayView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.feeling_week_view, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.FeelingWeekView)
        if (!array.getBoolean(R.styleable.FeelingWeekView_showLabel, true))
            getChildAt(0).findViewById<View>(R.id.label).visibility = View.GONE
        array.recycle()

        bindChildViews()
        applyDefaults()
        setWeekFeeling(listOf(null, null, null, null, null, null, null))
    }

    /**
     * Relies on the inner layout's child order: 0–6 backgrounds, 7 the today marker, 8–14
     * FeelingViews, 15–21 TextViews. Reordering the layout XML makes these slices pick the wrong
     * views.
     */
    private fun bindChildViews() {
        getChildAt(0).also { layout ->
            layout as ConstraintLayout
            val children = (0 until layout.childCount).map { layout.getChildAt(it) }
            backgroundViews = children.subList(0, 7)
            todayView = layout.getChildAt(7)
            feelingViews = children.subList(8, 15) as List<FeelingView>
            textViews = children.subList(15, 22) as List<TextView>
        }
    }

    private fun applyDefaults() {
    }

    // 7日分の気分データをセット
    fun setWeekFeeling(feelings: List<Int?>) {
        if (feelings.size != 7) throw IllegalArgumentException()
        feelingViews.forEachIndexed { i, view ->
            feelings[i]?.let { feeling ->
                view.visibility = View.VISIBLE
                view.setFrame(feeling)
            } ?: run {
                // INVISIBLE rather than GONE keeps the empty day's space in the layout.
                view.visibility = View.INVISIBLE
            }
        }
        backgroundViews.forEachIndexed { i, view ->
            feelings[i]?.let { feeling ->
                val colors = mutableListOf<Int>()
                // The gradient has 102 evenly spaced stops. For feeling 40 there are 41 colored
                // stops and then 61 transparent ones, so the bar is solid up to about 40% of its
                // height before turning clear.
                repeat(feeling + 1) { colors.add(feelingColor(context, feeling)) }
                repeat(101 - feeling) { colors.add(0x00000000.toInt()) }
                view.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors.toIntArray())
            } ?: run {
                view.background = null
            }
        }
    }
}
