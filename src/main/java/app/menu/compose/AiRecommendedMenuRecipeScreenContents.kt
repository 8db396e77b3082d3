/*
 * Builds the scrollable recipe page for one menu recipe as a single LazyColumn whose rows appear
 * in a fixed order: overview with share, nutrition summary, ingredient header with serving and
 * unit controls, ingredient rows, a safety-cooking link, optional preparation and cooking steps,
 * finished-dish photos, an optional author, and trailing space. Every user action is handed up
 * through a callback, most of them receiving the Recipe, so the caller owns all changes. MenuState
 * is only passed down to the ingredient header and rows.
 */
package app.menu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.menu.composables2.SafetyCookingLinkButton
import app.menu2.MenuState
import app.menu2.NutritionGraphData
import app.recipe.ui.ingredientsHeader
import app.recipe.ui.recipeOverview
import app.ui.recipe.RecipeDekiagari
import app.ui.recipe.RecipeDivider
import app.ui.recipe.RecipeNutritions
import app.ui.recipe.addIngredientItems
import app.ui.recipe.addPreSteps
import app.ui.recipe.addSteps
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import recipe.ui.RecipeAuthor

@Composable
fun AiRecommendedMenuRecipeScreenContents(
    modifier: Modifier,
    menuRecipe: MenuRecipe,
    menuRecipeGeometry: KinuPhotoGeometry,
    me: Me,
    recipeCoverNutritions: List<NutrientType>,
    state: MenuState,
    bottomSpacing: Dp = 0.dp,
    onClickShare: (Recipe) -> Unit,
    onClickShowAllNutrition: (Recipe) -> Unit,
    onClickServingDec: (Recipe) -> Unit,
    onClickServingInc: (Recipe) -> Unit,
    onClickUnit: () -> Unit,
    onClickGram: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
) {
    val recipe = menuRecipe.recipe
    // Despite its name, this holds nutrition graph data computed from the recipe and the current
    // user. It is not remembered, so it is recomputed each time this function recomposes.
    val ingredients = NutritionGraphData.fromRecipe(recipe, me)
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // Grouping the overview and its divider in one item makes them scroll and recycle as one
        // row.
        item {
            recipeOverview(
                recipe = recipe,
                geometry = menuRecipeGeometry,
                recipeCoverNutritions = recipeCoverNutritions,
                onClickShare = onClickShare
            )

            RecipeDivider()
        }

        item {
            RecipeNutritions(
                recipe = recipe,
                nutritionGraphData = ingredients,
                onClickShowAllNutrition = onClickShowAllNutrition
            )
        }

        item {
            Spacer(modifier = Modifier.height(24.dp))

            ingredientsHeader(
                recipe = recipe,
                state = state,
                onClickServingDec = onClickServingDec,
                onClickServingInc = onClickServingInc,
                onClickUnit = onClickUnit,
                onClickGram = onClickGram
            )

            Spacer(modifier = Modifier.height(24.dp))
        }

        // This is called on the list scope rather than inside an item block, so it adds its own
        // rows to the list.
        addIngredientItems(
            state = state,
            recipe = recipe,
        )

        item {
            Spacer(modifier = Modifier.height(24.dp))

            SafetyCookingLinkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                onClick = onClickSafetyCookingLinkButton
            )

            Spacer(modifier = Modifier.height(34.dp))

            RecipeDivider()
        }

        // Pre-steps are added only when the list is non-null and non-empty. The empty-list
        // fallback just satisfies the nullable type, because the check above has already ruled out
        // null.
        if (recipe.pre_steps.isNullOrEmpty().not()) {
            addPreSteps(
                preSteps = recipe.pre_steps ?: emptyList(),
            )
        }
        // Cooking steps follow the same rule, so an absent or empty list adds no rows.
        if (recipe.steps.isNullOrEmpty().not()) {
            addSteps(
                steps = recipe.steps ?: emptyList(),
            )
        }

        item {
            RecipeDekiagari(
                title = recipe.title,
                photoUrls = recipe.photo_urls,
                menuRecipeGeometry = menuRecipeGeometry
            )
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The author row is left out entirely when the recipe has no author.
        if (recipe.recipe_author != null) {
            item {
                RecipeAuthor(
                    recipe = recipe
                )
            }
        }

        item {
            Spacer(modifier = Modifier.height(40.dp))
        }

        // This lets the caller reserve extra room at the end of the list. With the default of 0.dp
        // the row has no height.
        item {
            Spacer(
                modifier = Modifier
                    .height(bottomSpacing)
            )
        }
    }
}
