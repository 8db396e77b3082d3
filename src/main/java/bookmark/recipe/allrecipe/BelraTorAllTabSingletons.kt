/*
 * Supplies fixed Compose content for the all-recipes bookmark tab: spacer item bodies of 8, 16 and
 * 32 dp, a loading placeholder item, and a preview of BelraTorAllTab. Each value is a val on an
 * object, so it is created once and every read returns the same lambda instance instead of a new
 * one per recomposition. The preview wraps one PagingData in flowOf and collects it, giving the
 * tab a fixed list whose entries have ids 0 through 10 but all share the first preview recipe.
 */
package bookmark.recipe.allrecipe

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.preview.RecipeSimplePreviewProvider
import bookmark.BookmarkLoading
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkWithAiRecommendedExistence
import kotlinx.coroutines.flow.flowOf

object BelraTorAllTabSingletons {
    /**
     * Typed as a LazyItemScope extension so it can be passed directly as the content of a lazy
     * list item.
     */
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    val spacer8Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val spacer32Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Wraps BookmarkLoading in the same item-lambda shape as the spacers, so it slots into a lazy
     * list the same way.
     */
    val placeholderLambda: @Composable LazyItemScope.() -> Unit = {
        BookmarkLoading()
    }

    // Preview content: eleven sample bookmarks with no-op callbacks.
    val previewLambda: @Composable () -> Unit = {
        BelraTorAllTab(
            bookmarkRecipes = flowOf(
                PagingData.from(
                    (0..10).map { i -> RecipeBookmarkWithAiRecommendedExistence(recipeBookmark = RecipeBookmark(id = i, recipe_id = i, isMarked = true, recipe = RecipeSimplePreviewProvider().values.first()), isRecommendedFromAi = false) }.toList()
                )
            ).collectAsLazyPagingItems(),
            aiRecommendedRecipesCount = 0,
            onAiRecommendedRecipesButtonClick = object : () -> Unit {
                // Each callback is an empty object implementing the function type, so clicks, text
                // edits and sort changes in the preview leave its state unchanged.
                override fun invoke() {}
            },
            inoreAiSearchValueRequest = "",
            onInoreAiSearchTextChange = object : (String) -> Unit {
                override fun invoke(it: String) {}
            },
            nutritionByDietaryConcern = NutritionByDietaryConcern.Default(),
            kinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
            onAiSuggestionsDiscoveryClick = object : (RecipeBookmark) -> Unit {
                override fun invoke(it: RecipeBookmark) {}
            },
            aiRecommendedDistinctBookmarks = emptyList(),
            onPhotoCrop = object : (RecipeBookmark) -> Unit {
                override fun invoke(it: RecipeBookmark) {}
            },
            object : (Int) -> Unit {
                // Passed by position, not by name, so it binds to whichever parameter of
                // BelraTorAllTab sits at this place; reordering that signature changes what
                // receives it or breaks the call.
                override fun invoke(it: Int) {}
            },
            isDeleting = false,
            onEnableSelection = object : () -> Unit {
                override fun invoke() {}
            },
            onCancelSelection = object : () -> Unit {
                override fun invoke() {}
            },
            sortOrder = SortOrderType.NEWEST,
            onSortOrderChange = object : (SortOrderType) -> Unit {
                override fun invoke(it: SortOrderType) {}
            }
        )
    }
}
