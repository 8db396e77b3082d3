/*
 * Renders a daily recipe card: a fixed-width card built from image, title, nutrition and
 * description slots, with a small date tag laid over its top-left corner. EverydayRecipeCard fills
 * the card slots from the nested recipe and hands the outer entry's published_on string to
 * DateLabel. DateLabel parses that string once and shows it as three stacked lines. Tapping the
 * card reports the nested recipe's id through onClickDailyRecipe.
 */
package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.dayOfWeekJa
import app.datetime.StringToDate
import app.ui.common2.RecipeCard
import app.ui.common2.RecipeCardDescription
import app.ui.common2.RecipeCardImage
import app.ui.common2.RecipeCardNutrition
import app.ui.common2.RecipeCardTitle
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe.EverydayRecipe
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Draws three stacked texts: the month with a localized suffix, the day of month in large bold
 * type, and the weekday from dayOfWeekJa.
 */
@Composable
private fun DateLabel(modifier: Modifier = Modifier, date: String) {
    val h = date.StringToDate()
    // Only the bottom corners are rounded, so the tag appears to hang from the card's top edge;
    // shadow and background share this shape so their outlines match.
    val shape = RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
    Column(
        modifier = modifier.shadow(4.dp, shape)
            .background(SyrerenColors.colors.swatchg, shape)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = h.month1.toString() + stringResource(AppStrings.month_suffix),
            fontSize = 12.sp,
            style = AppTypography.typography().h6,
        )
        // Font padding is turned off on the large h1 style so the day number adds no extra
        // vertical space between the month and weekday lines.
        Text(
            text = h.dayOfMonth.toString(),
            style = AppTypography.typography().h1.merge(
                TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            ),
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = h.dayOfWeekJa(),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().caption,
        )
    }
}

@Composable
fun EverydayRecipeCard(
    modifier: Modifier = Modifier,
    recipe: EverydayRecipe,
    geometry: KinuPhotoGeometry,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickDailyRecipe: (Int) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The width is fixed at 248dp whatever the caller's modifier says, since that modifier
        // only reaches the outer Box. The nutrition text gets one line for the Default concern and
        // two for any other concern. A null consultant comment is shown as empty text.
        RecipeCard(
            width = 248.dp,
            onClick = { onClickDailyRecipe(recipe.recipe.id) },
            image = {
                RecipeCardImage(
                    photoUrls = recipe.recipe.photo_urls,
                    geometry = geometry,
                    aspectRatio = 1.0f,
                    label = recipe.recipe.recipeCookingTimeDetail,
                    calories = recipe.recipe.recipe_bookmarks_count ?: 0
                )
            },
            title = {
                RecipeCardTitle(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = recipe.recipe.title,
                    style = AppTypography.typography().h3
                )
            },
            nutrition = {
                RecipeCardNutrition(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = recipe.recipe.getNutritionText(nutritionByDietaryConcern),
                    maxLines = if (nutritionByDietaryConcern is NutritionByDietaryConcern.Default) 1 else 2
                )
            },
            description = {
                RecipeCardDescription(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = recipe.recipe.consultant_comment ?: "",
                    maxLines = 2,
                )
            }
        )
        // Declared after RecipeCard so the Box draws it above the card, at the top-left corner and
        // inset 8dp from the start edge.
        DateLabel(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 8.dp),
            date = recipe.published_on
        )
    }
}
