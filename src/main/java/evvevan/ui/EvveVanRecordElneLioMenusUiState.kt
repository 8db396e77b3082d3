package evvevan.ui

import com.lorderel.android.data.model.KinuPhotoGeometry

/**
 * checkedMenus holds the selection separately from the menus it comes from.
 */
data class EvveVanRecordElneLioMenusUiState(
    val menus: q2.b_2,
    val checkedMenus: List<DishListItemUiState>,
    val geometry: KinuPhotoGeometry,
)
