/*
 * Holds composable lambdas as single shared instances, each created once when the object
 * initializes and then reused by every caller. There is a back-arrow icon, two fixed-height
 * spacers and a loading placeholder for lazy-list items. The last lambda feeds sample paged
 * bookmarks into RecipeBookmarkBoxDetailScreen.
 */
package app.composables.recipebox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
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
import com.lorderel.android.data.model.RecipeWithBookmarkId
import kotlinx.coroutines.flow.flowOf

internal object ComposableSingletons {
    @JvmField
    val backIconLambda: @Composable () -> Unit = @Composable {
        // "Back" is the icon's content description, read by accessibility services.
        Icon(Icons.Outlined.ArrowBack, "Back")
    }

    @JvmField
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(Modifier.height(16.dp))
    }

    @JvmField
    val spacer8Lambda: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(Modifier.height(8.dp))
    }

    @JvmField
    val itemContentLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        BookmarkLoading()
    }

    @JvmField
    val screenContentLambda: @Composable () -> Unit = @Composable {
        // Sample paging data of eleven bookmarked recipes for the preview
        val items = flowOf(
            PagingData.from(
                (0..10).map {
                    // Each index from 0 to 10 becomes the bookmark id, while every item shares the
                    // same first preview recipe, so entries differ only by id.
                    RecipeWithBookmarkId(it, RecipeSimplePreviewProvider().values.first())
                }.toList()
            )
        ).collectAsLazyPagingItems()
        // Every callback is empty, so taps in this screen do nothing, and the sort order is fixed
        // at NEWEST.
        RecipeBookmarkBoxDetailScreen(
            items,
            0,
            "",
            {},
            NutritionByDietaryConcern.Default(),
            KinuPhotoGeometry.Builder().medium(true).build(),
            {},
            onBackClick = {},
            boxName = "BOX名",
            onEditClick = {},
            onDeleteClick = {},
            sortOrderType = SortOrderType.NEWEST,
            onSortOrderTypeChange = {}
        )
    }
}
