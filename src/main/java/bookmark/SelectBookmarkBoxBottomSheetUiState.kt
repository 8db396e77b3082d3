/*
 * Pairs the recipe bookmark being filed with a callback receiving the chosen, possibly null, box.
 */
package bookmark

import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.RecipeBookmark

data class SelectBookmarkBoxBottomSheetUiState(
    val targetRecipeBookmark: RecipeBookmark?,
    val onRecipeAddedToBookmarkBox: (BookmarkBox?) -> Unit
)
