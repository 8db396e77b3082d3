/*
 * Models the good menu list's three display states. Only Default carries data: the menus, a photo
 * geometry and a total count.
 */
package app.menu.composables

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

sealed class GoodMenuListState {
    data class Default(
        val menuList: List<Menu>,
        val menuGeometry: KinuPhotoGeometry,
        val totalCount: Int
    ) : GoodMenuListState()

    object Loading : GoodMenuListState()

    object Error : GoodMenuListState()
}
