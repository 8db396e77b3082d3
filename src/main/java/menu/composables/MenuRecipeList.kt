/*
 * Adds one clickable row per menu recipe to a lazy list, each showing the recipe's photos, title,
 * energy value and salt value, with labels turned on. A tap reports only the row's position, not
 * the recipe itself, so the caller has to look that index up in the same list it passed in.
 */
package menu.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.ui.RecipeInMenuThumbnail
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.data.enums.NutrientType

fun LazyListScope.menuRecipeItems(
    menuRecipes: List<MenuRecipe>,
    menuRecipeGeometry: KinuPhotoGeometry,
    onClickRecipeInMenu: (Int) -> Unit
) {
    // Each row keeps its own index, so a tap on the third row calls onClickRecipeInMenu(2).
    items(menuRecipes.size) { index ->
        menuRecipes[index].let { recipe ->
            RecipeInMenuThumbnail(
                photoUrls = recipe.recipe.photo_urls,
                geometry = menuRecipeGeometry,
                title = recipe.recipe.title,
                primary = recipe.recipe.getNutrition(NutrientType.ENERGY),
                secondary = recipe.recipe.getNutrition(NutrientType.SALT),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 24.dp, bottom = 0.dp)
                    .clickable(
                        onClick = {
                            onClickRecipeInMenu(index)
                        }
                    ),
                showLabel = true
            )
        }
    }
}
