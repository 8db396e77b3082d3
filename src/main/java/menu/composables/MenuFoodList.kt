/*
 * Adds one lazy-list row per MenuFood, so it must be called inside a lazy list's content block.
 * Each row shows RecipeInMenuThumbnail with all rows sharing foodGeometry. Energy is the primary
 * value and salt the secondary; both are null when nutritions is null.
 */
package menu.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.ui.RecipeInMenuThumbnail
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.util.getNutrition
import com.lorderel.android.data.enums.NutrientType

fun LazyListScope.MenuFoodItems(
    menuFoods: List<MenuFood>,
    foodGeometry: KinuPhotoGeometry,
    onClickFoodInMenu: (Int) -> Unit,
) {
    // Rows have no key and are identified by position. The title joins name, unit and grams: name
    // "X", unit "1 piece", gram 50 gives "X 1 piece 50g".
    items(
        count = menuFoods.size,
        itemContent = { i ->
            val item = menuFoods[i]

            val photoUrls = item.food.photoUrls
            val foodName = item.food.displayName
            val foodAmount =
                item.food_weight.unit
            val foodGram = item.gram
            val foodTitle = "$foodName $foodAmount ${foodGram}g"

            val energyNutrition =
                item.nutritions?.getNutrition(NutrientType.ENERGY)
            val saltNutrition =
                item.nutritions?.getNutrition(NutrientType.SALT)

            RecipeInMenuThumbnail(
                photoUrls = photoUrls,
                geometry = foodGeometry,
                title = foodTitle,
                primary = energyNutrition,
                secondary = saltNutrition,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 24.dp)
                    .clickable {
                        // Passes the index, not the MenuFood, so the caller must look it up in the
                        // same menuFoods list.
                        onClickFoodInMenu(i)
                    },
                showLabel = true,
            )
        },
    )
}
