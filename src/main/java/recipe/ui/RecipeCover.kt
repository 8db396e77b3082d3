/*
 * Renders a recipe's cover as a fixed-height box with three stacked layers. The recipe photo is
 * cropped to fill the box. A column pinned to the bottom holds the title and a horizontally
 * scrolling row of nutrition items, behind a vertical gradient. An optional back button sits on
 * top. The nutrients shown are those returned by recipe.getNutritions for the nutrientTypes list,
 * and each one is drawn by RecipeCoverNutritionItem.
 */
package recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.NutrientType
import recipe.RecipeBackButton
import theme2.SyrerenColors

@Composable
fun RecipeCover(
    recipe: Recipe,
    nutrientTypes: List<NutrientType> = listOf(NutrientType.ENERGY, NutrientType.SALT),
    height: Dp = 509.dp,
    photoGeometry: KinuPhotoGeometry? = null,
    onBackClick: (() -> Unit)? = null
) {
    // With no photoGeometry given, one is built from the cover height's raw dp number. For
    // example, the default 509.dp passes 509 to the builder. A geometry that is passed in is used
    // as is, so its height is not checked against the box height.
    val geometry = photoGeometry ?: KinuPhotoGeometry.Builder().height(height.value).build()

    // Box draws its children in declaration order, so the image is at the back, the text column is
    // over it and the back button is drawn last, on top.
    Box(
        Modifier.fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImageKinu(
            Modifier.fillMaxSize()
                .background(SyrerenColors.colors.swatche),
            recipe.photo_urls,
            geometry,
            contentScale = ContentScale.Crop,
            contentDescription = recipe.title,
        )

        // The column is only as tall as its content, so the gradient covers just the bottom text
        // area. The gradient sets the text off from the photo. The padding gives 32dp at the
        // bottom and none at the top, so the 16dp spacer supplies the top gap inside the gradient.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = theme2.SyrerenColors.colors.swatchList
                    ),
                )
                .padding(16.dp, 0.dp, 16.dp, 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                recipe.title,
                color = theme2.SyrerenColors.colors.swatchh,
                fontWeight = FontWeight.Bold,
                style = theme2.AppTypography.typography().h1
            )
            Spacer(Modifier.height(8.dp))
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each nutrition returned for the requested types becomes one item. If none come
                // back, the row is empty, but the title and spacers still show.
                items(recipe.getNutritions(nutrientTypes)) {
                    RecipeCoverNutritionItem(it)
                }
            }
        }

        // The button is composed only when a click handler is supplied. systemBarsPadding keeps it
        // clear of the system bars when the cover sits at the top of the screen.
        if (onBackClick != null) {
            Box(
                Modifier.systemBarsPadding().padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                RecipeBackButton(
                    Modifier.align(Alignment.TopStart),
                    onBackClick
                )
            }
        }
    }
}
