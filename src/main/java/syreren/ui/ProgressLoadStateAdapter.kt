package syreren.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.android.syreren.R

/**
 * Shows a progress bar as a paging header or footer.
 */
class ProgressLoadStateAdapter : LoadStateAdapter<ProgressLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // Every load state gets the same layout; loadState has no effect on which view is created.
        return LoadStateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // By default, LoadStateAdapter also shows this row for Error, but the bar stays visible
        // only while Loading.
        holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).isVisible =
            loadState is LoadState.Loading
    }

    /**
     * ViewHolder class for displaying a progress bar while the data is loading.
     *
     * @param parent The parent view group for the ViewHolder.
     */
    class LoadStateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_progress_load_state, parent, false)
    )
}
