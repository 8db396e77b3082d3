/*
 * Draws one horizontally scrolling recipe segment of the menu from paged data held by
 * MenuViewModel. The public composable looks up the segment's paging flow, photo geometries and
 * nutrition concern in the view model. It restores the row's scroll position from the view model
 * and passes plain values and click callbacks to a private overload. That overload uses the
 * refresh load state to decide whether anything is drawn. It then lays out a title, the recipe
 * row, an optional divider and, for the ill segment only, a clickable banner.
 */
package app.dietary

import coil.request.ImageRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import coil.compose.AsyncImage
import app.links.navigateToRecipeDetailWithOptions
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.SyrerenColors
import uistate.RecipeSegmentType
import uistate.RecipeSegmentUiState

@Composable
fun RecipeSegmentEachSection(
    modifier: Modifier = Modifier,
    recipeSegmentUiState: RecipeSegmentUiState,
    viewModel: MenuViewModel,
    showDivider: Boolean,
    navController: NavController?,
) {
    val context = LocalContext.current

    // The view model's pair holds the first visible index and its scroll offset, keyed by segment
    // name. rememberLazyListState uses these values only the first time the state is created;
    // later recompositions keep the live scroll position.
    val listState = rememberLazyListState(
        viewModel.getSegmentRecipeCount(recipeSegmentUiState.segmentName()).first,
        viewModel.getSegmentRecipeCount(recipeSegmentUiState.segmentName()).second,
    )

    // Keyed on viewModel, so onDispose runs when the section leaves composition or the view model
    // instance changes. It writes the current index and offset back, and the lookup above reads
    // them on the next fresh composition.
    DisposableEffect(viewModel) {
        onDispose {
            // Save segment state indexes and restore when this section enter fresh composition scope
            viewModel.addSegmentRecipeCount(recipeSegmentUiState.segmentName(), listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
    }

    // Reading the map through collectAsState makes the section recompose whenever the map of
    // segment flows is replaced.
    val flow = viewModel.getSegmentsStateFlowMenu().collectAsState().value[recipeSegmentUiState.segmentName()]
    // With no flow for this segment name the section draws nothing. The list state and dispose
    // effect are already registered by this point, so the position is still saved.
    val bookmarkState = flow?.collectAsLazyPagingItems() ?: return
    val squareAuthorGeometry = viewModel.getRecipeAuthorGeometry()
    val recipeSquareGeometry = viewModel.getRecipeGeometry()
    val concern = viewModel.getNutritionByConcernFlowMenu().collectAsState().value
    // A click first records the recipe against the segment in the view model, then navigates. With
    // a null navController the click is still recorded but no navigation happens.
    RecipeSegmentEachSection(
        modifier = modifier,
        recipeSegmentUiState = recipeSegmentUiState,
        bookmarkState = bookmarkState,
        listState = listState,
        showDivider = showDivider,
        squareAuthorGeometry = squareAuthorGeometry,
        recipeSquareGeometry = recipeSquareGeometry,
        concern = concern,
        onRecipeClick = { recipeId ->
            viewModel.onSegmentRecipeClick(recipeSegmentUiState.segmentName(), recipeId)
            navController?.let { it.navigateToRecipeDetailWithOptions(context, recipeId) }
        },
        onSickClick = { viewModel.onSicknessClick(navController) }
    )
}

@Composable
private fun RecipeSegmentEachSection(
    modifier: Modifier = Modifier,
    recipeSegmentUiState: RecipeSegmentUiState,
    bookmarkState: LazyPagingItems<Recipe>,
    squareAuthorGeometry: KinuPhotoGeometry,
    recipeSquareGeometry: KinuPhotoGeometry,
    concern: NutritionByDietaryConcern,
    listState: LazyListState,
    showDivider: Boolean,
    onRecipeClick: (recipeId: Int) -> Unit,
    onSickClick: () -> Unit = {},
) {
    // Only the refresh state gates the section; append and prepend states are not checked. On an
    // error nothing is drawn, and while loading a 300 dp empty spacer stands in for the whole
    // section.
    when (bookmarkState.loadState.refresh) {
        is LoadState.Error -> {
            return
        }

        LoadState.Loading -> {
            Spacer(modifier = Modifier.height(300.dp))
            return
        }

        is LoadState.NotLoading -> {
            // A refresh that finished with no items hides the section entirely.
            if (bookmarkState.itemCount == 0) return

            // The super easy segment is shown only with at least 5 recipes
            if (recipeSegmentUiState.type == RecipeSegmentType.CONTENTS_SUPER_EASY && bookmarkState.itemCount < 5) return
        }
    }

    val context = LocalContext.current
    // MaterialTheme with no arguments supplies default colors, typography and shapes to everything
    // inside it.
    MaterialTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(32.dp))
            renderTitle(
                recipeSegmentUiState.type.iconRes,
                recipeSegmentUiState.localizedTitle(context),
            )

            // The row is at least 280 dp tall even when its cards are shorter.
            LazyRow(
                modifier = Modifier.heightIn(min = 280.dp),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Keys come from recipe ids, so cards keep their identity as new pages arrive; ids
                // must be unique across the loaded pages. Reading bookmarkState[index] can trigger
                // the next page load, and a null slot draws nothing. The rank is zero-based, so
                // the first card gets rank 0.
                items(
                    count = bookmarkState.itemCount,
                    key = bookmarkState.itemKey { it.id }
                ) { index ->
                    bookmarkState[index]?.let { recipe ->
                        recipeCard(
                            rank = index,
                            recipeSegmentUiState = recipeSegmentUiState,
                            recipe = recipe,
                            authorGeometry = squareAuthorGeometry,
                            recipeGeometry = recipeSquareGeometry,
                            nutritionByDietaryConcern = concern,
                            onClickRecipe = onRecipeClick,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))

            if (showDivider) {
                // The divider is inset 16 dp from the start edge only, with no inset at the end.
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(start = 16.dp),
                    color = SyrerenColors.dividerColor,
                )
            }

            // The request sets no image data, only placeholder and error drawables, both the sick
            // banner. A tap calls onSickClick, which the public overload routes to
            // viewModel.onSicknessClick with the navController.
            if (recipeSegmentUiState.type == RecipeSegmentType.CONTENTS_ILL) {
                Spacer(modifier = Modifier.height(32.dp))
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .placeholder(DrawableIds.sick_banner)
                        .error(DrawableIds.sick_banner)
                        .build(),
                    contentDescription = stringResource(ActionStrings.action_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clickable { onSickClick() },
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
