/*
 * Inflates its circle graph layout through data binding as soon as it is constructed, attaching it
 * as a child of this layout, and hands each NutritionGraphData passed to setData straight to that
 * binding.
 */
package com.lorderel.android.syreren.new_menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.binding4.CircleGraphBinding
import app.menu2.NutritionGraphData
import app.ui.LayoutIds

@StabilityInferred(parameters = 0)
class NutritionCircleGraphView : LinearLayoutCompat{

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Property initializers run after whichever constructor's super call, so both constructors end
     * up with the layout inflated and bound.
     */
    private val binding: CircleGraphBinding = DataBindingUtil.inflate<CircleGraphBinding>(inflater, LayoutIds.view_nutrition_circle_graph_new_menu, this, true)

    // The width spec is used for both dimensions, so the graph is drawn square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setData(data: NutritionGraphData) {
        // The binding exists from construction, so data can be set at any time after the view is
        // created.
        binding.setGraphData(data)
    }
}
