/*
 * Shows a paged list of the user's bookmarked recipes with a search box, so recipes can be checked
 * or unchecked for recording. Before the list appears, it shows a loading view, a retry card after
 * a failed refresh, or an empty-favorites card, depending on the paging load state. Search text is
 * kept locally and passed out through onQueryChanged. Which rows are checked comes from
 * checkedRecipe, and each tap reports the opposite state through onClickRecipe.
 */
package favoritemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.syreren.database.entity.Recipe
import elnelio.EmptyStateContent
import elnelio.EvveVanRecordElneLioFailure
import com.lorderel.android.data.enums.NutrientType
import app.paging.isLoading
import androidx.paging.compose.LazyPagingItems
import res.AppStrings
import evvevan.RecordableItem
import evvevan.EvveVanRecordDishImage
import app.ui.common2.LoadingView
import app.ui.common2.SearchBox

/**
 * A row counts as checked when its recipe id matches some recipeId in checkedRecipe, and
 * onClickRecipe receives the requested new state rather than the current one.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EvveVanRecordDishFromFavoriteRecipes(
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry,
    recipes: LazyPagingItems<RecipeBookmark>,
    checkedRecipe: List<Recipe>,
    onClickRecipe: (RecipeSimple, checked: Boolean) -> Unit,
    onQueryChanged: (String) -> Unit,
) {
    // Besides driving the search box, this feeds the empty-state check, so a non-empty query keeps
    // the list branch on screen.
    var searchText by remember { mutableStateOf("") }
    // Starts false and only ever becomes true, so once any row has shown, the empty card cannot
    // return for as long as this state is remembered.
    var hasLoaded by remember { mutableStateOf(false) }
    // This heads the if/else chain below, so the loading view is composed instead of the
    // other branches.
    // The empty card appears only while the search text is empty and no row has ever been
    // composed, so a search with no results keeps the search box on screen for editing.
    if (recipes.loadState.isLoading() && recipes.itemCount < 1) {
        LoadingView(
            modifier = Modifier.fillMaxSize(),
        )
    } else if (recipes.loadState.refresh is LoadState.Error) {
        // Retrying refreshes the paging data, which clears the error branch once the load
        // succeeds.
        EvveVanRecordElneLioFailure(
            onClickRetry = {
                recipes.refresh()
            },
        )
    } else if (!recipes.loadState.isLoading() && recipes.itemCount < 1 && !hasLoaded && searchText.isEmpty()) {
        EmptyStateContent(
            title = stringResource(AppStrings.favoriteRecipesEmptyTitle),
            message = stringResource(AppStrings.favoriteRecipesEmptyMessage),
        )
    } else {
        val keyboardController = LocalSoftwareKeyboardController.current
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                SearchBox(
                    keyword = searchText,
                    onKeywordChanged = {
                        searchText = it
                        onQueryChanged(searchText)
                    },
                    placeHolderText = stringResource(AppStrings.searchRecipesPlaceholder),
                    onDone = {
                        keyboardController?.hide()
                    },
                )
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Rows are keyed by position from 0 to itemCount minus 1; reading an index lets the
            // paging library load nearby pages as the user scrolls.
            items(recipes.itemCount) { index ->
                // Once any row has been composed, the empty state is no longer shown
                LaunchedEffect(Unit) {
                    hasLoaded = true
                }
                val bookmark: RecipeBookmark? = recipes[index]
                // An index whose bookmark has not loaded yet, or whose bookmark has no recipe,
                // composes nothing.
                bookmark?.recipe?.let { recipe: RecipeSimple ->
                    val checked = checkedRecipe.any { it.recipeId == recipe.id }
                    RecordableItem(
                        title = recipe.title,
                        subTitle = "${recipe.getNutrition(NutrientType.ENERGY)?.valueWithUnit} ${recipe.getNutrition(NutrientType.SALT)?.formatedLabel}",
                        checked = checked,
                        onClick = {
                            onClickRecipe(recipe, !checked)
                        },
                        itemImage = {
                            EvveVanRecordDishImage(
                                model = recipe.photo_urls[geometry],
                            )
                        },
                    )
                }
            }
            // One placeholder row is added at the bottom only while the next page is being
            // appended.
            if (recipes.loadState.append is LoadState.Loading) {
                item {
                    PlaceholderCommonRecipeItem()
                }
            }
        }
    }
}
