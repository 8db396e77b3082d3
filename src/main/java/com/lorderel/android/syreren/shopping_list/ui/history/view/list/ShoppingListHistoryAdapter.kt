/*
 * Pages shopping-list history records into a RecyclerView. Each row shows a circular photo image,
 * a formatted fixed date and a title. The paging adapter diffs items by id and inflates one
 * summary binding per view holder. On bind, it fetches the item at that position and renders its
 * photos through a Compose view. It then wires a row click that reports the id to the view model
 * before navigating to the detail screen for that same id.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import binding.ListSummaryBinding
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailFragmentArgs
import app.links.navigateToShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.menu.response.ShoppingListHistory
import app.datetime.formatDateJa
import app.datetime.StringToDate
import app.ui.common2.CircleRecipesImage

class ShoppingListHistoryAdapter(
    private val viewModel: ShoppingListHistoryViewModel
) : PagingDataAdapter<ShoppingListHistory, ShoppingListHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShoppingListHistory>() {
            override fun areItemsTheSame(
                oldItem: ShoppingListHistory,
                newItem: ShoppingListHistory
            ): Boolean {
                // Rows are matched by id alone, so an entry whose fields change is treated as an
                // update of the same row rather than a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ShoppingListHistory,
                newItem: ShoppingListHistory
            ): Boolean {
                // Relies on ShoppingListHistory's equals; when it reports a difference for the
                // same id, the row is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: ListSummaryBinding = ListSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bindItem is an extension on ViewHolder, so it can use both the holder's binding and the
        // adapter's getItem.
        holder.bindItem(position)
    }

    class ViewHolder(val binding: ListSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    private fun setImageCompose(
        composeView: ComposeView,
        urls: List<Pair<PhotoUrls, KinuPhotoGeometry>>
    ) {
        composeView.apply {
            // Each bind calls setContent again, replacing the earlier composition, so a recycled
            // row shows only the current item's photos.
            setContent {
                CircleRecipesImage(urls)
            }
        }
    }

    private fun ViewHolder.bindItem(position: Int) {
        val item = getItem(position)
        // Every photo URL is paired with the same geometry, which requests the medium size.
        val urls = item?.photo_urls?.map {
            Pair(
                it, KinuPhotoGeometry.Builder()
                    .medium(true)
                    .build()
            )
        }
        setImageCompose(binding.composeView, urls!!)
        // The fixed_at string is parsed and then formatted for display; if fixed_at is null, the
        // date text is set to null.
        val dateTime = item?.fixed_at?.StringToDate()
        val formattedStartDate = dateTime?.formatDateJa()
        binding.let {
            it.firstTextView.text = formattedStartDate
            it.secondTextView.text = item?.title
            // Inside this listener, the lambda's it is the clicked view, while this is still the
            // ViewHolder the click belongs to.
            it.root.setOnClickListener {
                navigateToDetail(item, this, it)
            }
        }
    }

    private fun navigateToDetail(
        item: ShoppingListHistory?,
        viewHolder: ViewHolder,
        view: View
    ) {
        // The view model is told about the click before navigation, and both use the same id.
        viewModel.onItemClick(item!!.id)
        val args = HistoryDetailFragmentArgs.HistoryDetailFragmentArgsBuilder(item.id)
            .build()
        viewHolder.binding.root
            .findNavController()
            .navigateToShoppingListHistoryDetail(args)
    }
}
