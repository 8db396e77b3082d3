/*
 * Shows the bookmarked-menu screen: a switch at the top picks between the list of all bookmarked
 * menus and the list of menu bookmark boxes, and the body below it shows the matching tab. The
 * screen keeps no state of its own; the caller supplies the selection, query, sort order and
 * paging data and gets changes back through the callbacks.
 */
package app.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.Switch
import app.ui.common2.SwitchItem
import bookmark.BookmarkBoxTab
import com.lorderel.android.data.enums.SortOrderType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import composables.bookmark.menu.BookmarkMenuAllTab
import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import theme2.SyrerenColors

/**
 * A tap on the switch only calls onClickSwitchType, so the shown tab changes only when the caller
 * recomposes with a new selectedSwitchType. Both paging sources are passed in, though only one tab
 * uses them at a time.
 */
@Composable fun BookmarkMenusScreen(
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry,
    menuBookmarks: LazyPagingItems<Menu>,
    index: Int,
    menuBookmarkBoxes: LazyPagingItems<BookmarkBox.MenuBookmarkBox>,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickMenu: (menu: Menu) -> Unit,
    onAcceptDeleteMenu: (menu: Menu) -> Unit,
    query: String,
    onQueryChanged: (query: String) -> Unit,
    trashedMenuBookmarkIds: List<Int>,
    @Suppress("UNUSED_PARAMETER") onClickFindMenuButtonOnEmptyScreen: () -> Unit,
    selectedSwitchType: MenuSwitchType,
    onClickSwitchType: (type: MenuSwitchType) -> Unit,
    onClickEditOrDeleteBox: () -> Unit,
    onClickAddBox: () -> Unit,
    onClickBookmarkBox: (box: BookmarkBox) -> Unit,
    selectedSortOrderType: SortOrderType,
    onSortOrderChanged: (sortOrderType: SortOrderType) -> Unit
) {
    // Children stack from the top and align to the start edge; the caller's modifier applies to
    // this column only.
    Column(modifier, Arrangement.Top, Alignment.Start) {
        // 16 dp above the switch and 8 dp below it space it from the screen edge and from the tab
        // content.
        Spacer(Modifier.height(16.dp))
        MenuOrBoxSwitch(selectedSwitchType, onClickSwitchType)
        Spacer(Modifier.height(8.dp))
        // Any other MenuSwitchType value shows nothing below the switch.
        when (selectedSwitchType) {
            // index is handed on as menuCount; the query, sort order and trashedMenuBookmarkIds
            // are passed through as received, with their change callbacks, so this screen does not
            // filter or sort the menus itself.
            MenuSwitchType.ALL_MENU -> BookmarkMenuAllTab(
                menuBookmarks = menuBookmarks,
                menuCount = index,
                query = query,
                onQueryChanged = onQueryChanged,
                nutritionByDietaryConcern = nutritionByDietaryConcern,
                geometry = geometry,
                onClickMenu = onClickMenu,
                trashedMenuBookmarkIds = trashedMenuBookmarkIds,
                onAcceptDeleteMenu = onAcceptDeleteMenu,
                selectedSortOrderType = selectedSortOrderType,
                onSortOrderChanged = onSortOrderChanged
            )
            // The box tab is told the bookmark kind is ItemKind.MENU and gets only the box paging
            // items and the three box callbacks; menuBookmarks and the query are not used on this
            // branch.
            MenuSwitchType.MENU_BOX -> BookmarkBoxTab(
                bookmarkType = ItemKind.MENU,
                bookmarkBoxes = menuBookmarkBoxes,
                onClickEditOrDeleteBox = onClickEditOrDeleteBox,
                onClickAddBox = onClickAddBox,
                onClickBookmarkBox = onClickBookmarkBox
            )
            else -> { }
        }
    }
}

/**
 * Offers every MenuSwitchType.lookup entry, labelled with its value. The switch does not change the
 * selection itself; the caller does it through onSelected.
 */
@Composable private fun MenuOrBoxSwitch(
    selected: MenuSwitchType,
    onSelected: (value: MenuSwitchType) -> Unit
) {
    // Each item's key is the MenuSwitchType itself, so selectedKey matches by that value; for
    // example, passing MENU_BOX draws the entry built from MENU_BOX with the swatchM background.
    Switch(
        items = MenuSwitchType.getLookup().map { item -> SwitchItem(item, item.value) },
        selectedKey = selected,
        selectedBackgroundColor = SyrerenColors.colors.swatchM,
        selectedContentColor = SyrerenColors.colors.swatchh,
        containerColor = SyrerenColors.colors.swatchf,
        unselectedContentColor = SyrerenColors.colors.swatchd,
        onClickSwitch = onSelected,
        modifier = Modifier.fillMaxWidth().heightIn(min = 32.dp).padding(horizontal = 44.dp)
    )
}
