/*
 * Renders a pill-shaped two-option toggle between unit and gram amounts for ingredients. It keeps
 * no state of its own: the selection arrives through isGram, and each option only reports its
 * click. The caller must therefore flip isGram for the highlight to move.
 */
package recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import recipe2.RecipeIngredientSwitchItem
import res.AppStrings
import theme2.SyrerenColors

@Composable
fun RecipeIngredientsGramSwitch(
    modifier: Modifier = Modifier,
    isGram: Boolean,
    onClickUnit: () -> Unit,
    onClickGram: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50.dp))
            .background(SyrerenColors.colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RecipeIngredientSwitchItem(
            text = stringResource(AppStrings.recipe_ingredients_unit),
            selected = !isGram,
            onClick = onClickUnit
        )
        RecipeIngredientSwitchItem(
            text = stringResource(AppStrings.recipe_ingredients_gram),
            selected = isGram,
            onClick = onClickGram
        )
    }
}
