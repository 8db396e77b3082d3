/*
 * Renders one favorite-menu row: a 96dp image bunch beside the menu title and a nutrition caption,
 * with a caller-supplied slot layered over the bottom-right corner. The whole row fades and slides
 * in or out as `hidden` changes, and a tap anywhere calls the state's onClickMenu. MenuNutrition
 * builds the caption from the same state object, reading both its menu and its dietary-concern
 * flags.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.Nutrition
import app.favorites.FavoriteMenuListItemState
import app.ui.common2.ImageBunchWithOther
import com.lorderel.android.data.enums.NutrientType
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun FavoriteMenuListItem(
    state: FavoriteMenuListItemState,
    modifier: Modifier = Modifier,
    hidden: Boolean = false,
    content: @Composable () -> Unit = {},
    endPadding: Dp = 0.dp,
) {
    // Enter and exit both take 300 ms. The (0, -50) pixel offset makes the row drop in from above
    // and leave upward while it fades.
    AnimatedVisibility(
        visible = !hidden,
        enter = fadeIn(tween(300)) + slideIn(tween(300)) { _ -> IntOffset(0, -50) },
        exit = fadeOut(tween(300)) + slideOut(tween(300)) { _ -> IntOffset(0, -50) },
    ) {
        // The interaction source is remembered so ripple state survives recomposition. The ripple
        // uses swatchd, the same color as the caption text.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = rememberRipple(
            color = SyrerenColors.swatchd,
        )
        // Clickable comes before padding in the chain, so the touch and ripple area includes the
        // 16dp/8dp padded edges.
        Box(contentAlignment = Alignment.TopStart,
            modifier = modifier
                .clickable(interactionSource, indication, onClick = { state.onClickMenu() })
                .fillMaxWidth()
                .background(SyrerenColors.swatchh)
                .padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.Top) {
                // The image is a fixed 96dp square clipped to 4dp corners. aspectRatio and ratio
                // are passed through unchanged.
                ImageBunchWithOther(modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(4.dp)),
                    menu = state.menu,
                    geometry = state.geometry,
                    aspectRatio = 1f,
                    ratio = 0.5f)
                // weight(1f, false) lets the column take at most the remaining width without being
                // forced to fill it, so long titles are bounded and ellipsized.
                Column(horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f, false)) {
                    Text(text = state.menu.titleAndCount(),
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.typography().h4)
                    Row(verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(end = endPadding)) { MenuNutrition(state) }
                }
            }
            // This box sits in the same outer Box as the row, so the slot overlaps the row instead
            // of taking layout space. endPadding on the caption row is how a caller keeps text
            // clear of it.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                content()
            }
        }
    }
}

// Dish count followed by energy, salt and whichever extra nutrients the state asks to show
@Composable
private fun MenuNutrition(state: FavoriteMenuListItemState) {
    // A missing nutrient yields null and becomes an empty string, so the caption is still shown.
    val energyNutrition: Nutrition? =
        state.menu.getNutrition(NutrientType.ENERGY)
    val sodiumNutrition: Nutrition? =
        state.menu.getNutrition(NutrientType.SALT)
    // The label is read unconditionally because stringResource must run in composition.
    val suffix = stringResource(AppStrings.saltLabel)
    val stringBuilder: StringBuilder = StringBuilder()
    stringBuilder.append(energyNutrition?.valueWithUnit ?: "")
    // The separators are appended even when values are missing. For energy "120kcal" with no salt,
    // the result is "120kcal  ". With salt "1.2g" it becomes "120kcal <saltLabel> 1.2g".
    stringBuilder.append(" ")
    stringBuilder.append(if (sodiumNutrition != null) suffix else "")
    stringBuilder.append(" ")
    stringBuilder.append(sodiumNutrition?.valueWithUnit ?: "")
    // Each extra nutrient needs its flag set and a non-null value, and it is looked up twice.
    // Protein "10g" adds " <proteinLabel> 10g".
    val protein = if (state.nutritionByDietaryConcern.shouldShowProtein && state.menu.getNutrition(NutrientType.PROTEIN) != null) {
        " " + stringResource(AppStrings.proteinLabel) + " ${
            state.menu.getNutrition(NutrientType.PROTEIN)?.valueWithUnit
        }"
    } else {
        ""
    }
    val potassium = if (state.nutritionByDietaryConcern.shouldShowPotassium && state.menu.getNutrition(NutrientType.POTASSIUM) != null) {
        " " + stringResource(AppStrings.potassiumLabel) + " ${
            state.menu.getNutrition(NutrientType.POTASSIUM)?.valueWithUnit
        }"
    } else {
        ""
    }
    val phosphorus = if (state.nutritionByDietaryConcern.shouldShowPhosphorus && state.menu.getNutrition(NutrientType.PHOSPHORUS) != null) {
        " " + stringResource(AppStrings.phosphorusLabel) + " ${
            state.menu.getNutrition(NutrientType.PHOSPHORUS)?.valueWithUnit
        }"
    } else {
        ""
    }
    // The extras always follow salt in the order protein, potassium, phosphorus.
    stringBuilder.append(protein)
    stringBuilder.append(potassium)
    stringBuilder.append(phosphorus)
    // For a count of 3 with the salt example, this gives "3品 / 120kcal <saltLabel> 1.2g".
    val menuCaption = "${state.menu.count}品 / $stringBuilder"
    // No maxLines is set here, so the caption may wrap onto several lines.
    Text(
        text = menuCaption,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        color = SyrerenColors.swatchd,
        style = AppTypography.typography().h6,
    )
}
