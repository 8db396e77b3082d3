/*
 * Builds the ingredients header of a recipe screen: a servings stepper, the ingredients title and
 * a gram/unit switch, stacked in a centred column. Servings and gram mode are read from the
 * MenuState. Taps are passed back up through the callbacks, so the caller makes every change.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.composables2.ChangeServings
import app.menu2.MenuState
import app.ui.StringIds
import res.AppStrings
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import recipe.ui.RecipeIngredientsGramSwitch
import theme2.AppTypography

@Composable
fun ingredientsHeader(
    recipe: Recipe,
    state: MenuState,
    onClickServingDec: (recipe: Recipe) -> Unit,
    onClickServingInc: (recipe: Recipe) -> Unit,
    onClickUnit: () -> Unit,
    onClickGram: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ingredient count is 0 when the recipe has no ingredient list. The wrappers bind this
        // recipe, so the stepper's callbacks take no arguments.
        ChangeServings(Modifier, recipe.ingredients?.size ?: 0, state.getServingsByDay(recipe.id),
            onClickServingDec = { onClickServingDec(recipe) }, onClickServingInc = { onClickServingInc(recipe) })
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(AppStrings.ingredientsTitle),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.typography().h4,
        )
        Spacer(Modifier.height(24.dp))
        // Shows state.isRecipeGram. The callbacks only report taps, so the switch changes only
        // when the caller updates the state.
        RecipeIngredientsGramSwitch(Modifier, state.isRecipeGram, onClickUnit, onClickGram)
    }
}
