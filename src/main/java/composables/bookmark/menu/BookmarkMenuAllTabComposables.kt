/*
 * Keeps composable lambdas for the bookmarked-menu all tab: item spacers of 32, 16 and 8 dp, a
 * loading item and a preview. Because they are vals on an object, each lambda is built once and
 * the same instance is handed to every caller. The preview feeds sample menus through static
 * paging data into BookmarkMenuAllTab.
 */
package composables.bookmark.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.preview.MenuPreviewProvider
import bookmark.BookmarkLoading
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import kotlinx.coroutines.flow.flowOf

internal object BookmarkMenuAllTabComposables {
  val ItemSpacer32Lambda: @Composable (LazyItemScope.() -> Unit) =
      @Composable { Spacer(modifier = Modifier.height(32.dp)) }
  val ItemSpacer16Lambda: @Composable (LazyItemScope.() -> Unit) =
      @Composable { Spacer(modifier = Modifier.height(16.dp)) }
  val ItemSpacer8Lambda: @Composable (LazyItemScope.() -> Unit) =
      @Composable { Spacer(modifier = Modifier.height(8.dp)) }
  val ItemContentLambda: @Composable (LazyItemScope.() -> Unit) =
      @Composable { BookmarkLoading() }
  // プレビュー用のサンプルデータで BookmarkMenuAllTab を表示する
  val PreviewLambda: @Composable () -> Unit =
      @Composable {
        // A one-item flow of PagingData.from holds the sample menus as a fixed list, so the
        // preview shows them without any paging source loading.
        val pagingItems =
            flowOf(
                PagingData.from(
                    MenuPreviewProvider()
                        .values
                        .toList()
                )
            )
                .collectAsLazyPagingItems()
        // Every callback is a no-op and the sort order is fixed at NEWEST, so taps and sort
        // changes do nothing in the preview.
        BookmarkMenuAllTab(
            pagingItems = pagingItems,
            bookmarkMenuCount = 0,
            addedItem = "",
            onAddedItemDismiss = {},
            selectedNutrition = NutritionByDietaryConcern.Default(),
            recommendPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
            onMenuItemCardClick = {},
            trimmedItems = emptyList(),
            onMenuItemCheckClick = {},
            sortOrderType = SortOrderType.NEWEST,
            onSortOrderTypeChange = {},
        )
      }
}
