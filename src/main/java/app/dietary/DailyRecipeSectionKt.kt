/*
 * Shows a horizontally scrolling strip of daily recipes, fed by a paging flow from MenuViewModel.
 * The public composable gathers the paging items, the photo geometry, the nutrition concern and
 * the saved scroll position from the view model, builds the click handler, and passes everything
 * to a private content composable that only lays things out. The scroll position is read from the
 * view model when the list state is first remembered and written back when the section leaves
 * composition, so the strip reopens where the user left it.
 */
package app.dietary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import app.links.navigateToRecipeDetail
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe.EverydayRecipe
import androidx.navigation.NavController
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun DailyRecipeSection(
    modifier: Modifier = Modifier,
    viewModel: MenuViewModel,
    navController: NavController?,
) {
    val ctx = LocalContext.current
    // The saved segment offsets are used as the initial first visible item index and scroll
    // offset; they only seed the state the first time it is remembered, so later changes in the
    // view model do not move the list.
    val listState = rememberLazyListState(viewModel.getSegmentOffsetX(), viewModel.getSegmentOffsetY())
    // Keyed on viewModel, so the position is saved when the section leaves composition and also
    // when a different view model instance is passed in.
    DisposableEffect(viewModel) {
        onDispose {
            viewModel.setSegmentOffset(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
            )
        }
    }
    // The click is always reported to the view model first; with a null navController no
    // navigation follows.
    val onRecipeClick: (Int) -> Unit = { recipeId ->
        viewModel.onTodaysSyrerenClick(recipeId)
        navController?.let { nav ->
            nav.navigateToRecipeDetail(ctx, recipeId)
        }
    }
    val pagingItems = viewModel.getEveryDayRecipePagingFlow().collectAsLazyPagingItems()
    val geometry = viewModel.getRecipeAuthorGeometry()
    // The overload of collectAsState with no initial value is the StateFlow one, and reading value
    // here makes every new concern recompose the section and reach each card.
    val concern =
        viewModel.getNutritionByConcernFlowMenu().collectAsState().value
    DailyRecipeSectionContent(
        modifier = modifier,
        pagingItems = pagingItems,
        geometry = geometry,
        concern = concern,
        state = listState,
        onClick = onRecipeClick,
    )
}

/**
 * Keeps no state of its own: the data, the scroll state and the click handling all come in as
 * parameters.
 */
@Composable
private fun DailyRecipeSectionContent(
    modifier: Modifier = Modifier,
    pagingItems: LazyPagingItems<EverydayRecipe>,
    geometry: KinuPhotoGeometry,
    concern: NutritionByDietaryConcern,
    state: LazyListState,
    onClick: (Int) -> Unit,
) {
    MaterialTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = StringIds.dailyRecipeTitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = SyrerenColors.colors.titleColor,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.typography().h6,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same drawable is both the data and the placeholder, so the icon shows even
                // while the request is loading.
                coil.compose.AsyncImage(
                    model = coil.request.ImageRequest.Builder(LocalContext.current).data(DrawableIds.dailyRecipeIcon)
                        .placeholder(DrawableIds.dailyRecipeIcon).build(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = StringIds.dailyRecipeCaption),
                    fontWeight = FontWeight.SemiBold,
                    style = AppTypography.typography().h1,
                )
            }
            // The minimum height reserves space for the cards while the list is empty or the first
            // page is still loading.
            LazyRow(
                modifier = Modifier.heightIn(min = 400.dp),
                state = state,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Keying on recipe id keeps each card's identity and the scroll position stable as
                // pages are inserted; when the item at an index is not loaded, itemKey falls back
                // to a key based on that index.
                items(count = pagingItems.itemCount, key = pagingItems.itemKey { it.id }) { index ->
                    val recipe = pagingItems[index]
                    // Reading pagingItems[index] also lets paging fetch more pages near the end; a
                    // null result is an unloaded placeholder slot, and that slot draws nothing.
                    if (recipe != null) {
                        EverydayRecipeCard(
                            recipe = recipe,
                            geometry = geometry,
                            nutritionByDietaryConcern = concern,
                            onClickDailyRecipe = onClick,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Divider(
                modifier =
                    Modifier
                        .height(1.dp)
                        .padding(start = 16.dp),
                color = SyrerenColors.colors.dividerColor,
            )
        }
    }
}
