/*
 * Holds one favorite menu together with its nutrition per dietary concern, its photo geometry and
 * a click callback, for drawing one list item.
 */
package app.favorites

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

data class FavoriteMenuListItemState(
    val menu: Menu,
    val nutritionByDietaryConcern: NutritionByDietaryConcern,
    val geometry: KinuPhotoGeometry,
    val onClickMenu: () -> Unit,
)
