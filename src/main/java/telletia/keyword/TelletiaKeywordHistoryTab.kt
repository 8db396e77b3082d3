/*
 * Renders a history tab of the user's paged menus, choosing what to show from the paging refresh
 * state: an error view with retry, a full-screen loading view, an empty-result message, or the
 * menu list. The list reads selection from TelletiaKeywordScreenUiState.checkedHistoryMenuList and
 * reports taps through onClickMenu, so this code holds no state of its own. A footer loading row
 * appears while a further page is appended.
 */
package telletia.keyword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.LoadingView
import app.ui.common2.NoResultView
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.data.util.getNutrition
import com.lorderel.android.data.enums.NutrientType
import androidx.paging.compose.LazyPagingItems
import res.AppStrings
import res.DrawableIds
import evvevan.RecordableItem
import evvevan.EvveVanRecordDishImage

@Composable
fun TelletiaKeywordHistoryTab(
  uiState: TelletiaKeywordScreenUiState,
  userTelletiaMenus: LazyPagingItems<UserTelletiaMenu>,
  modifier: Modifier = Modifier,
  onClickMenu: (UserTelletiaMenu) -> Unit,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Only the refresh state decides the whole-tab view, so append errors or loads never replace
    // an already shown list.
    when (val loadingState = userTelletiaMenus.loadState.refresh) {
      is LoadState.Error -> {
        ErrorAndRetryView(
          modifier = Modifier.fillMaxSize(),
          onClickRetry = { userTelletiaMenus.retry() },
        )
      }

      is LoadState.Loading -> {
        LoadingView(modifier = Modifier.fillMaxSize())
      }

      is LoadState.NotLoading -> {
        // An empty list is reported only once refresh has finished, so a load still in progress
        // never shows the no-menu message.
        if (userTelletiaMenus.itemCount == 0) {
          NoResultView(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(),
            messageRes = AppStrings.evvevan_telletia_registration_screen_history_no_menu_text,
          )
        } else {
          UserTelletiaMenuListView(
            userTelletiaMenus = userTelletiaMenus,
            onClickMenu = onClickMenu,
            checkedHistoryMenuList = uiState.checkedHistoryMenuList,
          )
        }
      }
    }
  }
}

@Composable
private fun UserTelletiaMenuListView(
  userTelletiaMenus: LazyPagingItems<UserTelletiaMenu>,
  onClickMenu: (UserTelletiaMenu) -> Unit,
  checkedHistoryMenuList: List<UserTelletiaMenu>
) {
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    contentPadding = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
  ) {
    // The top gap before the first row is 8dp content padding plus this 4dp spacer plus 16dp item
    // spacing, which makes 28dp.
    item { Spacer(modifier = Modifier.height(4.dp)) }
    // Calling get(index) lets the paging library load more pages as rows come into view, and a
    // null placeholder renders nothing for that slot.
    items(userTelletiaMenus.itemCount) { index ->
      userTelletiaMenus.get(index)
        ?.let { historyMenu ->
          val energy = historyMenu.other_nutritions
            .getNutrition(NutrientType.ENERGY)
          // The subtitle is the energy value with its unit, or an empty string when the menu has
          // no energy entry.
          RecordableItem(
            title = historyMenu.menu_name,
            subTitle = energy?.valueWithUnit.orEmpty(),
            checked = historyMenu in checkedHistoryMenuList,
            onClick = { onClickMenu(historyMenu) },
            itemImage = {
              EvveVanRecordDishImage(
                model = historyMenu.photoUrl.ifEmpty { DrawableIds.image_no_photo },
              )
            },
            detail = historyMenu.store_name,
          )
        }
    }
    // Footer indicator while the next page is being appended
    if (userTelletiaMenus.loadState.append is LoadState.Loading) {
      item {
        // Full width rather than full size, so the footer takes one row at the end of the list.
        LoadingView(modifier = Modifier.fillMaxWidth())
      }
    }
  }
}
