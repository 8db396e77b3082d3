/*
 * Feeds paged theme recipe rows into a RecyclerView. The paging library supplies the items,
 * onCreateViewHolder inflates one data-binding layout per holder, and onBindViewHolder hands each
 * row its item and the shared view model. DiffUtil matches rows by id and rebinds a row when the
 * whole item differs under equals.
 */
package theme.recipes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel
import ui.ThemeRecipeItemBinding

class ThemeRecipesAdapter(
    private val viewModel: ThemeRecipesViewModel,
    private val resourceUtil: ResourceHelper,
) : PagingDataAdapter<DietaryConcernThemeRecipe, ThemeRecipesAdapter.ViewHolder>(DIFF_CALLBACK) {


    var selectedPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder slot whose page has not loaded yet, and that
        // null goes to the binding as is.
        val recipe = getItem(position)

        holder.binding.apply {
            setRecipe(recipe)
            // The qualified this makes the adapter's view model the one passed, not a same-named
            // property reached through the binding receiver.
            setViewModel(this@ThemeRecipesAdapter.viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself; parent is still
        // passed so the layout params come from it.
        val binding =
            ThemeRecipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ThemeRecipeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<DietaryConcernThemeRecipe>() {
            override fun areItemsTheSame(
                oldItem: DietaryConcernThemeRecipe,
                newItem: DietaryConcernThemeRecipe
            ): Boolean {
                // Identity is by id only, so an edited row keeps its slot and is treated as a
                // change rather than as a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            // Relies on the entity's equals; when it reports a difference for two items with the
            // same id, that row is rebound.
            override fun areContentsTheSame(
                oldItem: DietaryConcernThemeRecipe,
                newItem: DietaryConcernThemeRecipe
            ) = oldItem == newItem
        }
    }

}
