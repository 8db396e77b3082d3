/*
 * Holds a paged list of LastMenuAccessTime items, the currently checked Menu list and a
 * KinuPhotoGeometry for one screen.
 */
package evvevan.ui

import androidx.paging.compose.LazyPagingItems
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.home.response.LastMenuAccessTime

data class EvveVanRecordElneLioMenusUiState(
    val menus: LazyPagingItems<LastMenuAccessTime>,
    val checkedMenus: List<com.lorderel.android.syreren.syreren_network.menu.response.Menu>,
    val geometry: KinuPhotoGeometry,
)
