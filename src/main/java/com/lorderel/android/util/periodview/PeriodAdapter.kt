package com.lorderel.android.util.periodview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of [PeriodView]'s pager: the week, month and year views its owner hands to setItems, one page each,
 * shown as they are.
 */
class PeriodAdapter(private var items: List<View>?) : RecyclerView.Adapter<PeriodAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(views: List<View>) {
        items = views
    }

    override fun getItemCount(): Int = items?.size ?: 0

    // Each page is its own view type, so a page's view is never bound at another position.
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = items!![viewType]
        (view.parent as? ViewGroup)?.removeView(view)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
