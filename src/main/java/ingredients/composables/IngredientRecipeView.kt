/*
 * Adds recipe items to an enclosing lazy list from a RecipesUiState: rows of up to two recipe
 * cards, or a no-result message when the response holds an empty list. After the rows it appends
 * either a loading row or an error row. Composing the loading row calls updateRecipes, so further
 * pages are requested when the list reaches its end. The retry button of the error row calls
 * refreshRecipes.
 */
package ingredients.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.home.new_home.ingredients.RecipesUiState
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSummary
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.NoResultView
import app.ui.common2.RecipeCard
import app.ui.common2.RecipeCardImage
import app.ui.common2.RecipeCardNutrition
import app.ui.common2.RecipeCardTitle
import app.binding5.StringIds
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Empty-state message, given a minimum height of 200dp so the slot stays visible in the list.
 */
@Composable
private fun NoRecipes(modifier: Modifier = Modifier) {
    NoResultView(
        modifier = modifier
            .background(SyrerenColors.backgroundColor)
            .fillMaxWidth()
            .heightIn(min = 200.dp)
            .padding(bottom = 18.dp),
        messageRes = StringIds.noRecipesMessage
    )
}

fun LazyListScope.ingredientRecipeView(
    recipesUiState: RecipesUiState,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    onClickRecipe: (RecipeSummary) -> Unit,
    refreshRecipes: () -> Unit,
    updateRecipes: () -> Unit,
) {
    // A null response yields no recipe items at all, which is distinct from a loaded but empty
    // list.
    val recipes = recipesUiState.response?.recipes
    // Recipes are shown two per row; each row is keyed by the ids of its recipes.
    val groupedRecipes = recipes?.chunked(2)
    groupedRecipes?.let {
        // Only a response whose recipe list is empty reaches this branch and shows the no-result
        // item.
        if (it.isEmpty()) {
            item(key = "noRecipeUi") {
                NoRecipes()
            }
        } else {
            // Compose needs item keys to be unique within the list, so each row is identified by
            // its joined recipe ids, e.g. ids 7 and 9 give the key "7, 9".
            items(
                count = it.size,
                key = { index -> it[index].map { it.id }.joinToString() }
            ) { index ->

                val recipesRow = it[index]
                Row(
                    modifier = Modifier
                        .background(SyrerenColors.backgroundColor)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (recipe in recipesRow) {
                        // Each card takes an equal weighted share of the row. The nutrition text
                        // allows one line for the Default concern and three lines otherwise.
                        RecipeCard(modifier = Modifier.weight(1f),
                            onClick = {
                                onClickRecipe(recipe)
                            },
                            image = {
                                RecipeCardImage(
                                    photoUrls = recipe.photoUrls,
                                    label = recipe.recipeCookingTimeDetail,
                                    calories = recipe.recipeBookmarksCount
                                )
                            },
                            title = {
                                RecipeCardTitle(text = recipe.title)
                            },
                            nutrition = {
                                RecipeCardNutrition(
                                    text = recipe.getNutritionText(
                                        nutritionByDietaryConcern
                                    ),
                                    maxLines = if (nutritionByDietaryConcern is NutritionByDietaryConcern.Default) 1 else 3
                                )
                            }
                        )
                    }
                    // With an odd recipe count the last chunk has a single recipe. For example, 5
                    // recipes give rows of 2, 2 and 1, so one spacer fills the empty half and
                    // keeps the lone card at half width.
                    repeat(2 - recipesRow.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }

    // A missing response or pagination counts as not being the last page, so the loader also shows
    // before the first page arrives.
    val isLastPage = recipesUiState.response?.pagination?.is_last_page == true
    // The loader and the error row never appear together, because a failure suppresses the loader.
    if (!isLastPage && !recipesUiState.isFailed) {
        item(key = "loadingUi") {
            // Keyed on Unit, this effect runs once each time the loading item enters composition.
            // It runs again if the item leaves composition and comes back.
            LaunchedEffect(Unit) {
                updateRecipes()
            }
            Box(
                modifier = Modifier
                    .background(SyrerenColors.backgroundColor)
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp),
                    color = SyrerenColors.indicatorColor
                )
            }
        }

    }
    // The failure row replaces the loader until the state stops reporting failure.
    if (recipesUiState.isFailed) {
        item(key = "failureUi") {
            Box(
                modifier = Modifier
                    .background(SyrerenColors.backgroundColor)
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ErrorAndRetryView(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp),
                    onClickRetry = refreshRecipes
                )
            }
        }
    }
}
