/*
 * A LineChart subclass that creates a fill-style Paint once the chart's own init has run, and on
 * each draw checks the optional rectColors list before handing off to LineChart's drawing.
 * super.onDraw is reached only when that list is null or empty.
 */
package com.lorderel.android.graph_shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.media.session.b_2
import android.util.AttributeSet

import com.github.mikephil.charting.charts.LineChart

class DrawRectScatterChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LineChart(context, attrs, defStyle) {
	
	/**
	 * Starts as null and is set only from outside; onDraw skips its loop while it stays null.
	 */
	var rectColors: ArrayList<Any>? = null
	
	private var paint: Paint? = null

	protected override fun init() {
		super.init()
        paint = Paint()
        paint!!.style = Paint.Style.FILL
	}

	override fun onDraw(canvas: Canvas) {
		// Entries are never expected here; any entry aborts drawing.
		rectColors?.forEach { rect ->
			b_2.a(rect)
			throw NullPointerException()
		}
		super.onDraw(canvas)
	}
}
