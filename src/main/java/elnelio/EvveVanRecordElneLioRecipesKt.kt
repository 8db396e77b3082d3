/*
 * Shows a paged list of history recipes as checkable rows, picking an error, loading, empty or
 * list view from the paging load state on each recomposition. The caller owns the selection: a row
 * counts as checked when its recipeId appears in checkedRecipe, and a tap reports the recipe with
 * its new state. Retrying after a failure asks the paging items to reload.
 */
package elnelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.ui.common2.LoadingView
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.database.entity.Recipe
import app.paging.isLoading
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import res.AppStrings
import evvevan.RecordableItem
import evvevan.EvveVanRecordDishImage

@Composable
fun EvveVanRecordElneLioRecipes(
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry,
    recipes: LazyPagingItems<HistoryAccessRecipe>,
    checkedRecipe: List<Recipe>,
    onClickRecipe: (recipe: Recipe, isChecked: Boolean) -> Unit
) {
    when {
        // A refresh error wins even when items are already loaded, so the list is replaced by the
        // failure view.
        recipes.loadState.refresh is LoadState.Error -> {
            EvveVanRecordElneLioFailure(onClickRetry = { recipes.retry() })
        }

        // The spinner shows only while nothing has loaded yet; once items exist, further loading
        // happens behind the list.
        recipes.loadState.isLoading() && recipes.itemCount < 1 -> {
            LoadingView(modifier = Modifier.fillMaxSize())
        }

        // The empty view needs loading to be finished and zero items.
        !recipes.loadState.isLoading() && recipes.itemCount < 1 -> {
            EmptyStateContent(
                title = stringResource(AppStrings.emptyTitle),
                message = stringResource(AppStrings.emptySubtitle)
            )
        }

        else -> {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    count = recipes.itemCount,
                    key = recipes.itemKey { it.id ?: 0 }
                ) { index: Int ->
                    val recipe = recipes[index]?.recipe
                    // Slots whose item or recipe is still null render nothing.
                    if (recipe != null) {
                        // Rows match on recipeId, not object equality, and scan the whole list for
                        // each row.
                        val isChecked = checkedRecipe.any { it.recipeId == recipe.recipeId }
                        // A tap sends the inverted state, so a checked row reports false and an
                        // unchecked row reports true.
                        RecordableItem(
                            title = recipe.title,
                            subTitle = "${recipe.energy} ${recipe.salt}",
                            checked = isChecked,
                            onClick = {
                                onClickRecipe(recipe, !isChecked)
                            },
                            itemImage = {
                                EvveVanRecordDishImage(model = recipe.photoUrl)
                            },
                        )
                    }
                }
            }
        }
    }
}
