/*
 * Holds composable lambdas for the bookmark box detail screen as object properties: a back-arrow
 * icon, two spacer heights and a loading item for lazy lists, plus a preview that feeds sample
 * menus into DrawMenuBookmarkBoxDetail. Because they live in an object, each lambda is created
 * once and shared by every caller.
 */
package app.ui.bookmark

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.preview.MenuPreviewProvider
import bookmark.BookmarkLoading
import androidx.paging.PagingData
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import kotlinx.coroutines.flow.flowOf

@Suppress("ktlint")
internal object MenuBookmarkBoxDetailSingletons {
    val `lambda-1` = @Composable {
        Icon(Icons.Outlined.ArrowBack, "Back")
    }

    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        BookmarkLoading.loading()
    }

    val `lambda-5` = @Composable {
        val arr = MenuPreviewProvider().values.toList()
        // Each sample menu gets its list index as its bookmark id, so three sample menus get ids
        // 0, 1 and 2.
        val flowList: List<MenuWithBookmarkId> = buildList {
            for (i in arr.indices) {
                add(MenuWithBookmarkId(id = i, menu = arr[i]))
            }
        }
        // PagingData.from turns the fixed list into static paging data with every item already
        // present, and flowOf emits it once for collectAsLazyPagingItems.
        val flow = flowOf<PagingData<MenuWithBookmarkId>>(PagingData.from(flowList))
        // Every callback here is an empty lambda and boxId is 0.
        DrawMenuBookmarkBoxDetail(
            list = flow.collectAsLazyPagingItems(),
            boxId = 0,
            aspectRatio = "",
            onDietChange = {},
            menuDietValue = NutritionByDietaryConcern.Default(),
            imageHeight = KinuPhotoGeometry.Builder().medium(true).build(),
            onOpenSheetButtonClick = {},
            onDeleteSuccess = {},
            title = "BOX名",
            onUsePost = {},
            onDelete = {},
            selectedOrderType = SortOrderType.NEWEST,
            onAspectRatioChange = {},
        )
    }
}
