/*
 * Shows a list of already-built Views in a RecyclerView. Each position reports its own view type,
 * so each holder wraps one View and binding has nothing to do.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ViewListAdapter(
  private var items: List<View>?,
) : RecyclerView.Adapter<ViewListAdapter.ItemViewHolder>() {

  fun setItems(items: List<View>?) {
    this.items = items
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    // viewType equals the position, so this wraps the View at that index; it throws if items is
    // null.
    return ItemViewHolder(items!![viewType])
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // nothing to do
  }

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    return position
  }

  inner class ItemViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem)
}
