/*
 * Base RecyclerView holder whose subclasses fill their views in bind().
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object;

    abstract fun bind()
}
