/*
 * Adds four kinds of lazy list entries in order: the search box, a sort row, one row per paged
 * bookmark, and a bottom spacer. The caller owns the query text, the sort order and the list of
 * selected ids; this function only reads them and reports changes through callbacks. Tapping a row
 * and tapping its checkbox both call onClickMenuBookmark with the same item, so both reach one
 * handler.
 */
package app.ui.bookmark

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.compose.menu.FavoriteMenuListItem
import app.favorites.FavoriteMenuListItemState
import app.ui.common2.SearchBox
import bookmark.HeaderActionButton
import bookmark.SortOrderDropDownMenu
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.MenuWithBookmarkId
import res.AppStrings
import res.DrawableIds

/**
 * The search box, the sort menu and the checkable menu bookmark rows of the edit screen. The
 * first composed row reports through showHealthInsightSheetState.
 */
fun LazyListScope.bookmarkMenuItems(
    menuItems: LazyPagingItems<MenuWithBookmarkId>,
    queryText: String,
    onQueryChanged: (String) -> Unit,
    searchQueryTextState: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    menuBookmarkIds: List<Int>,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (SortOrderType) -> Unit,
    showHealthInsightSheetState: (Boolean) -> Unit,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    geometry: KinuPhotoGeometry,
    onClickMenuBookmark: (MenuWithBookmarkId) -> Unit
) {
    // Each keystroke goes to searchQueryTextState first and then to onQueryChanged. The trailing
    // lambda hides the keyboard when SearchBox calls it, and does nothing when the controller is
    // null.
    item {
        SearchBox(
            keyword = queryText,
            onKeywordChanged = { newQuery ->
                searchQueryTextState(newQuery)
                onQueryChanged(newQuery)
            },
            placeHolderText = stringResource(AppStrings.searchPlaceholder),
            modifier = Modifier.padding(horizontal = 16.dp)
        ) { keyboardController?.hide() }
    }
    item {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                // The expanded flag lives in remember inside this item, so it starts at false
                // again whenever the item re-enters composition.
                var isExpanded by remember { mutableStateOf(false) }
                // The label shows the current order with its box-detail string, matching
                // forBoxDetail = true on the menu below.
                HeaderActionButton(
                    DrawableIds.iconSortOrder,
                    stringResource(selectedSortOrderType.displayStringResForBoxDetail),
                    onClick = { isExpanded = true }
                )
                SortOrderDropDownMenu(
                    expanded = isExpanded,
                    selectedSortOrderType = selectedSortOrderType,
                    onClickMenuItem = { onSortOrderChanged(it) },
                    onDismissRequest = { isExpanded = false },
                    forBoxDetail = true
                )
            }
        }
    }
    // Keys come from each bookmark's id, so rows keep their identity when pages load or shift; the
    // count includes slots not yet loaded.
    items(
        count = menuItems.itemCount,
        key = menuItems.itemKey { it.id }
    ) { index ->
        LaunchedEffect(Unit) { showHealthInsightSheetState(true) }
        val menuWithId = menuItems[index]
        // A slot not yet loaded returns null and draws nothing.
        if (menuWithId != null) {
            FavoriteMenuListItem(
                FavoriteMenuListItemState(
                    menuWithId.menu,
                    nutritionByDietaryConcern,
                    geometry,
                ) {
                    // Same callback as the checkbox, so tapping the row and tapping the box have
                    // the same effect.
                    onClickMenuBookmark(menuWithId)
                },
                content = {
                    Checkbox(
                        checked = menuBookmarkIds.contains(menuWithId.id),
                        onCheckedChange = { onClickMenuBookmark(menuWithId) }
                    )
                },
                endPadding = 34.dp
            )
        }
    }
    // Leaves 16.dp after the last row so it does not end flush with the list.
    item {
        Spacer(Modifier.height(16.dp))
    }
}
