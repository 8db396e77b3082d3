/*
 * Lays out a fixed-width candidate card with a recipe-style image, title and nutrition text, and a
 * round add icon over its top-right corner. Two public composables feed one private layout. The
 * food variant builds its title and line-broken nutrition text from a SuggestionFood, while the
 * recipe variant passes its caller's strings straight through. Tapping the card calls onClick and
 * tapping the icon calls onClickAddButton. isHorizontal switches width, spacing, image opacity and
 * title style, and it defaults to true for foods and false for recipes.
 */
@file:Suppress("DEPRECATION_ERROR")

package brateren

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.common2.RecipeCard
import app.ui.common2.RecipeCardImage
import app.ui.common2.RecipeCardNutrition
import app.ui.common2.RecipeCardTitle

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.SuggestionFood

import res.AppStrings
import res.DrawableIds

import theme2.AppTypography
import theme2.SyrerenColors

/**
 * 自分で献立を組むで登場するFoodの追加ボタンのあるCard
 */
@Composable
private fun BrateRenCandidateCard(
    onClick: () -> Unit,
    photoUrls: PhotoUrls,
    geometry: KinuPhotoGeometry,
    title: String,
    nutritionText: String,
    onClickAddButton: () -> Unit,
    isHorizontal: Boolean = false,
) {
    // Horizontal cards are 96dp wide and vertical ones 128dp; the same width goes to the outer
    // Column and to RecipeCard so both match.
    val cardWidth = if (isHorizontal) 96.dp else 128.dp
    val spacing = if (isHorizontal) 0.dp else 8.dp
    // Vertical cards draw the photo at 75% opacity, while horizontal ones draw it fully opaque.
    val imageAlpha = if (isHorizontal) 1f else 0.75f

    val colors = SyrerenColors.colors
    // Clipping to 4dp corners before clickable keeps the ripple inside the rounded outline.
    Column(
        modifier = Modifier
            .width(cardWidth)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = colors.swatchd),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the add icon on top of the card; the icon moves itself to the top-right
        // corner with align(TopEnd).
        Box(contentAlignment = Alignment.TopStart) {
            RecipeCard(
                width = cardWidth,
                onClick = onClick,
                image = { RecipeCardImage(photoUrls, geometry, imageAlpha, null, null) },
                spacing = spacing,
                title = {
                    if (isHorizontal) {
                        // Horizontal titles use body2 at 13sp, with up to three lines and Visible
                        // overflow, so no ellipsis is added.
                        RecipeCardTitle(
                            text = title,
                            style = AppTypography.typography().body2.merge(fontSize = 13.sp),
                            maxLines = 3,
                            overflow = TextOverflow.Visible,
                        )
                    } else {
                        // Vertical titles use h4 at 16sp and leave line count and overflow to
                        // RecipeCardTitle's defaults.
                        RecipeCardTitle(
                            text = title,
                            style = AppTypography.typography().h4.copy(fontSize = 16.sp),
                        )
                    }
                },
                nutrition = {
                    RecipeCardNutrition(
                        text = nutritionText,
                        maxLines = Int.MAX_VALUE,
                    )
                },
            )

            // Modifier order sets the sizes: size(28dp) comes last, so the translucent circle is
            // 28dp, and padding(4dp) before it makes the circular tap area 36dp across.
            Icon(
                painter = painterResource(id = DrawableIds.addButtonIcon),
                contentDescription = stringResource(AppStrings.addButtonDescription),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .clickable { onClickAddButton() }
                    .padding(4.dp)
                    .background(colors.swatchb.copy(alpha = 0.5f), CircleShape)
                    .size(28.dp),
                tint = colors.swatchh,
            )
        }
        // The 4dp gap sits inside the clickable Column, so it also responds to taps.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Composable
fun BrateRenFoodCandidateCard(
    suggestionFood: SuggestionFood,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClick: () -> Unit,
    onClickAddButton: () -> Unit,
    isHorizontal: Boolean = true,
) {
    // The title joins displayName, weight unit, gram value and the gram suffix with no separators;
    // for example, "Rice", "1 bowl" and 150 give "Rice1 bowl150" followed by the suffix.
    val photoUrls = suggestionFood.food.photoUrls
    val title =
        suggestionFood.food.displayName + suggestionFood.food_weight.unit + suggestionFood.food_weight.gram + stringResource(
            id = AppStrings.gramSuffix
        )
    // Food nutrition text is broken into lines, as the recipe cards' is.
    val nutritionText = suggestionFood.getNutritionText(
        nutritionByDietaryConcern = nutritionByDietaryConcern,
        includeLineBreaks = true,
    )
    BrateRenCandidateCard(
        onClick,
        photoUrls,
        geometry,
        title,
        nutritionText,
        onClickAddButton,
        isHorizontal,
    )
}

@Composable
fun BrateRenRecipeCandidateCard(
    photoUrls: PhotoUrls,
    recipeTitle: String,
    nutritionText: String,
    geometry: KinuPhotoGeometry,
    onClick: () -> Unit,
    onClickAddButton: () -> Unit,
    isHorizontal: Boolean = false,
) {
    // Arguments are positional, so their order must follow the private function's parameters;
    // geometry comes after the text parameters here but is passed third.
    BrateRenCandidateCard(
        onClick,
        photoUrls,
        geometry,
        recipeTitle,
        nutritionText,
        onClickAddButton,
        isHorizontal,
    )
}
