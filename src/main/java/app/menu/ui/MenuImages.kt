/*
 * Lays out a menu's photos as one large tile beside an optional narrow column of up to three
 * smaller tiles. When order images are supplied they replace the menu's own photos: the first
 * fills the large tile and the rest feed the column. Otherwise the large tile shows the main
 * recipe and the column shows the other recipes or foods. Each tile is drawn by
 * MenuRecipeImageWithShape with the geometry that matches its kind, and taps report a recipe id
 * through onClickRecipe.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.menu.composables2.MenuRecipeImageWithShape
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe

@Composable
fun MenuImages(
    menu: Menu,
    orderImages: List<PhotoUrls>,
    recipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    modifier: Modifier = Modifier,
    onClickRecipe: (Int) -> Unit,
){
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        MenuRecipeImageWithShape(
            photoUrls = if (orderImages.isNotEmpty()) {
                orderImages.first()
            } else menu.mainRecipe!!.recipe.photo_urls,
            geometry = recipeGeometry,
            modifier =
            Modifier.weight(1f)
                .fillMaxHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded=true)
                ) {
                    // This always reports the main recipe's id, even when the tile shows the first
                    // order image instead.
                    onClickRecipe(menu.mainRecipe!!.recipe.id)
                },
        )
        // Whether the column appears depends only on the menu's other entries, not on how many
        // order images remain after the first.
        val hasOthers = menu.otherRecipeOrMenuFoods.isNotEmpty()
        if (hasOthers) {
            // A weight of 0.5 against the large tile's 1 makes this column half as wide as the
            // large tile.
            Column(
                modifier =
                    Modifier.weight(0.5f)
                        .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Pairs of photo and the geometry it is drawn with; the first order image is already shown
                val items = if (orderImages.isEmpty()) {
                    // Any entry that is neither a MenuRecipe nor a MenuFood returns from
                    // MenuImages itself, since map is inline.
                    menu.otherRecipeOrMenuFoods.map {
                        when (it) {
                            is MenuRecipe -> Pair(it.recipe.photo_urls, recipeGeometry)
                            is MenuFood -> Pair(it.food.photoUrls, foodGeometry)
                            else -> return
                        }
                    }
                } else orderImages.drop(1).map {
                    // Order images carry their own modelName, so the geometry is chosen from it
                    // rather than from a typed menu entry.
                    if (it.modelName == "healthcare_foods") Pair(it, foodGeometry)
                    else Pair(it, recipeGeometry)
                }

                // Only indices 0 to 2 are drawn, each with weight 1, so up to three tiles split
                // the column height equally.
                items.forEachIndexed  { index, item ->
                    if (index > 2) return@forEachIndexed
                    // With five items, lastIndex is 4, so the third tile gets otherCount 4 - 2 + 1
                    // = 3, which covers itself and the two undrawn items. Taps on
                    // "healthcare_foods" images are ignored, and every other tap passes that
                    // photo's own id.
                    MenuRecipeImageWithShape(
                        photoUrls = item.first,
                        geometry = item.second,
                        modifier =
                            Modifier.weight(1f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(bounded=true),
                                    onClick = {
                                        if (item.first.modelName == "healthcare_foods") return@clickable
                                        onClickRecipe(item.first.id)
                                    }
                                ),
                        shape = RectangleShape,
                        otherCount = if ((index == 2 || index == items.lastIndex) && items.lastIndex > index) {
                            (items.lastIndex - index + 1).coerceAtLeast(0)
                        } else 0,
                    )
                }
            }
        }
    }
}
