/*
 * Builds a recipe-index section in Compose. It has a heading and then three tappable rows, split
 * by inset dividers. Each row has a fixed-width label box whose border and text share the row's
 * colour, a description, and a trailing arrow. Taps are passed to caller-supplied callbacks, one
 * per row, and no state is held apart from each row's interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.dietary

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.SectionIcons
import res.DrawableIds
import app.binding5.StringIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
private fun IndexRow(
  title: String,
  value: String,
  color: Color,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remembered so the same interaction source survives recomposition and keeps tracking presses
  // for the ripple.
  val ms = remember { MutableInteractionSource() }
  // The clickable comes before the padding, so the 40dp and 20dp padding is part of the tap area.
  // Because the ripple is unbounded, it is not clipped to the row's bounds.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
    modifier = modifier
        .clickable(
          interactionSource = ms,
          indication = rememberRipple(bounded = false, color = SyrerenColors.iconTint),
          onClick = onClick
        )
        .padding(horizontal = 40.dp, vertical = 20.dp)
  ) {
    // The fixed 80dp width lines up the label boxes of all rows, whatever length each title has.
    Box(
      contentAlignment = Alignment.TopStart,
      modifier = Modifier
          .width(80.dp)
          .border(1.dp, color, RoundedCornerShape(2.dp))
    ) {
      Text(
        text = title,
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = AppTypography.typography().h4,
        modifier = Modifier
            .align(Alignment.Center)
            .padding(vertical = 2.dp)
      )
    }
    Spacer(modifier = Modifier.width(12.dp))
    // Weight 1f gives the description all the width left after the 80dp box, the two 12dp spacers
    // and the 14dp icon. This keeps the arrow pinned to the row's end.
    Text(
      text = value,
      style = AppTypography.typography().h4,
      modifier = Modifier.weight(1f)
    )
    Spacer(modifier = Modifier.width(12.dp))
    // With a null content description, the arrow is treated as decorative.
    Icon(
      painter = painterResource(id = DrawableIds.arrowRight),
      contentDescription = null,
      tint = SyrerenColors.iconTint,
      modifier = Modifier.size(14.dp)
    )
  }
}

/**
 * Each row calls only its own callback. The order of the rows is fixed here.
 */
@Composable
fun RecipeIndicesSection(
  modifier: Modifier = Modifier,
  onClickGenre: () -> Unit,
  onClickCookingMethod: () -> Unit,
  onClickNutrition: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.height(32.dp))
    // The section icon and the localized title go to renderTitle.
    renderTitle(SectionIcons.recipeIndices, stringResource(StringIds.recipeIndicesTitle))
    Spacer(modifier = Modifier.height(8.dp))
    IndexRow(
      title = stringResource(StringIds.genreIndexTitle),
      value = stringResource(StringIds.genreIndexDescription),
      color = SyrerenColors.genreIndex,
      onClick = onClickGenre
    )
    // The 32dp start padding insets the divider line. Rows pad their content by 40dp, so the line
    // starts 8dp before the label boxes.
    Divider(
      color  = SyrerenColors.divider,
      modifier = Modifier
          .height(1.dp)
          .padding(start = 32.dp)
    )
    IndexRow(
      title = stringResource(StringIds.cookingMethodIndexTitle),
      value = stringResource(StringIds.cookingMethodIndexDescription),
      color = SyrerenColors.cookingMethodIndex,
      onClick = onClickCookingMethod
    )
    Divider(
      color  = SyrerenColors.divider,
      modifier = Modifier
          .height(1.dp)
          .padding(start = 32.dp)
    )
    IndexRow(
      title = stringResource(StringIds.nutritionIndexTitle),
      value = stringResource(StringIds.nutritionIndexDescription),
      color = SyrerenColors.nutritionIndex,
      onClick = onClickNutrition
    )
    // Trailing space ends the section below the last row, which has no divider.
    Spacer(modifier = Modifier.height(20.dp))
  }
}
