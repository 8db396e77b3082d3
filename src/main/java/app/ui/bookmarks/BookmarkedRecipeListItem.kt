/*
 * Renders one bookmarked recipe as a clickable row: a cropped 96dp thumbnail beside a title, one
 * nutrition line and a cooking-time line, with caller-supplied content laid over the bottom-end
 * corner. BookmarkedRecipeListItem reads everything from a BookmarkedRecipeListItemState. It hands
 * nutrition values to RecipeNutrition and the time string to RecipeCookingTime. The state's
 * dietary-concern flags decide whether protein, potassium and phosphorus are passed or replaced by
 * null, and RecipeNutrition leaves out any null value. Showing and hiding run through
 * AnimatedVisibility with 300 ms fades and slides, using the offsets from SlideInOffset and
 * SlideOutOffset.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.bookmarks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.bookmark.state.BookmarkedRecipeListItemState
import app.ui.image.AsyncImageKinu

import com.lorderel.android.data.model.Nutrition

import res.DrawableIds as AppDrawables

import res.AppStrings

import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun BookmarkedRecipeListItem(
    state: BookmarkedRecipeListItemState,
    hidden: Boolean = false,
    content: @Composable () -> Unit = {},
    spacerHeight: Dp = 0.dp
) {
    // Visibility is the inverse of hidden, so the default false shows the item, and flipping
    // hidden plays the exit or enter animation rather than removing the row at once.
    AnimatedVisibility(
        visible = hidden.not(),
        enter = fadeIn(tween(300)) + slideIn(tween(300), SlideInOffset),
        exit = fadeOut(tween(300)) + slideOut(tween(300), SlideOutOffset)
    ) {
        // The interaction source is remembered so the same instance survives recomposition and the
        // ripple stays tied to this row's clicks.
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here: clickable and background come before padding, so both the
        // click target and the background colour cover the padded area as well.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = SyrerenColors.swatchd)
                ) { state.onClickRecipe() }
                .fillMaxWidth()
                .background(SyrerenColors.swatchh)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                AsyncImageKinu(
                    modifier = Modifier
                        .size(96.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(SyrerenColors.swatchy),
                    photoUrls = state.photoUrls,
                    geometry = state.geometry,
                    contentScale = ContentScale.Crop
                )
                // With weight(1f, fill = false) the column may use at most the width left after
                // the thumbnail, but it is not stretched to fill it, so long titles wrap and
                // ellipsize instead of pushing the row wider.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.title,
                        style = AppTypography.typography().h4,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Energy and salt are always passed, while the other three become null when
                    // their flag is false, which drops them from the text.
                    RecipeNutrition(
                        state.energy,
                        state.salt,
                        if (state.nutritionByDietaryConcern.shouldShowProtein) state.protein else null,
                        if (state.nutritionByDietaryConcern.shouldShowPotassium) state.potassium else null,
                        if (state.nutritionByDietaryConcern.shouldShowPhosphorus) state.phosphorus else null,
                    )
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        RecipeCookingTime(state.cookingTime)
                        // The spacer has no width and only sets a minimum row height of
                        // spacerHeight, so with the default 0.dp it adds nothing.
                        Spacer(modifier = Modifier.height(spacerHeight))
                    }
                }

            }
            // This box is declared after the Row inside the outer Box, so content is drawn on top
            // of the row, aligned to its bottom-end corner inside the padding; the empty default
            // content shows nothing.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * Shows the cooking-time icon followed by the given string, both tinted swatchd; the caller's
 * modifier is applied to the icon only, not to the Row.
 */
@Composable
fun RecipeCookingTime(cookingTimeString: String, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(AppDrawables.ic_cooking_time),
            null,
            modifier = modifier
                .padding(end = 6.dp)
                .size(18.dp),
            tint = SyrerenColors.swatchd
        )
        Text(
            text = cookingTimeString,
            color = SyrerenColors.swatchd,
            fontSize = 12.sp,
            style = AppTypography.typography().body2
        )
    }

}

/**
 * Joins the non-null nutrition values into one line, but renders nothing unless energy or salt is
 * present, even if protein, potassium or phosphorus are non-null.
 */
@Composable
fun RecipeNutrition(
    energy: Nutrition?,
    salt: Nutrition?,
    protein: Nutrition?,
    potassium: Nutrition?,
    phosphorus: Nutrition?,
    modifier: Modifier = Modifier
) {
    if (energy != null || salt != null) {
        // Each piece brings its own spacing: energy ends with two spaces and each optional part
        // starts with two. For energy E, salt S and protein P this gives "E  <salt label> S
        // <protein label> P"; if salt is null, E and the protein part end up four spaces apart.
        val e = energy?.let { "${energy.valueWithUnit}  " } ?: ""
        val s = salt?.run { "${stringResource(id = AppStrings.nutrition_salt)} ${valueWithUnit}" } ?: ""
        val p = protein?.run { "  ${stringResource(id = AppStrings.nutrition_protein)} ${valueWithUnit}" } ?: ""
        val k = potassium?.run { "  ${stringResource(id = AppStrings.nutrition_potassium)} ${valueWithUnit}" } ?: ""
        val ps = phosphorus?.run { "  ${stringResource(id = AppStrings.nutrition_phosphorus)} ${valueWithUnit}" } ?: ""
        Text(
            text = e + s + p + k + ps,
            modifier = modifier,
            color = SyrerenColors.swatchd,
            style = AppTypography.typography().h6,
            fontWeight = FontWeight.Normal
        )
    }
}
