/*
 * Shows a paged, searchable list of favorite menus whose rows can be checked, picking a loading,
 * failure, empty or list view from the paging load state. The search text is kept locally and
 * passed to onQueryChanged on each change. A row is checked when its id appears in checkedMenu,
 * and a tap sends that menu with the opposite state to onClickMenu.
 */
package favoritemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common2.LoadingView
import app.ui.common2.SearchBox
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import elnelio.EmptyStateContent
import elnelio.EvveVanRecordElneLioFailure
import app.paging.isLoading
import com.lorderel.android.data.enums.NutrientType
import res.AppStrings
import evvevan.RecordableItem

@Composable
fun FavoriteMenuContent(
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry,
    menus: LazyPagingItems<Menu>,
    checkedMenu: List<Menu>,
    onClickMenu: (Menu, Boolean) -> Unit,
    onQueryChanged: (String) -> Unit
) {
    val searchText = remember { mutableStateOf("") }
    // Starts false and is only ever set to true. Once true, the empty-state branch can't be
    // chosen, so a search with zero results shows the search box over an empty list.
    var isFirsTime by remember { mutableStateOf(false) }
    // This heads the if/else chain below, so the loading view is drawn instead of the other
    // branches.
    if (menus.loadState.isLoading() && menus.itemCount < 1) {
        LoadingView(modifier = Modifier.fillMaxSize())
    } else if (menus.loadState.refresh is LoadState.Error) {
        // A refresh error takes precedence over the empty and list views, even if items from an
        // earlier load are still present.
        EvveVanRecordElneLioFailure(
            onClickRetry = { menus.retry() }
        )
    } else if (!menus.loadState.isLoading() && menus.itemCount < 1 && !isFirsTime) {
        // Reached only when loading has finished with no items and no row has been composed yet.
        EmptyStateContent(
            stringResource(AppStrings.d9),
            stringResource(AppStrings.c9)
        )
    } else {
        val keyboard = LocalSoftwareKeyboardController.current

        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                // Each change updates the local text first and then passes the same value up. The
                // trailing lambda hides the soft keyboard, which may be null.
                SearchBox(
                    keyword = searchText.value,
                    onKeywordChanged = { searchText.value = it
                        onQueryChanged(searchText.value)
                                    },
                    placeHolderText = stringResource(AppStrings.u3)
                ) {
                    keyboard?.hide()
                }
            }
            item {
                Spacer(Modifier.height(10.dp))
            }
            // Menu ids are the keys, so rows keep their identity across pages. An unloaded slot
            // composes nothing.
            items(
                count = menus.itemCount,
                key = menus.itemKey { it.id }
            ) { index ->
                val menu = menus[index] ?: return@items
                // Once any item has been shown, the empty state is no longer displayed
                LaunchedEffect(Unit) {
                    isFirsTime = true
                }
                // Checked rows are matched by id, not by instance. For example, if checkedMenu
                // holds id 5, the row for id 5 is checked and tapping it sends false.
                val isChecked = checkedMenu.any { it.id == menu.id }
                val energy = menu.getNutrition(NutrientType.ENERGY)
                val salt = menu.getNutrition(NutrientType.SALT)

                // A missing energy or salt value becomes an empty string, so the subtitle may be a
                // single space.
                RecordableItem(
                    title = menu.titleAndCount(),
                    subTitle = "${energy?.valueWithUnit ?: ""} ${salt?.formatedLabel ?: ""}",
                    checked = isChecked,
                    onClick = { onClickMenu(menu, !isChecked) },
                    itemImage = { EvveVanRecordMenuImage(menu = menu, geometry = geometry) }
                )
            }
            // Adds a placeholder row after the real rows while the next page loads.
            if (menus.loadState.append is LoadState.Loading) {
                item { MenuPlaceholderItem() }
            }
        }
    }

}
