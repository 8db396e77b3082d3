/*
 * Sizes a ListView to the total height of its items, up to 99 of them, whenever the parent does
 * not impose an exact height.
 */
package com.lorderel.android.syreren.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView

class MesuredListView : ListView {
    protected constructor() : super(null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode != View.MeasureSpec.EXACTLY) {
            val listAdapter = adapter
            var totalHeight = 0
            if (listAdapter != null && !listAdapter.isEmpty) {
                val maxCount = minOf(listAdapter.count, maxMeasuredItems)
                var itemsHeight = 0

                // Item views are built fresh from the adapter and measured with the list's specs;
                // ViewGroup items get wrap-content params first so measuring has layout params to
                // read.
                for (i in 0 until maxCount) {
                    val listItem = listAdapter.getView(i, null, this)
                    if (listItem is ViewGroup) {
                        val layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        listItem.layoutParams = layoutParams
                    }
                    listItem.measure(widthMeasureSpec, heightMeasureSpec)
                    itemsHeight += listItem.measuredHeight
                }
                // 計測した項目の区切り線の高さを加える
                totalHeight = itemsHeight + dividerHeight * maxCount
            }

            // UNSPECIFIED always takes the total; AT_MOST takes it only if it fits, so a 126px
            // total under AT_MOST 100 stays 100. An empty adapter gives 0.
            if (heightMode != View.MeasureSpec.AT_MOST || totalHeight <= heightSize) {
                heightSize = totalHeight
            }
        } else {
            heightSize = measuredHeight
        }

        setMeasuredDimension(measuredWidth, heightSize)
    }

    companion object {
        // 高さを計測する項目数の上限
        private val maxMeasuredItems = 99
    }
}
