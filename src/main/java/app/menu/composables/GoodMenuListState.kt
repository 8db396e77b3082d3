package app.menu.composables

import com.lorderel.android.data.model.KinuPhotoGeometry

/**
 * Only Default carries data; Loading and Error are payload-free singletons.
 */
sealed class GoodMenuListState {
    data class Default(
        val menuList: List<GoodMenuElement>,
        val menuGeometry: KinuPhotoGeometry,
        val totalCount: Int
    ) : GoodMenuListState()

    object Loading : GoodMenuListState()

    object Error : GoodMenuListState()
}
