package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses bind their own data; bind takes no arguments.
 */
abstract class BaseViewHolder : RecyclerView.u_2() {
    companion object

    abstract fun bind()
}
