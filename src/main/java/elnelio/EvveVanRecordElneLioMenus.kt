/*
 * Shows a paged list of checkable menus, or a failure, loading or empty-history screen, depending
 * on the paging load state. Each row passes its menu and the checked state it should switch to up
 * to onClickMenu.
 */
package elnelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import favoritemenu.EvveVanRecordMenuImage
import app.paging.isLoading
import androidx.paging.compose.itemKey
import res.AppStrings
import evvevan.RecordableItem
import evvevan.ui.EvveVanRecordElneLioMenusUiState
import app.ui.common2.LoadingView

@Composable
internal fun EvveVanRecordElneLioMenus(
    uiState: EvveVanRecordElneLioMenusUiState,
    modifier: Modifier = Modifier,
    onClickMenu: (Menu, Boolean) -> Unit,
) {
    val menusKiita = uiState.menus
    val menusState = menusKiita.loadState
    // A refresh error takes priority over any items already loaded, and the early return stops the
    // rest from rendering. Retry refreshes the same paging items.
    if (menusState.refresh is LoadState.Error) {
        EvveVanRecordElneLioFailure(onClickRetry = { menusKiita.refresh() })
        return
    }
    // Items that are already loaded stay on screen during a later load. Only an empty list shows
    // the loading view.
    if (menusState.isLoading() && menusKiita.itemCount < 1) {
        LoadingView(modifier = Modifier.fillMaxSize())
    } else if (!menusState.isLoading() && menusKiita.itemCount < 1) {
        EmptyStateContent(
            stringResource(AppStrings.emptyHistoryTitle),
            stringResource(AppStrings.emptyHistoryMessage),
        )
    } else {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // peek reads the key without triggering a page load. Rows with no menu fall back to an
            // index-based key, such as "noMenu-3", so keys stay distinct.
            items(
                count = menusKiita.itemCount,
                key = { index -> menusKiita.peek(index)?.menu?.id ?: "noMenu-$index" }
            ) { index ->
                menusKiita[index]?.let { menuAccess ->
                    val checked = uiState.checkedMenus.any { it.id == menuAccess.menu?.id }
                    // A row whose access has no menu draws nothing but still takes a slot in the
                    // count.
                    val menu = menuAccess.menu ?: return@let
                    // A tap sends the opposite of the current checked state, so an unchecked row
                    // sends true.
                    RecordableItem(
                        title = menu.titleAndCount(),
                        subTitle = menu.calAndSalt,
                        checked = checked,
                        onClick = { onClickMenu(menu, !checked) },
                        itemImage = {
                            EvveVanRecordMenuImage(
                                menu = menu,
                                geometry = uiState.geometry,
                            )
                        },
                    )
                }
            }
        }
    }
}
