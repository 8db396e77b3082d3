package com.lorderel.android.graph_shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.github.mikephil.charting.charts.CombinedChart

class DrawRectLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CombinedChart(context, attrs, defStyle) {

    /**
     * Starts empty, so onDraw goes straight to super.onDraw; capacity 2 only presizes the list.
     */
    val rectColors = ArrayList<Any>(2)

    private var paint: Paint? = null

    protected override fun init() {
        super.init()
        // paint stays null until init() runs, and is set only after super.init() returns.
        paint = Paint()
        paint!!.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // Entries are never expected here; any entry aborts drawing.
        rectColors.forEach { rect ->
            checkNotNull(rect)
            throw NullPointerException()
        }
        super.onDraw(canvas)
    }
}
