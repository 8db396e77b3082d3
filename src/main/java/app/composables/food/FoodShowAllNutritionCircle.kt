/*
 * Draws a round "show all nutrition" button for either a MenuFood or a Food. Both public
 * composables wrap the caller's typed callback in a no-argument lambda and hand it to one private
 * composable, so the size, colour and label stay shared. The item passed in is never displayed; it
 * is only returned through onClick when the circle is tapped.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.composables.food

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.database.entity.Food
import res.AppStrings
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun MenuFoodNutritionCircle(
    menuFood : MenuFood,
    onClick : (MenuFood) -> Unit
){
    ClickableNutritionCircle{
        onClick(menuFood)
    }

}
@Composable
fun FoodNutritionCircle(
    food : Food,
    onClick : (Food) -> Unit
){
    ClickableNutritionCircle{
        onClick(food)
    }

}
@Composable
private fun ClickableNutritionCircle(
    onClick : () -> Unit
){
    // Modifier order matters: padding comes first so the 8dp margin lies outside the 85dp circle,
    // and clip precedes background and clickable so both the fill and the bounded ripple stay
    // inside the circle.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .size(85.dp)
            .clip(CircleShape)
            .background(SyrerenColors.circleBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true
                ),
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred both by the column and by textAlign, so a label that wraps onto several lines
        // stays centred.
        Text(
            text = stringResource(AppStrings.showAllNutrition),
            textAlign = TextAlign.Center,
            style = AppTypography.typography().body1
        )
    }
}
