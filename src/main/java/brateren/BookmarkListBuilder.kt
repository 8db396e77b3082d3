/*
 * Fills a lazy list with one recipe card per entry of a paged bookmark list, and is meant to be
 * passed as a lazy list's content lambda. Each card shows nutrition text for the given dietary
 * concern. Both of its click handlers pass that bookmark's recipe to the matching constructor
 * callback.
 */
package brateren

import androidx.compose.foundation.lazy.LazyListScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeSimple
import androidx.paging.compose.LazyPagingItems

class BookmarkListBuilder(
    private val bookmarkMenu: LazyPagingItems<RecipeBookmark>,
    private val concern: NutritionByDietaryConcern,
    private val geometry: KinuPhotoGeometry,
    private val onRecipeClick: (RecipeSimple) -> Unit,
    private val onRecipeSecondaryClick: (RecipeSimple) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addItems()
    }

    private fun LazyListScope.addItems() {
        // The slot count comes from itemCount, so it follows what the pager has loaded so far.
        // Indexing the paged items inside the slot lambda lets the paging library load further
        // pages.
        items(bookmarkMenu.itemCount) { index: Int ->
            // Items not loaded yet, or bookmarks without a recipe, render nothing.
            val bookmark = bookmarkMenu[index]
            val recipe = bookmark?.recipe
            if (recipe != null) {
                BrateRenRecipeCandidateCard(
                    recipe.photo_urls,
                    recipe.title,
                    recipe.getNutritionText(concern, true),
                    geometry,
                    { onRecipeClick(recipe) },
                    { onRecipeSecondaryClick(recipe) },
                    true
                )
            }
        }
    }
}
